/*
 * Holds the full detail of one vessel record as a mutable value object with forty public fields,
 * each with one getter and one setter that copy the value in or out unchanged. It groups identity
 * and names, ports and voyage times kept as Strings, dimensions, draught-style gauges and tonnage
 * kept as floats, and int codes for dangerous-goods handling whose meaning is not defined in this
 * class. APLID has the same name and String type as in CargoInfo and ContainerUnit, but nothing
 * here links or checks matching values. Several fields share names with VesselInfo while differing
 * in type, which matters to any code that copies between the two.
 */
package ship.declaration;

public class VesselDetail extends BaseEntity {
    public String ACCIDENTID;
    public String APLID;
    public String ARRIVEDTIME;
    public String BUILDDATE;
    /**
     * The Danger code fields are primitive ints that start at 0, so an unset code reads the same
     * as code 0, and no range is checked; VesselInfo keeps the chemical, gas and oil tank codes as
     * Strings and names the chemical one without the trailing 2, so a copy by name or type misses
     * or breaks on them.
     */
    public int DangerChemicalTankType2;
    public int DangerCourseType;
    public int DangerGasTankType;
    public int DangerOilSafeStructure;
    public int DangerOilTankStru;
    public int DangerOperationFlag;
    public int DangerVesselKind;
    public int DangerVesselType;
    public String EMERGENCYCONTACT;
    /**
     * FACTSEAGAUGE and SEAGAUGE are separate floats, and neither is computed from the other here,
     * so setting one leaves the other unchanged.
     */
    public float FACTSEAGAUGE;
    public String IMONO;
    /**
     * A primitive boolean, so it reads false until set and cannot hold an unknown state.
     */
    public boolean IsShippingNameSplit;
    public String MANAGER;
    public String MANAGERADDRESSTEL;
    public String NATIONALITYCODE;
    public String NEXTPORTCODE;
    public String NEXTPORTNAME;
    public String OWNER;
    public String OWNERADDRESSTEL;
    public String PREVIOUSPORTCODE;
    public String PREVIOUSPORTNAME;
    /**
     * Arrival and sailing times are unparsed Strings, so nothing here checks their format or that
     * SAILLINGTIME falls after ARRIVEDTIME.
     */
    public String SAILLINGTIME;
    public float SEAGAUGE;
    public String SHIPID;
    /**
     * Length, width, TONNAGE and TOTALTON are floats with about seven significant digits, so
     * 123456.78 passed to a setter reads back as 123456.78125.
     */
    public float SHIPLENGTH;
    public String SHIPNAMECN;
    public String SHIPNAMEEN;
    public float SHIPWIDTH;
    /**
     * Each port is held as a code and a name set by separate calls, so a code and its name can
     * disagree, and nothing here looks one up from the other.
     */
    public String STARTPORTCODE;
    public String STARTPORTNAME;
    public float TONNAGE;
    public float TOTALTON;
    public String VESSELCALL;
    public String VESSELFITCERTVALID;
    public String VOYAGENO;
    /**
     * An int starting at 0, with the same name and type as in VesselInfo, so this value copies
     * across without conversion.
     */
    public int VesselDirection;

    public String getACCIDENTID() {
        return ACCIDENTID;
    }

    public String getAPLID() {
        return APLID;
    }

    public String getARRIVEDTIME() {
        return ARRIVEDTIME;
    }

    public String getBUILDDATE() {
        return BUILDDATE;
    }

    public int getDangerChemicalTankType2() {
        return DangerChemicalTankType2;
    }

    public int getDangerCourseType() {
        return DangerCourseType;
    }

    public int getDangerGasTankType() {
        return DangerGasTankType;
    }

    public int getDangerOilSafeStructure() {
        return DangerOilSafeStructure;
    }

    public int getDangerOilTankStru() {
        return DangerOilTankStru;
    }

    public int getDangerOperationFlag() {
        return DangerOperationFlag;
    }

