/*
 * Holds one container or transport unit record as a mutable value object with nineteen public
 * fields, each with one getter and one setter that pass the value straight through unchecked. The
 * fields whose names end in DATE are plain Strings, so no format is checked or parsed here. Code
 * that compares or sorts them must parse them first, since a plain string comparison orders dates
 * correctly only when every value uses one fixed-width layout with the year first.
 */
package ship.declaration;

public class ContainerUnit extends BaseEntity {
    public String ANNUALCHECKDATE;
    public String APLID;
    public String CONTAINCERT;
    public String CONTAINDATE;
    public String FIRSTCHECKDATE;
    public String INSPECTORID;
    public String LOADDATE;
    /**
     * Kept as a String rather than a boolean, so whatever value is set passes through unchanged
     * and its meaning is left to the code that reads it.
     */
    public String OPENED;
    public String PACKINGDECLRID;
    public String PACKINGSPOT;
    public String PERIODCHECKDATE;
    /**
     * The trailing underscore is part of the name, and under JavaBeans naming getSIZE_ and
     * setSIZE_ expose a property named SIZE_, so code that looks fields up by name must include
     * it.
     */
    public float SIZE_;
    public String SPECCHECKDATE;
    public String TANKCERTID;
    public String UNITNO;
    /**
     * A float sequence number is exact only up to 16,777,216; past that, neighbouring values such
     * as 16,777,216 and 16,777,217 become the same float.
     */
    public float UNITSEQNO;
    public String UNITTYPE;
    /**
     * Set separately from UNITTYPE and never derived from it here, so changing one leaves the
     * other as it was and the two can disagree.
     */
    public String UnitType_Name;
    public String VEHICLECERTID;

    public String getANNUALCHECKDATE() {
        return ANNUALCHECKDATE;
    }

    public String getAPLID() {
        return APLID;
    }

    public String getCONTAINCERT() {
        return CONTAINCERT;
    }

    public String getCONTAINDATE() {
        return CONTAINDATE;
    }

    public String getFIRSTCHECKDATE() {
        return FIRSTCHECKDATE;
    }

    public String getINSPECTORID() {
        return INSPECTORID;
    }

    public String getLOADDATE() {
        return LOADDATE;
    }

    public String getOPENED() {
        return OPENED;
    }

    public String getPACKINGDECLRID() {
        return PACKINGDECLRID;
    }

    public String getPACKINGSPOT() {
        return PACKINGSPOT;
    }

    public String getPERIODCHECKDATE() {
        return PERIODCHECKDATE;
    }

    public float getSIZE_() {
        return SIZE_;
    }

    public String getSPECCHECKDATE() {
        return SPECCHECKDATE;
    }

    public String getTANKCERTID() {
        return TANKCERTID;
    }

    public String getUNITNO() {
        return UNITNO;
    }

    public float getUNITSEQNO() {
        return UNITSEQNO;
    }

    public String getUNITTYPE() {
        return UNITTYPE;
    }

    public String getUnitType_Name() {
        return UnitType_Name;
    }

    public String getVEHICLECERTID() {
        return VEHICLECERTID;
    }

    public void setANNUALCHECKDATE(String aNNUALCHECKDATE) {
        ANNUALCHECKDATE = aNNUALCHECKDATE;
    }

    public void setAPLID(String aPLID) {
        APLID = aPLID;
    }

    public void setCONTAINCERT(String cONTAINCERT) {
        CONTAINCERT = cONTAINCERT;
    }

    public void setCONTAINDATE(String cONTAINDATE) {
        CONTAINDATE = cONTAINDATE;
    }

    public void setFIRSTCHECKDATE(String fIRSTCHECKDATE) {
        FIRSTCHECKDATE = fIRSTCHECKDATE;
    }

    public void setINSPECTORID(String iNSPECTORID) {
        INSPECTORID = iNSPECTORID;
    }

    public void setLOADDATE(String lOADDATE) {
        LOADDATE = lOADDATE;
    }

    public void setOPENED(String oPENED) {
        OPENED = oPENED;
    }

    public void setPACKINGDECLRID(String pACKINGDECLRID) {
        PACKINGDECLRID = pACKINGDECLRID;
    }

    public void setPACKINGSPOT(String pACKINGSPOT) {
        PACKINGSPOT = pACKINGSPOT;
    }

    public void setPERIODCHECKDATE(String pERIODCHECKDATE) {
        PERIODCHECKDATE = pERIODCHECKDATE;
    }

    public void setSIZE_(float sIZE_) {
        SIZE_ = sIZE_;
    }

    public void setSPECCHECKDATE(String sPECCHECKDATE) {
        SPECCHECKDATE = sPECCHECKDATE;
    }

    public void setTANKCERTID(String tANKCERTID) {
        TANKCERTID = tANKCERTID;
    }

    public void setUNITNO(String uNITNO) {
        UNITNO = uNITNO;
    }

    public void setUNITSEQNO(float uNITSEQNO) {
        UNITSEQNO = uNITSEQNO;
    }

    public void setUNITTYPE(String uNITTYPE) {
        UNITTYPE = uNITTYPE;
    }

    public void setUnitType_Name(String unitType_Name) {
        UnitType_Name = unitType_Name;
    }

    public void setVEHICLECERTID(String vEHICLECERTID) {
        VEHICLECERTID = vEHICLECERTID;
    }
}
