/*
 * Holds a shorter vessel record than VesselDetail, with twenty-two public fields covering names,
 * identifiers, carrier, operating place, voyage times and danger codes, and setters that store
 * values unchanged. Every field has a setter and all but TONNAGE have a getter, so TONNAGE is read
 * through the public field. Some fields share names with VesselDetail but not types, which matters
 * to any code that copies one into the other.
 */
package ship.declaration;

public class VesselInfo extends BaseEntity {
    public String ARRIVEDTIME;
    public String BUILDDATE;
    /**
     * CARRIER and CARRIERDETAILINFO are separate Strings, and neither is built from the other
     * here.
     */
    public String CARRIER;
    public String CARRIERDETAILINFO;
    /**
     * The chemical, gas and oil tank codes are Strings here but ints in VesselDetail, so copying
     * needs a parse or format step, for example "3" to 3; the course, kind and type codes are ints
     * in both.
     */
    public String DangerChemicalTankType;
    public int DangerCourseType;
    public String DangerGasTankType;
    public String DangerOilTankStru;
    public int DangerVesselKind;
    public int DangerVesselType;
    public String IMONO;
    public String LOGID;
    /**
     * OPERPLACE and OperPlace_Name are set by separate calls and never derived from each other, so
     * they can disagree.
     */
    public String OPERPLACE;
    public String OperPlace_Name;
    public String SAILLINGTIME;
    /**
     * With a setter but no getter, JavaBeans introspection sees TONNAGE as write-only, so
     * bean-based readers skip it while direct field access still sees the value.
     */
    public float TONNAGE;
    public String VESSELCALL;
    public String VESSELID;
    public String VESSELNAMECN;
    public String VESSELNAMEEN;
    public String VOYAGENO;
    /**
     * A primitive int starting at 0, so an unset direction reads the same as direction code 0.
     */
    public int VesselDirection;

    public String getARRIVEDTIME() {
        return ARRIVEDTIME;
    }

    public String getBUILDDATE() {
        return BUILDDATE;
    }

    public String getCARRIER() {
        return CARRIER;
    }

    public String getCARRIERDETAILINFO() {
        return CARRIERDETAILINFO;
    }

    public String getDangerChemicalTankType() {
        return DangerChemicalTankType;
    }

    public int getDangerCourseType() {
        return DangerCourseType;
    }

    public String getDangerGasTankType() {
        return DangerGasTankType;
    }

    public String getDangerOilTankStru() {
        return DangerOilTankStru;
    }

    public int getDangerVesselKind() {
        return DangerVesselKind;
    }

    public int getDangerVesselType() {
        return DangerVesselType;
    }

    public String getIMONO() {
        return IMONO;
    }

    public String getLOGID() {
        return LOGID;
    }

    public String getOPERPLACE() {
        return OPERPLACE;
    }

    public String getOperPlace_Name() {
        return OperPlace_Name;
    }

    public String getSAILLINGTIME() {
        return SAILLINGTIME;
    }

    public String getVESSELCALL() {
        return VESSELCALL;
    }

    public String getVESSELID() {
        return VESSELID;
    }

    public String getVESSELNAMECN() {
        return VESSELNAMECN;
    }

    public String getVESSELNAMEEN() {
        return VESSELNAMEEN;
    }

    public String getVOYAGENO() {
        return VOYAGENO;
    }

    public int getVesselDirection() {
        return VesselDirection;
    }

    /**
     * Times are unparsed Strings stored as given, null included, so nothing here checks their
     * format or that SAILLINGTIME falls after ARRIVEDTIME.
     */
    public void setARRIVEDTIME(String aRRIVEDTIME) {
        ARRIVEDTIME = aRRIVEDTIME;
    }

    public void setBUILDDATE(String bUILDDATE) {
        BUILDDATE = bUILDDATE;
    }

    public void setCARRIER(String cARRIER) {
        CARRIER = cARRIER;
    }

    public void setCARRIERDETAILINFO(String cARRIERDETAILINFO) {
        CARRIERDETAILINFO = cARRIERDETAILINFO;
    }

    public void setDangerChemicalTankType(String dangerChemicalTankType) {
        DangerChemicalTankType = dangerChemicalTankType;
    }

    public void setDangerCourseType(int dangerCourseType) {
        DangerCourseType = dangerCourseType;
    }

    public void setDangerGasTankType(String dangerGasTankType) {
        DangerGasTankType = dangerGasTankType;
    }

    public void setDangerOilTankStru(String dangerOilTankStru) {
        DangerOilTankStru = dangerOilTankStru;
    }

    public void setDangerVesselKind(int dangerVesselKind) {
        DangerVesselKind = dangerVesselKind;
    }

    public void setDangerVesselType(int dangerVesselType) {
        DangerVesselType = dangerVesselType;
    }

    public void setIMONO(String iMONO) {
        IMONO = iMONO;
    }

    public void setLOGID(String lOGID) {
        LOGID = lOGID;
    }

    public void setOPERPLACE(String oPERPLACE) {
        OPERPLACE = oPERPLACE;
    }

    public void setOperPlace_Name(String operPlace_Name) {
        OperPlace_Name = operPlace_Name;
    }

    public void setSAILLINGTIME(String sAILLINGTIME) {
        SAILLINGTIME = sAILLINGTIME;
    }

    public void setTONNAGE(float tONNAGE) {
        TONNAGE = tONNAGE;
    }

    public void setVESSELCALL(String vESSELCALL) {
        VESSELCALL = vESSELCALL;
    }

    public void setVESSELID(String vESSELID) {
        VESSELID = vESSELID;
    }

    public void setVESSELNAMECN(String vESSELNAMECN) {
        VESSELNAMECN = vESSELNAMECN;
    }

    public void setVESSELNAMEEN(String vESSELNAMEEN) {
        VESSELNAMEEN = vESSELNAMEEN;
    }

    public void setVOYAGENO(String vOYAGENO) {
        VOYAGENO = vOYAGENO;
    }

    public void setVesselDirection(int vesselDirection) {
        VesselDirection = vesselDirection;
    }
}