    public int getDangerVesselKind() {
        return DangerVesselKind;
    }

    public int getDangerVesselType() {
        return DangerVesselType;
    }

    public String getEMERGENCYCONTACT() {
        return EMERGENCYCONTACT;
    }

    public float getFACTSEAGAUGE() {
        return FACTSEAGAUGE;
    }

    public String getIMONO() {
        return IMONO;
    }

    public String getMANAGER() {
        return MANAGER;
    }

    public String getMANAGERADDRESSTEL() {
        return MANAGERADDRESSTEL;
    }

    public String getNATIONALITYCODE() {
        return NATIONALITYCODE;
    }

    public String getNEXTPORTCODE() {
        return NEXTPORTCODE;
    }

    public String getNEXTPORTNAME() {
        return NEXTPORTNAME;
    }

    public String getOWNER() {
        return OWNER;
    }

    public String getOWNERADDRESSTEL() {
        return OWNERADDRESSTEL;
    }

    public String getPREVIOUSPORTCODE() {
        return PREVIOUSPORTCODE;
    }

    public String getPREVIOUSPORTNAME() {
        return PREVIOUSPORTNAME;
    }

    public String getSAILLINGTIME() {
        return SAILLINGTIME;
    }

    public float getSEAGAUGE() {
        return SEAGAUGE;
    }

    public String getSHIPID() {
        return SHIPID;
    }

    public float getSHIPLENGTH() {
        return SHIPLENGTH;
    }

    public String getSHIPNAMECN() {
        return SHIPNAMECN;
    }

    public String getSHIPNAMEEN() {
        return SHIPNAMEEN;
    }

    public float getSHIPWIDTH() {
        return SHIPWIDTH;
    }

    public String getSTARTPORTCODE() {
        return STARTPORTCODE;
    }

    public String getSTARTPORTNAME() {
        return STARTPORTNAME;
    }

    public float getTONNAGE() {
        return TONNAGE;
    }

    public float getTOTALTON() {
        return TOTALTON;
    }

    public String getVESSELCALL() {
        return VESSELCALL;
    }

    public String getVESSELFITCERTVALID() {
        return VESSELFITCERTVALID;
    }

    public String getVOYAGENO() {
        return VOYAGENO;
    }

    public int getVesselDirection() {
        return VesselDirection;
    }

    /**
     * Under JavaBeans naming this accessor and setShippingNameSplit expose a property named
     * shippingNameSplit, not IsShippingNameSplit, so code that binds by property name sees a
     * different name from the field's.
     */
    public boolean isShippingNameSplit() {
        return IsShippingNameSplit;
    }

    /**
     * Setters store the argument as given, null included for String fields, and touch no other
     * field, so related values such as owner and owner contact must be set one by one.
     */
    public void setACCIDENTID(String aCCIDENTID) {
        ACCIDENTID = aCCIDENTID;
    }

    public void setAPLID(String aPLID) {
        APLID = aPLID;
    }

    public void setARRIVEDTIME(String aRRIVEDTIME) {
        ARRIVEDTIME = aRRIVEDTIME;
    }

    public void setBUILDDATE(String bUILDDATE) {
        BUILDDATE = bUILDDATE;
    }

    public void setDangerChemicalTankType2(int dangerChemicalTankType2) {
        DangerChemicalTankType2 = dangerChemicalTankType2;
    }

    public void setDangerCourseType(int dangerCourseType) {
        DangerCourseType = dangerCourseType;
    }

    public void setDangerGasTankType(int dangerGasTankType) {
        DangerGasTankType = dangerGasTankType;
    }

    public void setDangerOilSafeStructure(int dangerOilSafeStructure) {
        DangerOilSafeStructure = dangerOilSafeStructure;
    }

    public void setDangerOilTankStru(int dangerOilTankStru) {
        DangerOilTankStru = dangerOilTankStru;
    }

    public void setDangerOperationFlag(int dangerOperationFlag) {
        DangerOperationFlag = dangerOperationFlag;
    }

