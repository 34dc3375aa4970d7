package ship.declaration;

/**
 * Holds one cargo line of a vessel declaration, covering the bill, UN numbers, hazard classes,
 * shipping names, flash point and weight. Gson builds these as elements of VesselDeclaration's
 * detail list, using each field name as the JSON key. The fields are public and also reachable
 * through accessors, and nothing validates them. Strings stay null when absent, and numeric fields
 * default to zero.
 */
public class VesselDetailInfo extends BaseEntity{
    public String ACCIFLAG;
    public String BILLNO;
    public String CARGOADUTNO;
    /**
     * A primitive int, so a missing key and a sent 0 cannot be told apart.
     */
    public int DangerCargoType;
    public String EMGCONTACT;
    public String ERRCODE;
    /**
     * The flash point is kept as text, so any comparison is lexical; for example, "-5" sorts
     * before "-10".
     */
    public String FLASHPOINT;
    public String HAZARDCLASS;
    public String HAZARDCLASS1;
    public String LOGID;
    public String SHIPPINGNAMECN;
    public String SHIPPINGNAMEEN;
    public String SPECTECHREQ;
    /**
     * A float keeps about seven significant digits, so 12345678.9 in the JSON is stored as
     * 12345679.0.
     */
    public float TOTALWEIGHT;
    public String UNNO;
    public String UNNONATIVE;
    /**
     * A primitive long that is 0 when the key is absent. A JSON number beyond the long range makes
     * the parse fail.
     */
    public long VESSELDETAILINFOID;

    public String getACCIFLAG() {
        return ACCIFLAG;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public String getCARGOADUTNO() {
        return CARGOADUTNO;
    }

    public int getDangerCargoType() {
        return DangerCargoType;
    }

    public String getEMGCONTACT() {
        return EMGCONTACT;
    }

    public String getERRCODE() {
        return ERRCODE;
    }

    public String getFLASHPOINT() {
        return FLASHPOINT;
    }

    public String getHAZARDCLASS() {
        return HAZARDCLASS;
    }

    public String getHAZARDCLASS1() {
        return HAZARDCLASS1;
    }

    public String getLOGID() {
        return LOGID;
    }

    public String getSHIPPINGNAMECN() {
        return SHIPPINGNAMECN;
    }

    public String getSHIPPINGNAMEEN() {
        return SHIPPINGNAMEEN;
    }

    public String getSPECTECHREQ() {
        return SPECTECHREQ;
    }

    /**
     * Widening the result to double exposes float rounding; for example, 0.1 prints as
     * 0.10000000149011612.
     */
    public float getTOTALWEIGHT() {
        return TOTALWEIGHT;
    }

    public String getUNNO() {
        return UNNO;
    }

    public String getUNNONATIVE() {
        return UNNONATIVE;
    }

    public long getVESSELDETAILINFOID() {
        return VESSELDETAILINFOID;
    }

    public void setACCIFLAG(String ACCIFLAG) {
        this.ACCIFLAG = ACCIFLAG;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public void setCARGOADUTNO(String CARGOADUTNO) {
        this.CARGOADUTNO = CARGOADUTNO;
    }

    public void setDangerCargoType(int dangerCargoType) {
        DangerCargoType = dangerCargoType;
    }

    public void setEMGCONTACT(String EMGCONTACT) {
        this.EMGCONTACT = EMGCONTACT;
    }

    public void setERRCODE(String ERRCODE) {
        this.ERRCODE = ERRCODE;
    }

    public void setFLASHPOINT(String FLASHPOINT) {
        this.FLASHPOINT = FLASHPOINT;
    }

    public void setHAZARDCLASS(String HAZARDCLASS) {
        this.HAZARDCLASS = HAZARDCLASS;
    }

    public void setHAZARDCLASS1(String HAZARDCLASS1) {
        this.HAZARDCLASS1 = HAZARDCLASS1;
    }

    public void setLOGID(String LOGID) {
        this.LOGID = LOGID;
    }

    public void setSHIPPINGNAMECN(String SHIPPINGNAMECN) {
        this.SHIPPINGNAMECN = SHIPPINGNAMECN;
    }

    public void setSHIPPINGNAMEEN(String SHIPPINGNAMEEN) {
        this.SHIPPINGNAMEEN = SHIPPINGNAMEEN;
    }

    public void setSPECTECHREQ(String SPECTECHREQ) {
        this.SPECTECHREQ = SPECTECHREQ;
    }

    /**
     * The argument is stored as given, with no range check, so negative or NaN weights are
     * accepted.
     */
    public void setTOTALWEIGHT(float TOTALWEIGHT) {
        this.TOTALWEIGHT = TOTALWEIGHT;
    }

    public void setUNNO(String UNNO) {
        this.UNNO = UNNO;
    }

    public void setUNNONATIVE(String UNNONATIVE) {
        this.UNNONATIVE = UNNONATIVE;
    }

    /**
     * Only this field, not its position in the declaration's list, identifies the record, and
     * setting it does not reorder the list.
     */
    public void setVESSELDETAILINFOID(long VESSELDETAILINFOID) {
        this.VESSELDETAILINFOID = VESSELDETAILINFOID;
    }
}
