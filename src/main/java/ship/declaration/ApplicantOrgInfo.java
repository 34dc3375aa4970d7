/*
 * Holds one applicant organisation's record as plain values: fifteen text fields and twenty-three
 * boolean flags. Each one is a public field and also has a getter and setter that only read or
 * assign it. Nothing is validated or derived, so a field stays null or false until something
 * assigns it, and setters accept null.
 */
package ship.declaration;

public class ApplicantOrgInfo extends BaseEntity {
    /**
     * Public fields and accessors share the same storage, so a direct field write is seen by the
     * matching getter.
     */
    public String ORGNO;
    public String ORGNAME;
    public String ORGNAMEEN;
    public String REGNO;
    public String TEL;
    public String MAIL;
    public String ADDR;
    /**
     * ADDREN is stored apart from ADDR; setting one never changes the other.
     */
    public String ADDREN;
    public String ZIP;
    public String BUSTYPE;
    public String BUSCLASS;
    public String BUSRANGE;
    public String ORGTYPE;
    public String CONTACTPERSON;
    public String ORGID;

    /**
     * Every flag starts false, so an object whose flags were never set reports false for all of
     * them.
     */
    public boolean CanVesselOperation;
    public boolean CanCargoOperation;
    public boolean CanDockOperation;
    public boolean CanDangerousOperation;
    public boolean CanContain;
    public boolean CanTank;
    public boolean CanInnerContain;
    public boolean CanVessel;
    public boolean CanCargo;
    public boolean CanLiquidCargo;
    public boolean CanBulkCargo;
    public boolean CanBulkVessel;
    public boolean CanLiquidVessel;
    public boolean CanInnerVessel;
    public boolean CanInnerCargo;
    public boolean CanInnerLiquidCargo;
    public boolean CanInnerBulkCargo;
    public boolean CanInnerBulkVessel;
    public boolean CanInnerLiquidVessel;
    public boolean CanLightering;
    public boolean CanInnerLigntering;
    public boolean OnlyTransIt;
    /**
     * Under JavaBeans naming, isTrusted and setTrusted form a property called trusted while the
     * field is IsTrusted, so matching by field name and matching by accessor name give different
     * keys.
     */
    public boolean IsTrusted;

    /**
     * Getters return the stored reference as-is; null comes back when nothing was set.
     */
    public String getADDR() {
        return ADDR;
    }

    public String getADDREN() {
        return ADDREN;
    }

    public String getBUSCLASS() {
        return BUSCLASS;
    }

    public String getBUSRANGE() {
        return BUSRANGE;
    }

    public String getBUSTYPE() {
        return BUSTYPE;
    }

    public String getCONTACTPERSON() {
        return CONTACTPERSON;
    }

    public String getMAIL() {
        return MAIL;
    }

    public String getORGID() {
        return ORGID;
    }

    public String getORGNAME() {
        return ORGNAME;
    }

    public String getORGNAMEEN() {
        return ORGNAMEEN;
    }

    /**
     * getORGNO maps to the bean property ORGNO, because JavaBeans keeps a name unchanged when its
     * first two letters are capitals.
     */
    public String getORGNO() {
        return ORGNO;
    }

    public String getORGTYPE() {
        return ORGTYPE;
    }

    public String getREGNO() {
        return REGNO;
    }

    public String getTEL() {
        return TEL;
    }

    public String getZIP() {
        return ZIP;
    }

    /**
     * Boolean getters use the is prefix, so the bean property here is canBulkCargo with a
     * lower-case c.
     */
    public boolean isCanBulkCargo() {
        return CanBulkCargo;
    }

    public boolean isCanBulkVessel() {
        return CanBulkVessel;
    }

    public boolean isCanCargo() {
        return CanCargo;
    }

    public boolean isCanCargoOperation() {
        return CanCargoOperation;
    }

    public boolean isCanContain() {
        return CanContain;
    }

    public boolean isCanDangerousOperation() {
        return CanDangerousOperation;
    }

    public boolean isCanDockOperation() {
        return CanDockOperation;
    }

    public boolean isCanInnerBulkCargo() {
        return CanInnerBulkCargo;
    }

    public boolean isCanInnerBulkVessel() {
        return CanInnerBulkVessel;
    }

    public boolean isCanInnerCargo() {
        return CanInnerCargo;
    }

    public boolean isCanInnerContain() {
        return CanInnerContain;
    }

    /**
     * The spelling Ligntering is the same in field, getter and setter, so any mapping by name has
     * to use it as written.
     */
    public boolean isCanInnerLigntering() {
        return CanInnerLigntering;
    }

    public boolean isCanInnerLiquidCargo() {
        return CanInnerLiquidCargo;
    }

    public boolean isCanInnerLiquidVessel() {
        return CanInnerLiquidVessel;
    }

    public boolean isCanInnerVessel() {
        return CanInnerVessel;
    }

    public boolean isCanLightering() {
        return CanLightering;
    }

    public boolean isCanLiquidCargo() {
        return CanLiquidCargo;
    }