    public void setDangerVesselKind(int dangerVesselKind) {
        DangerVesselKind = dangerVesselKind;
    }

    public void setDangerVesselType(int dangerVesselType) {
        DangerVesselType = dangerVesselType;
    }

    public void setEMERGENCYCONTACT(String eMERGENCYCONTACT) {
        EMERGENCYCONTACT = eMERGENCYCONTACT;
    }

    public void setFACTSEAGAUGE(float fACTSEAGAUGE) {
        FACTSEAGAUGE = fACTSEAGAUGE;
    }

    public void setIMONO(String iMONO) {
        IMONO = iMONO;
    }

    public void setMANAGER(String mANAGER) {
        MANAGER = mANAGER;
    }

    public void setMANAGERADDRESSTEL(String mANAGERADDRESSTEL) {
        MANAGERADDRESSTEL = mANAGERADDRESSTEL;
    }

    public void setNATIONALITYCODE(String nATIONALITYCODE) {
        NATIONALITYCODE = nATIONALITYCODE;
    }

    public void setNEXTPORTCODE(String nEXTPORTCODE) {
        NEXTPORTCODE = nEXTPORTCODE;
    }

    public void setNEXTPORTNAME(String nEXTPORTNAME) {
        NEXTPORTNAME = nEXTPORTNAME;
    }

    public void setOWNER(String oWNER) {
        OWNER = oWNER;
    }

    public void setOWNERADDRESSTEL(String oWNERADDRESSTEL) {
        OWNERADDRESSTEL = oWNERADDRESSTEL;
    }

    public void setPREVIOUSPORTCODE(String pREVIOUSPORTCODE) {
        PREVIOUSPORTCODE = pREVIOUSPORTCODE;
    }

    public void setPREVIOUSPORTNAME(String pREVIOUSPORTNAME) {
        PREVIOUSPORTNAME = pREVIOUSPORTNAME;
    }

    public void setSAILLINGTIME(String sAILLINGTIME) {
        SAILLINGTIME = sAILLINGTIME;
    }

    public void setSEAGAUGE(float sEAGAUGE) {
        SEAGAUGE = sEAGAUGE;
    }

    public void setSHIPID(String sHIPID) {
        SHIPID = sHIPID;
    }

    public void setSHIPLENGTH(float sHIPLENGTH) {
        SHIPLENGTH = sHIPLENGTH;
    }

    public void setSHIPNAMECN(String sHIPNAMECN) {
        SHIPNAMECN = sHIPNAMECN;
    }

    public void setSHIPNAMEEN(String sHIPNAMEEN) {
        SHIPNAMEEN = sHIPNAMEEN;
    }

    public void setSHIPWIDTH(float sHIPWIDTH) {
        SHIPWIDTH = sHIPWIDTH;
    }

    public void setSTARTPORTCODE(String sTARTPORTCODE) {
        STARTPORTCODE = sTARTPORTCODE;
    }

    public void setSTARTPORTNAME(String sTARTPORTNAME) {
        STARTPORTNAME = sTARTPORTNAME;
    }

    public void setShippingNameSplit(boolean isShippingNameSplit) {
        IsShippingNameSplit = isShippingNameSplit;
    }

    public void setTONNAGE(float tONNAGE) {
        TONNAGE = tONNAGE;
    }

    public void setTOTALTON(float tOTALTON) {
        TOTALTON = tOTALTON;
    }

    public void setVESSELCALL(String vESSELCALL) {
        VESSELCALL = vESSELCALL;
    }

    public void setVESSELFITCERTVALID(String vESSELFITCERTVALID) {
        VESSELFITCERTVALID = vESSELFITCERTVALID;
    }

    public void setVOYAGENO(String vOYAGENO) {
        VOYAGENO = vOYAGENO;
    }

    public void setVesselDirection(int vesselDirection) {
        VesselDirection = vesselDirection;
    }
}
