package ship.declaration;

/**
 * Inherits the primary key name "id" and the table name "CrewMember" from BaseEntity, because
 * neither method is overridden here.
 */
public class CrewMember extends BaseEntity
{
    public String ADDR;
    /**
     * The confirmation flags are plain ints, and no setter limits their range, so any int value is
     * stored as given.
     */
    public int CARGOAPLFALG;        //发货单确认 Shipping bill confirmation
    public int CONTAINAPLFLAG;      //集装箱预配单确认 Container pre-allocation bill confirmation
    public int INNERCARGOAPLFLAG;   //内贸发货单确认
    public int INNERCONTAINAPLFLAG; //内贸集装箱预配单确认
    public int INNERVESSELAPLFLAG;  //内贸出口预配单确认
    public String MAIL; 
    public String PHONE; 
    /**
     * Dates are kept as raw strings, and nothing here checks their format.
     */
    public String REGDATE; 
    public String REMARK; 
    /**
     * Any int is accepted here, and this class gives no meaning to particular values.
     */
    public int SexType; 
    public String TRAINDATE; 
    public String TRAINORG;
    public String USERID; 
    public String USERNAME;
    public int VESSELAPLFLAG;       //出口预配单确认 Export preplaning bill confirmation
    public String ZIP; 
    
    /**
     * The cargo-kind flags are independent booleans, so several can be true at once. All of them
     * default to false on a new instance.
     */
    public boolean BULKBBFLAG; //散货和杂货 Bulk Cargo and groceries
    public boolean BULKFLAG; //散货Bulk Cargo
    public boolean CONTAINERFLAG; //集装箱 Container
    public boolean LIQUIDFLAG; //液体货 Liquid Goods
    public boolean PACKAGEFLAG;     //杂货/包装货 Groceries / packaging
    /**
     * Defaults to false, so a freshly constructed member counts as not active until
     * setACTIVED(true) is called.
     */
    public boolean ACTIVED;    //是否有效
    /**
     * @return the aDDR
     */
    public String getADDR() {
        return ADDR;
    }
    /**
     * @return the cARGOAPLFALG
     */
    public int getCARGOAPLFALG() {
        return CARGOAPLFALG;
    }
    /**
     * @return the cONTAINAPLFLAG
     */
    public int getCONTAINAPLFLAG() {
        return CONTAINAPLFLAG;
    }
    /**
     * @return the iNNERCARGOAPLFLAG
     */
    public int getINNERCARGOAPLFLAG() {
        return INNERCARGOAPLFLAG;
    }
    /**
     * @return the iNNERCONTAINAPLFLAG
     */
    public int getINNERCONTAINAPLFLAG() {
        return INNERCONTAINAPLFLAG;
    }
    /**
     * @return the iNNERVESSELAPLFLAG
     */
    public int getINNERVESSELAPLFLAG() {
        return INNERVESSELAPLFLAG;
    }
    /**
     * @return the mAIL
     */
    public String getMAIL() {
        return MAIL;
    }
    /**
     * @return the pHONE
     */
    public String getPHONE() {
        return PHONE;
    }
    /**
     * @return the rEGDATE
     */
    public String getREGDATE() {
        return REGDATE;
    }
    /**
     * @return the rEMARK
     */
    public String getREMARK() {
        return REMARK;
    }
    /**
     * @return the sexType
     */
    public int getSexType() {
        return SexType;
    }
    /**
     * @return the tRAINDATE
     */
    public String getTRAINDATE() {
        return TRAINDATE;
    }
    /**
     * @return the tRAINORG
     */
    public String getTRAINORG() {
        return TRAINORG;
    }
    /**
     * @return the uSERID
     */
    public String getUSERID() {
        return USERID;
    }
    /**
     * @return the uSERNAME
     */
    public String getUSERNAME() {
        return USERNAME;
    }
    /**
     * @return the vESSELAPLFLAG
     */
    public int getVESSELAPLFLAG() {
        return VESSELAPLFLAG;
    }
    /**
     * @return the zIP
     */
    public String getZIP() {
        return ZIP;
    }
    /**
     * @return the bULKBBFLAG
     */
    public boolean isBULKBBFLAG() {
        return BULKBBFLAG;
    }
    /**
     * @return the bULKFLAG
     */
    public boolean isBULKFLAG() {
        return BULKFLAG;
    }
    /**
     * @return the cONTAINERFLAG
     */
    public boolean isCONTAINERFLAG() {
        return CONTAINERFLAG;
    }
    /**
     * @return the lIQUIDFLAG
     */
    public boolean isLIQUIDFLAG() {
        return LIQUIDFLAG;
    }
    /**
     * @return the pACKAGEFLAG
     */
    public boolean isPACKAGEFLAG() {
        return PACKAGEFLAG;
    }
    /**
     * @return the aCTIVED
     */
    public boolean isACTIVED() {
        return ACTIVED;
    }
    /**
     * @param aCTIVED the aCTIVED to set
     */
    public void setACTIVED(boolean aCTIVED) {
        ACTIVED = aCTIVED;
    }
    /**
     * @param aDDR the aDDR to set
     */
    public void setADDR(String aDDR) {
        ADDR = aDDR;
    }
    /**
     * @param bULKBBFLAG the bULKBBFLAG to set
     */
    public void setBULKBBFLAG(boolean bULKBBFLAG) {
        BULKBBFLAG = bULKBBFLAG;
    }
    /**
     * @param bULKFLAG the bULKFLAG to set
     */
    public void setBULKFLAG(boolean bULKFLAG) {
        BULKFLAG = bULKFLAG;
    }
    /**
     * @param cARGOAPLFALG the cARGOAPLFALG to set
     */
    public void setCARGOAPLFALG(int cARGOAPLFALG) {
        CARGOAPLFALG = cARGOAPLFALG;
    }
    /**
     * @param cONTAINAPLFLAG the cONTAINAPLFLAG to set
     */
    public void setCONTAINAPLFLAG(int cONTAINAPLFLAG) {
        CONTAINAPLFLAG = cONTAINAPLFLAG;
    }
    /**
     * @param cONTAINERFLAG the cONTAINERFLAG to set
     */
    public void setCONTAINERFLAG(boolean cONTAINERFLAG) {
        CONTAINERFLAG = cONTAINERFLAG;
    }
    /**
     * @param iNNERCARGOAPLFLAG the iNNERCARGOAPLFLAG to set
     */
    public void setINNERCARGOAPLFLAG(int iNNERCARGOAPLFLAG) {
        INNERCARGOAPLFLAG = iNNERCARGOAPLFLAG;
    }
    /**
     * @param iNNERCONTAINAPLFLAG the iNNERCONTAINAPLFLAG to set
     */
    public void setINNERCONTAINAPLFLAG(int iNNERCONTAINAPLFLAG) {
        INNERCONTAINAPLFLAG = iNNERCONTAINAPLFLAG;
    }
    /**
     * @param iNNERVESSELAPLFLAG the iNNERVESSELAPLFLAG to set
     */
    public void setINNERVESSELAPLFLAG(int iNNERVESSELAPLFLAG) {
        INNERVESSELAPLFLAG = iNNERVESSELAPLFLAG;
    }
    /**
     * @param lIQUIDFLAG the lIQUIDFLAG to set
     */
    public void setLIQUIDFLAG(boolean lIQUIDFLAG) {
        LIQUIDFLAG = lIQUIDFLAG;
    }
    /**
     * @param mAIL the mAIL to set
     */
    public void setMAIL(String mAIL) {
        MAIL = mAIL;
    }
    /**
     * @param pACKAGEFLAG the pACKAGEFLAG to set
     */
    public void setPACKAGEFLAG(boolean pACKAGEFLAG) {
        PACKAGEFLAG = pACKAGEFLAG;
    }
    /**
     * @param pHONE the pHONE to set
     */
    public void setPHONE(String pHONE) {
        PHONE = pHONE;
    }
    /**
     * @param rEGDATE the rEGDATE to set
     */
    public void setREGDATE(String rEGDATE) {
        REGDATE = rEGDATE;
    }
    /**
     * @param rEMARK the rEMARK to set
     */
    public void setREMARK(String rEMARK) {
        REMARK = rEMARK;
    }
    /**
     * @param sexType the sexType to set
     */
    public void setSexType(int sexType) {
        SexType = sexType;
    }
    /**
     * @param tRAINDATE the tRAINDATE to set
     */
    public void setTRAINDATE(String tRAINDATE) {
        TRAINDATE = tRAINDATE;
    }
    /**
     * @param tRAINORG the tRAINORG to set
     */
    public void setTRAINORG(String tRAINORG) {
        TRAINORG = tRAINORG;
    }
    /**
     * @param uSERID the uSERID to set
     */
    public void setUSERID(String uSERID) {
        USERID = uSERID;
    }
    /**
     * @param uSERNAME the uSERNAME to set
     */
    public void setUSERNAME(String uSERNAME) {
        USERNAME = uSERNAME;
    }
    /**
     * @param vESSELAPLFLAG the vESSELAPLFLAG to set
     */
    public void setVESSELAPLFLAG(int vESSELAPLFLAG) {
        VESSELAPLFLAG = vESSELAPLFLAG;
    }
    /**
     * @param zIP the zIP to set
     */
    public void setZIP(String zIP) {
        ZIP = zIP;
    }
    
    
}
