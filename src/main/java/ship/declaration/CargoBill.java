package ship.declaration;

/**
 * Holds both the Chinese and English sender and receiver names side by side. The table name is
 * "CargoBill".
 */
public class CargoBill extends BaseEntity
{
    public String APLID; 
    public String BILLNO; 
    public String BOOKINGAGENCY; 
    public String DELIVERYCODE; 
    public String DELIVERYNAME; 
    /**
     * Neither int code is constrained by its setter, and both default to 0.
     */
    public int DangerCargoDirect; 
    public int DangerCargoType; 
    /**
     * Defaults to false. The accessors make the bean property "foreignTrade".
     */
    public boolean IsForeignTrade;
    /**
     * This dock id and name pair is stored separately, and nothing here keeps the two consistent.
     */
    public String INNEROPERATIONDOCKID; 
    public String INNEROPERATIONDOCK_Name; 
    /**
     * Port codes and names are kept separately, and nothing here keeps each pair consistent.
     */
    public String LOADPORTCODE; 
    public String LOADPORTNAME; 
    public String RECEIVERCN; 
    public String RECEIVEREN; 
    public String SENDERCN; 
    public String SENDEREN; 
    public String UNLOADPORTCODE; 
    public String UNLOADPORTNAME; 

    /**
     * @return the aPLID
     */
    public String getAPLID() {
        return APLID;
    }
    /**
     * @return the bILLNO
     */
    public String getBILLNO() {
        return BILLNO;
    }
    /**
     * @return the bOOKINGAGENCY
     */
    public String getBOOKINGAGENCY() {
        return BOOKINGAGENCY;
    }
    /**
     * @return the dELIVERYCODE
     */
    public String getDELIVERYCODE() {
        return DELIVERYCODE;
    }
    /**
     * @return the dELIVERYNAME
     */
    public String getDELIVERYNAME() {
        return DELIVERYNAME;
    }
    /**
     * @return the dangerCargoDirect
     */
    public int getDangerCargoDirect() {
        return DangerCargoDirect;
    }
    /**
     * @return the dangerCargoType
     */
    public int getDangerCargoType() {
        return DangerCargoType;
    }
    
    /**
     * @return the iNNEROPERATIONDOCKID
     */
    public String getINNEROPERATIONDOCKID() {
        return INNEROPERATIONDOCKID;
    }
    /**
     * @return the iNNEROPERATIONDOCK_Name
     */
    public String getINNEROPERATIONDOCK_Name() {
        return INNEROPERATIONDOCK_Name;
    }
    /**
     * @return the lOADPORTCODE
     */
    public String getLOADPORTCODE() {
        return LOADPORTCODE;
    }
    /**
     * @return the lOADPORTNAME
     */
    public String getLOADPORTNAME() {
        return LOADPORTNAME;
    }
    /**
     * @return the rECEIVERCN
     */
    public String getRECEIVERCN() {
        return RECEIVERCN;
    }
    /**
     * @return the rECEIVEREN
     */
    public String getRECEIVEREN() {
        return RECEIVEREN;
    }
    /**
     * @return the sENDERCN
     */
    public String getSENDERCN() {
        return SENDERCN;
    }
    /**
     * @return the sENDEREN
     */
    public String getSENDEREN() {
        return SENDEREN;
    }
    /**
     * @return the uNLOADPORTCODE
     */
public String getUNLOADPORTCODE() {
    return UNLOADPORTCODE;
}
    /**
     * @return the uNLOADPORTNAME
     */
    public String getUNLOADPORTNAME() {
        return UNLOADPORTNAME;
    }
    /**
     * @return the isForeignTrade
     */
    public boolean isForeignTrade() {
        return IsForeignTrade;
    }

    /**
     * @param aPLID the aPLID to set
     */
    public void setAPLID(String aPLID) {
        APLID = aPLID;
    }
    /**
     * @param bILLNO the bILLNO to set
     */
    public void setBILLNO(String bILLNO) {
        BILLNO = bILLNO;
    }
    /**
     * @param bOOKINGAGENCY the bOOKINGAGENCY to set
     */
    public void setBOOKINGAGENCY(String bOOKINGAGENCY) {
        BOOKINGAGENCY = bOOKINGAGENCY;
    }
    /**
     * @param dELIVERYCODE the dELIVERYCODE to set
     */
    public void setDELIVERYCODE(String dELIVERYCODE) {
        DELIVERYCODE = dELIVERYCODE;
    }
    /**
     * @param dELIVERYNAME the dELIVERYNAME to set
     */
    public void setDELIVERYNAME(String dELIVERYNAME) {
        DELIVERYNAME = dELIVERYNAME;
    }
    /**
     * @param dangerCargoDirect the dangerCargoDirect to set
     */
    public void setDangerCargoDirect(int dangerCargoDirect) {
        DangerCargoDirect = dangerCargoDirect;
    }
    /**
     * @param dangerCargoType the dangerCargoType to set
     */
    public void setDangerCargoType(int dangerCargoType) {
        DangerCargoType = dangerCargoType;
    }
    /**
     * @param isForeignTrade the isForeignTrade to set
     */
    public void setForeignTrade(boolean isForeignTrade) {
        IsForeignTrade = isForeignTrade;
    }
    /**
     * @param iNNEROPERATIONDOCKID the iNNEROPERATIONDOCKID to set
     */
    public void setINNEROPERATIONDOCKID(String iNNEROPERATIONDOCKID) {
        INNEROPERATIONDOCKID = iNNEROPERATIONDOCKID;
    }
    /**
     * @param iNNEROPERATIONDOCK_Name the iNNEROPERATIONDOCK_Name to set
     */
    public void setINNEROPERATIONDOCK_Name(String iNNEROPERATIONDOCK_Name) {
        INNEROPERATIONDOCK_Name = iNNEROPERATIONDOCK_Name;
    }
    /**
     * @param lOADPORTCODE the lOADPORTCODE to set
     */
    public void setLOADPORTCODE(String lOADPORTCODE) {
        LOADPORTCODE = lOADPORTCODE;
    }
    /**
     * @param lOADPORTNAME the lOADPORTNAME to set
     */
    public void setLOADPORTNAME(String lOADPORTNAME) {
        LOADPORTNAME = lOADPORTNAME;
    }
    /**
     * @param rECEIVERCN the rECEIVERCN to set
     */
    public void setRECEIVERCN(String rECEIVERCN) {
        RECEIVERCN = rECEIVERCN;
    }
    /**
     * @param rECEIVEREN the rECEIVEREN to set
     */
    public void setRECEIVEREN(String rECEIVEREN) {
        RECEIVEREN = rECEIVEREN;
    }
    /**
     * @param sENDERCN the sENDERCN to set
     */
    public void setSENDERCN(String sENDERCN) {
        SENDERCN = sENDERCN;
    }
    /**
     * @param sENDEREN the sENDEREN to set
     */
    public void setSENDEREN(String sENDEREN) {
        SENDEREN = sENDEREN;
    }
    /**
     * @param uNLOADPORTCODE the uNLOADPORTCODE to set
     */
    public void setUNLOADPORTCODE(String uNLOADPORTCODE) {
        UNLOADPORTCODE = uNLOADPORTCODE;
    }
    /**
     * @param uNLOADPORTNAME the uNLOADPORTNAME to set
     */
    public void setUNLOADPORTNAME(String uNLOADPORTNAME) {
        UNLOADPORTNAME = uNLOADPORTNAME;
    }

    
}
