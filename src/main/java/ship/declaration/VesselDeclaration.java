package ship.declaration;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VesselDeclaration extends BaseEntity {
    public String ARRIVEDTIME;
    /**
     * The four Danger codes are primitive ints. A JSON null or missing key leaves them at 0, and a
     * fractional number or non-numeric text makes the parse fail.
     */
    public int DangerCourseType;
    public int DangerTankStructure;
    public int DangerVesselKind;
    public int DangerVesselType;
    public String FITCERT;
    public String IMONO;
    public String LASTPORTCODE;
    public String LASTPORTNAME;
    public String LINEID;
    public String LOGID;
    public String MANADDRTEL;
    public String MANAGER;
    public String NATIONCODE;
    public String OPERPLACE;
    public String OWNER;
    public String OWNERADDRTEL;
    public String OperPlace_Name;
    /**
     * The key is spelled "SAILLINGTIME" as the field is. ARRIVEDTIME and SAILLINGTIME are raw
     * strings with no date parsing.
     */
    public String SAILLINGTIME;
    public String VESSELCALL;
    public String VESSELEMGCONTACT;
    public String VESSELID;
    public String VESSELNAMECN;
    public String VESSELNAMEEN;
    public String VOYAGENO;
    /**
     * This is a primitive int, so 0 can mean either a direction sent as 0 or no direction at all.
     * ShipInfo keeps the same key as a nullable Integer.
     */
    public int VesselDirection;
    /**
     * The JSON key is capitalized while the field name is not. Gson reads the element type from
     * the generic declaration and builds each entry as a VesselDetailInfo. A missing key leaves
     * null rather than an empty list, so loops over it must check for null first.
     */
    @SerializedName("VesselDetailInfos")
    public List<VesselDetailInfo> vesselDetailInfos;
    /**
     * This is exposed through isRestrict and setRestrict, so bean-style tools see it as the
     * property "restrict". It is false whenever the key is absent.
     */
    public boolean IsRestrict;

    public String getARRIVEDTIME() {
        return ARRIVEDTIME;
    }

    public int getDangerCourseType() {
        return DangerCourseType;
    }

    public int getDangerTankStructure() {
        return DangerTankStructure;
    }

    public int getDangerVesselKind() {
        return DangerVesselKind;
    }

    public int getDangerVesselType() {
        return DangerVesselType;
    }

    public String getFITCERT() {
        return FITCERT;
    }

    public String getIMONO() {
        return IMONO;
    }

    public String getLASTPORTCODE() {
        return LASTPORTCODE;
    }

    public String getLASTPORTNAME() {
        return LASTPORTNAME;
    }

    public String getLINEID() {
        return LINEID;
    }

    public String getLOGID() {
        return LOGID;
    }

    public String getMANADDRTEL() {
        return MANADDRTEL;
    }

    public String getMANAGER() {
        return MANAGER;
    }

    public String getNATIONCODE() {
        return NATIONCODE;
    }

    public String getOPERPLACE() {
        return OPERPLACE;
    }

    public String getOWNER() {
        return OWNER;
    }

    public String getOWNERADDRTEL() {
        return OWNERADDRTEL;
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

    public String getVESSELEMGCONTACT() {
        return VESSELEMGCONTACT;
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this declaration. The result is null when no list was parsed or set.
     */
    public List<VesselDetailInfo> getVesselDetailInfos() {
        return vesselDetailInfos;
    }

    public int getVesselDirection() {
        return VesselDirection;
    }

    /**
     * Returns the primitive flag, which is false both when it was sent as false and when it was
     * not sent at all.
     */
    public boolean isRestrict() {
        return IsRestrict;
    }

    public void setARRIVEDTIME(String ARRIVEDTIME) {
        this.ARRIVEDTIME = ARRIVEDTIME;
    }

    public void setDangerCourseType(int dangerCourseType) {
        DangerCourseType = dangerCourseType;
    }

    public void setDangerTankStructure(int dangerTankStructure) {
        DangerTankStructure = dangerTankStructure;
    }

    public void setDangerVesselKind(int dangerVesselKind) {
        DangerVesselKind = dangerVesselKind;
    }

    public void setDangerVesselType(int dangerVesselType) {
        DangerVesselType = dangerVesselType;
    }

    public void setFITCERT(String FITCERT) {
        this.FITCERT = FITCERT;
    }

    public void setIMONO(String IMONO) {
        this.IMONO = IMONO;
    }

    public void setLASTPORTCODE(String LASTPORTCODE) {
        this.LASTPORTCODE = LASTPORTCODE;
    }

    public void setLASTPORTNAME(String LASTPORTNAME) {
        this.LASTPORTNAME = LASTPORTNAME;
    }

    public void setLINEID(String LINEID) {
        this.LINEID = LINEID;
    }

    public void setLOGID(String LOGID) {
        this.LOGID = LOGID;
    }

    public void setMANADDRTEL(String MANADDRTEL) {
        this.MANADDRTEL = MANADDRTEL;
    }

    public void setMANAGER(String MANAGER) {
        this.MANAGER = MANAGER;
    }

    public void setNATIONCODE(String NATIONCODE) {
        this.NATIONCODE = NATIONCODE;
    }

    public void setOPERPLACE(String OPERPLACE) {
        this.OPERPLACE = OPERPLACE;
    }

    public void setOWNER(String OWNER) {
        this.OWNER = OWNER;
    }

    public void setOWNERADDRTEL(String OWNERADDRTEL) {
        this.OWNERADDRTEL = OWNERADDRTEL;
    }

    public void setOperPlace_Name(String operPlace_Name) {
        OperPlace_Name = operPlace_Name;
    }

    /**
     * Writes the same field as direct access to IsRestrict, so the two routes cannot disagree.
     */
    public void setRestrict(boolean restrict) {
        IsRestrict = restrict;
    }

    public void setSAILLINGTIME(String SAILLINGTIME) {
        this.SAILLINGTIME = SAILLINGTIME;
    }

    public void setVESSELCALL(String VESSELCALL) {
        this.VESSELCALL = VESSELCALL;
    }

    public void setVESSELEMGCONTACT(String VESSELEMGCONTACT) {
        this.VESSELEMGCONTACT = VESSELEMGCONTACT;
    }

    public void setVESSELID(String VESSELID) {
        this.VESSELID = VESSELID;
    }

    public void setVESSELNAMECN(String VESSELNAMECN) {
        this.VESSELNAMECN = VESSELNAMECN;
    }

    public void setVESSELNAMEEN(String VESSELNAMEEN) {
        this.VESSELNAMEEN = VESSELNAMEEN;
    }

    public void setVOYAGENO(String VOYAGENO) {
        this.VOYAGENO = VOYAGENO;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list appear
     * here too. Passing null is accepted.
     */
    public void setVesselDetailInfos(List<VesselDetailInfo> vesselDetailInfos) {
        this.vesselDetailInfos = vesselDetailInfos;
    }

    /**
     * Takes a primitive int, so there is no way to mark the direction as unknown other than
     * choosing a value.
     */
    public void setVesselDirection(int vesselDirection) {
        VesselDirection = vesselDirection;
    }
}
