package ship.declaration;

/**
 * Several weights and temperatures are floats that default to 0. Per the notes below, 0 is also
 * the value filled in when a weight does not apply.
 */
public class PackageCargo extends BaseEntity
{
    public String APLID; 
    public String CLEANED; 
    /**
     * Use 0 when the cargo is not corrosive, so a zero here does not mean the net weight is
     * unknown.
     */
    public float CONTENTNETWEIGHT;    //(如是腐蚀物品,要求提供净重)如果装的是腐蚀品，要填货物的净重，否则填个0供参考
    public float CTLTEMP; //如有要求提供此项:(℃)
    public float EMGTEMP;
    public String EMSNO; 
    public String GOODSMARK; 
    /**
     * Only 0, 1 and 2 have a meaning given. The default of 0 is the "other" category.
     */
    public int LimitedType; //过境货物限制：1过境限制，2过境禁止，0其他  Restriction at the border: 1 cross-border restriction, 2 cross-border prohibition, 0 other
    public String MFAGNO; 
    /**
     * Stored as a free string. The setter does not restrict it to a fixed set of values.
     */
    public String MPT; //普货填是 Generally fill is
    public float NETWEIGHT;   //(如是腐蚀物品,要求提供净重)如果装的是腐蚀品，要填货物的净重，否则填个0供参考
    public String PACKAGECLASS; 
    public String PACKAGEKIND; 
    public float PACKAGENETWEIGHT;    //是集装箱中包装货的重量  Heavy packaging goods in containers 
    /**
     * The package count and sequence number are floats, so fractional values are accepted and
     * large integers can lose precision.
     */
    public float PACKAGENUM; 
    public float PACKAGESEQNO; 
    public String PackageKind_Name; 
    public String REJECTAMENTA; 

    /**
     * @return the aPLID
     */
    public String getAPLID() {
        return APLID;
    }
    /**
     * @return the cLEANED
     */
    public String getCLEANED() {
        return CLEANED;
    }
    /**
     * @return the cONTENTNETWEIGHT
     */
    public float getCONTENTNETWEIGHT() {
        return CONTENTNETWEIGHT;
    }
    /**
     * @return the cTLTEMP
     */
    public float getCTLTEMP() {
        return CTLTEMP;
    }
    /**
     * @return the eMGTEMP
     */
    public float getEMGTEMP() {
        return EMGTEMP;
    }
    /**
     * @return the eMSNO
     */
    public String getEMSNO() {
        return EMSNO;
    }
    /**
     * @return the gOODSMARK
     */
    public String getGOODSMARK() {
        return GOODSMARK;
    }
    /**
     * @return the limitedType
     */
    public int getLimitedType() {
        return LimitedType;
    }
    /**
     * @return the mFAGNO
     */
    public String getMFAGNO() {
        return MFAGNO;
    }
    /**
     * @return the mPT
     */
    public String getMPT() {
        return MPT;
    }
    /**
     * @return the nETWEIGHT
     */
    public float getNETWEIGHT() {
        return NETWEIGHT;
    }
    /**
     * @return the pACKAGECLASS
     */
    public String getPACKAGECLASS() {
        return PACKAGECLASS;
    }
    /**
     * @return the pACKAGEKIND
     */
    public String getPACKAGEKIND() {
        return PACKAGEKIND;
    }
    /**
     * @return the pACKAGENETWEIGHT
     */
    public float getPACKAGENETWEIGHT() {
        return PACKAGENETWEIGHT;
    }
    /**
     * @return the pACKAGENUM
     */
    public float getPACKAGENUM() {
        return PACKAGENUM;
    }
    /**
     * @return the pACKAGESEQNO
     */
    public float getPACKAGESEQNO() {
        return PACKAGESEQNO;
    }
    /**
     * @return the packageKind_Name
     */
    public String getPackageKind_Name() {
        return PackageKind_Name;
    }
    
    /**
     * @return the rEJECTAMENTA
     */
    public String getREJECTAMENTA() {
        return REJECTAMENTA;
    }
    /**
     * @param aPLID the aPLID to set
     */
    public void setAPLID(String aPLID) {
        APLID = aPLID;
    }
    /**
     * @param cLEANED the cLEANED to set
     */
    public void setCLEANED(String cLEANED) {
        CLEANED = cLEANED;
    }
    /**
     * @param cONTENTNETWEIGHT the cONTENTNETWEIGHT to set
     */
    public void setCONTENTNETWEIGHT(float cONTENTNETWEIGHT) {
        CONTENTNETWEIGHT = cONTENTNETWEIGHT;
    }
    /**
     * @param cTLTEMP the cTLTEMP to set
     */
    public void setCTLTEMP(float cTLTEMP) {
        CTLTEMP = cTLTEMP;
    }
    /**
     * @param eMGTEMP the eMGTEMP to set
     */
    public void setEMGTEMP(float eMGTEMP) {
        EMGTEMP = eMGTEMP;
    }
    /**
     * @param eMSNO the eMSNO to set
     */
    public void setEMSNO(String eMSNO) {
        EMSNO = eMSNO;
    }
    /**
     * @param gOODSMARK the gOODSMARK to set
     */
    public void setGOODSMARK(String gOODSMARK) {
        GOODSMARK = gOODSMARK;
    }
    /**
     * @param limitedType the limitedType to set
     */
    public void setLimitedType(int limitedType) {
        LimitedType = limitedType;
    }
    /**
     * @param mFAGNO the mFAGNO to set
     */
    public void setMFAGNO(String mFAGNO) {
        MFAGNO = mFAGNO;
    }
    /**
     * @param mPT the mPT to set
     */
    public void setMPT(String mPT) {
        MPT = mPT;
    }
    /**
     * @param nETWEIGHT the nETWEIGHT to set
     */
    public void setNETWEIGHT(float nETWEIGHT) {
        NETWEIGHT = nETWEIGHT;
    }
    /**
     * @param pACKAGECLASS the pACKAGECLASS to set
     */
    public void setPACKAGECLASS(String pACKAGECLASS) {
        PACKAGECLASS = pACKAGECLASS;
    }
    /**
     * @param pACKAGEKIND the pACKAGEKIND to set
     */
    public void setPACKAGEKIND(String pACKAGEKIND) {
        PACKAGEKIND = pACKAGEKIND;
    }
    /**
     * @param pACKAGENETWEIGHT the pACKAGENETWEIGHT to set
     */
    public void setPACKAGENETWEIGHT(float pACKAGENETWEIGHT) {
        PACKAGENETWEIGHT = pACKAGENETWEIGHT;
    }
    /**
     * @param pACKAGENUM the pACKAGENUM to set
     */
    public void setPACKAGENUM(float pACKAGENUM) {
        PACKAGENUM = pACKAGENUM;
    }
    /**
     * @param pACKAGESEQNO the pACKAGESEQNO to set
     */
    public void setPACKAGESEQNO(float pACKAGESEQNO) {
        PACKAGESEQNO = pACKAGESEQNO;
    }
    /**
     * @param packageKind_Name the packageKind_Name to set
     */
    public void setPackageKind_Name(String packageKind_Name) {
        PackageKind_Name = packageKind_Name;
    }
    
    
    /**
     * @param rEJECTAMENTA the rEJECTAMENTA to set
     */
    public void setREJECTAMENTA(String rEJECTAMENTA) {
        REJECTAMENTA = rEJECTAMENTA;
    }

    
    
    
}
