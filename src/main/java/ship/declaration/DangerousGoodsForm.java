package ship.declaration;

/**
 * This form holds display-oriented data for dangerous goods. The table name "DangerousGoodsForm"
 * and key "id" come from BaseEntity.
 */
public class DangerousGoodsForm extends BaseEntity
{
    public String APLID;        //货物句柄
    public String BOOKINGAGENCY;        //船公司
    public String EMGCONTACT; //紧急联系方式
    /**
     * The flash point is a string, so the suffix rules described rely on locating the character
     * "C" in it. This class itself applies no formatting.
     */
    public String FLASHPOINT;    //闪点-加百分号(if0<T<60 displayfp+"C.C.(-C)               if60<T<=65 displayfp+"C. C.                     if>65 display fp+"C.)    通过FLASHPOINT字段字符“C”定位出字段位置，如果闪点的T值在大于0小于60时，加字符“C.C.(-C)”，如果闪点的T值大于60小于等于65,加字符”C.C.”
    public String HAZARDCLASS; //危险品等级
    public String HAZARDCLASS1;
    public String SHIPPINGNAMECN;        //中文货物名称
    public String SHIPPINGNAMEEN;        //英文货物名称
    /**
     * A float with a default of 0, so an unset weight and a zero weight look the same.
     */
    public float TOTALWEIGHT; 
    public String UNNO;             //UN编号
    public String UNNONATIVE;       //国内编号

    /**
     * @return the aPLID
     */
    public String getAPLID() {
        return APLID;
    }
    /**
     * @return the bOOKINGAGENCY
     */
    public String getBOOKINGAGENCY() {
        return BOOKINGAGENCY;
    }
    /**
     * @return the eMGCONTACT
     */
    public String getEMGCONTACT() {
        return EMGCONTACT;
    }
    /**
     * @return the fLASHPOINT
     */
    public String getFLASHPOINT() {
        return FLASHPOINT;
    }
    /**
     * @return the hAZARDCLASS
     */
    public String getHAZARDCLASS() {
        return HAZARDCLASS;
    }
    /**
     * @return the hAZARDCLASS1
     */
    public String getHAZARDCLASS1() {
        return HAZARDCLASS1;
    }
    /**
     * @return the sHIPPINGNAMECN
     */
    public String getSHIPPINGNAMECN() {
        return SHIPPINGNAMECN;
    }
    /**
     * @return the sHIPPINGNAMEEN
     */
    public String getSHIPPINGNAMEEN() {
        return SHIPPINGNAMEEN;
    }
    /**
     * @return the tOTALWEIGHT
     */
    public float getTOTALWEIGHT() {
        return TOTALWEIGHT;
    }
    /**
     * @return the uNNO
     */
    public String getUNNO() {
        return UNNO;
    }
    /**
     * @return the uNNONATIVE
     */
    public String getUNNONATIVE() {
        return UNNONATIVE;
    }
    /**
     * @param aPLID the aPLID to set
     */
    public void setAPLID(String aPLID) {
        APLID = aPLID;
    }
    /**
     * @param bOOKINGAGENCY the bOOKINGAGENCY to set
     */
    public void setBOOKINGAGENCY(String bOOKINGAGENCY) {
        BOOKINGAGENCY = bOOKINGAGENCY;
    }
    /**
     * @param eMGCONTACT the eMGCONTACT to set
     */
    public void setEMGCONTACT(String eMGCONTACT) {
        EMGCONTACT = eMGCONTACT;
    }
    /**
     * @param fLASHPOINT the fLASHPOINT to set
     */
    public void setFLASHPOINT(String fLASHPOINT) {
        FLASHPOINT = fLASHPOINT;
    }
    /**
     * @param hAZARDCLASS the hAZARDCLASS to set
     */
    public void setHAZARDCLASS(String hAZARDCLASS) {
        HAZARDCLASS = hAZARDCLASS;
    }
    /**
     * @param hAZARDCLASS1 the hAZARDCLASS1 to set
     */
    public void setHAZARDCLASS1(String hAZARDCLASS1) {
        HAZARDCLASS1 = hAZARDCLASS1;
    }
    /**
     * @param sHIPPINGNAMECN the sHIPPINGNAMECN to set
     */
    public void setSHIPPINGNAMECN(String sHIPPINGNAMECN) {
        SHIPPINGNAMECN = sHIPPINGNAMECN;
    }
    /**
     * @param sHIPPINGNAMEEN the sHIPPINGNAMEEN to set
     */
    public void setSHIPPINGNAMEEN(String sHIPPINGNAMEEN) {
        SHIPPINGNAMEEN = sHIPPINGNAMEEN;
    }
    /**
     * @param tOTALWEIGHT the tOTALWEIGHT to set
     */
    public void setTOTALWEIGHT(float tOTALWEIGHT) {
        TOTALWEIGHT = tOTALWEIGHT;
    }
    /**
     * @param uNNO the uNNO to set
     */
    public void setUNNO(String uNNO) {
        UNNO = uNNO;
    }
    /**
     * @param uNNONATIVE the uNNONATIVE to set
     */
    public void setUNNONATIVE(String uNNONATIVE) {
        UNNONATIVE = uNNONATIVE;
    }
    
}