    public boolean isCanLiquidVessel() {
        return CanLiquidVessel;
    }

    public boolean isCanTank() {
        return CanTank;
    }

    public boolean isCanVessel() {
        return CanVessel;
    }

    public boolean isCanVesselOperation() {
        return CanVesselOperation;
    }

    public boolean isOnlyTransIt() {
        return OnlyTransIt;
    }

    public boolean isTrusted() {
        return IsTrusted;
    }

    /**
     * Setters assign without checks or trimming, so an empty string or null is stored as given.
     */
    public void setADDR(String ADDR) {
        this.ADDR = ADDR;
    }

    public void setADDREN(String ADDREN) {
        this.ADDREN = ADDREN;
    }

    public void setBUSCLASS(String BUSCLASS) {
        this.BUSCLASS = BUSCLASS;
    }

    public void setBUSRANGE(String BUSRANGE) {
        this.BUSRANGE = BUSRANGE;
    }

    public void setBUSTYPE(String BUSTYPE) {
        this.BUSTYPE = BUSTYPE;
    }

    public void setCONTACTPERSON(String CONTACTPERSON) {
        this.CONTACTPERSON = CONTACTPERSON;
    }

    /**
     * Boolean setters take a lower-camel parameter and write the capitalised field without this.,
     * which works because the two names differ in case.
     */
    public void setCanBulkCargo(boolean canBulkCargo) {
        CanBulkCargo = canBulkCargo;
    }

    public void setCanBulkVessel(boolean canBulkVessel) {
        CanBulkVessel = canBulkVessel;
    }

    public void setCanCargo(boolean canCargo) {
        CanCargo = canCargo;
    }

    public void setCanCargoOperation(boolean canCargoOperation) {
        CanCargoOperation = canCargoOperation;
    }

    public void setCanContain(boolean canContain) {
        CanContain = canContain;
    }

    public void setCanDangerousOperation(boolean canDangerousOperation) {
        CanDangerousOperation = canDangerousOperation;
    }

    public void setCanDockOperation(boolean canDockOperation) {
        CanDockOperation = canDockOperation;
    }

    public void setCanInnerBulkCargo(boolean canInnerBulkCargo) {
        CanInnerBulkCargo = canInnerBulkCargo;
    }

    public void setCanInnerBulkVessel(boolean canInnerBulkVessel) {
        CanInnerBulkVessel = canInnerBulkVessel;
    }

    public void setCanInnerCargo(boolean canInnerCargo) {
        CanInnerCargo = canInnerCargo;
    }

    public void setCanInnerContain(boolean canInnerContain) {
        CanInnerContain = canInnerContain;
    }

    public void setCanInnerLigntering(boolean canInnerLigntering) {
        CanInnerLigntering = canInnerLigntering;
    }

    public void setCanInnerLiquidCargo(boolean canInnerLiquidCargo) {
        CanInnerLiquidCargo = canInnerLiquidCargo;
    }

    public void setCanInnerLiquidVessel(boolean canInnerLiquidVessel) {
        CanInnerLiquidVessel = canInnerLiquidVessel;
    }

    public void setCanInnerVessel(boolean canInnerVessel) {
        CanInnerVessel = canInnerVessel;
    }

    public void setCanLightering(boolean canLightering) {
        CanLightering = canLightering;
    }

    public void setCanLiquidCargo(boolean canLiquidCargo) {
        CanLiquidCargo = canLiquidCargo;
    }

    public void setCanLiquidVessel(boolean canLiquidVessel) {
        CanLiquidVessel = canLiquidVessel;
    }

    public void setCanTank(boolean canTank) {
        CanTank = canTank;
    }

    public void setCanVessel(boolean canVessel) {
        CanVessel = canVessel;
    }

    public void setCanVesselOperation(boolean canVesselOperation) {
        CanVesselOperation = canVesselOperation;
    }

    public void setMAIL(String MAIL) {
        this.MAIL = MAIL;
    }

    /**
     * ORGID is an independent text field; nothing here ties it to ORGNO or REGNO.
     */
    public void setORGID(String ORGID) {
        this.ORGID = ORGID;
    }

    public void setORGNAME(String ORGNAME) {
        this.ORGNAME = ORGNAME;
    }

    public void setORGNAMEEN(String ORGNAMEEN) {
        this.ORGNAMEEN = ORGNAMEEN;
    }

    public void setORGNO(String ORGNO) {
        this.ORGNO = ORGNO;
    }

    public void setORGTYPE(String ORGTYPE) {
        this.ORGTYPE = ORGTYPE;
    }

    public void setOnlyTransIt(boolean onlyTransIt) {
        OnlyTransIt = onlyTransIt;
    }

    public void setREGNO(String REGNO) {
        this.REGNO = REGNO;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    /**
     * setTrusted, not setIsTrusted, is the writer for IsTrusted, pairing with the isTrusted
     * getter.
     */
    public void setTrusted(boolean trusted) {
        IsTrusted = trusted;
    }

    public void setZIP(String ZIP) {
        this.ZIP = ZIP;
    }
}
