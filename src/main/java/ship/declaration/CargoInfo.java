/*
 * Holds one cargo record as a mutable value object with thirteen public fields, each matched by
 * one getter and one setter that read or write the field directly, with no validation, conversion
 * or copying. Because the fields are public, code that assigns them directly and code that goes
 * through the setters change the same state, so no rule can be enforced in the accessors alone.
 * Its APLID field has the same name and String type as in ContainerUnit and VesselDetail.
 */
package ship.declaration;

public class CargoInfo extends BaseEntity {
    public String APLID;
    public float CARGOWEIGHT;
    /**
     * CargoDirectionType and Trade_Flag are primitive ints that start at 0, so an unset value
     * cannot be told apart from an explicit 0.
     */
    public int CargoDirectionType;
    public String LOADPORTCODE;
    public String LOADPORTNAME;
    /**
     * Stored as float, which holds whole numbers exactly only up to 16,777,216, so 16,777,217
     * passed to the setter reads back as 16,777,216.
     */
    public float PASSINGCARGOID;
    public String SHIPPER;
    public String SHIPPINGNAME;
    public String SHIPPINGNAMECN;
    public String SHIPPINGNAMEEN;
    public int Trade_Flag;
    public String UNLOADPORTCODE;
    public String UNLOADPORTNAME;

    public String getAPLID() {
        return APLID;
    }

    public float getCARGOWEIGHT() {
        return CARGOWEIGHT;
    }

    /**
     * Under JavaBeans naming this pair exposes a property named cargoDirectionType, while all-caps
     * pairs such as getAPLID keep names like APLID, so property names and field names do not
     * always match.
     */
    public int getCargoDirectionType() {
        return CargoDirectionType;
    }

    public String getLOADPORTCODE() {
        return LOADPORTCODE;
    }

    public String getLOADPORTNAME() {
        return LOADPORTNAME;
    }

    public float getPASSINGCARGOID() {
        return PASSINGCARGOID;
    }

    public String getSHIPPER() {
        return SHIPPER;
    }

    public String getSHIPPINGNAME() {
        return SHIPPINGNAME;
    }

    public String getSHIPPINGNAMECN() {
        return SHIPPINGNAMECN;
    }

    public String getSHIPPINGNAMEEN() {
        return SHIPPINGNAMEEN;
    }

    public int getTrade_Flag() {
        return Trade_Flag;
    }

    public String getUNLOADPORTCODE() {
        return UNLOADPORTCODE;
    }

    public String getUNLOADPORTNAME() {
        return UNLOADPORTNAME;
    }

    public void setAPLID(String aPLID) {
        APLID = aPLID;
    }

    public void setCARGOWEIGHT(float cARGOWEIGHT) {
        CARGOWEIGHT = cARGOWEIGHT;
    }

    public void setCargoDirectionType(int cargoDirectionType) {
        CargoDirectionType = cargoDirectionType;
    }

    public void setLOADPORTCODE(String lOADPORTCODE) {
        LOADPORTCODE = lOADPORTCODE;
    }

    public void setLOADPORTNAME(String lOADPORTNAME) {
        LOADPORTNAME = lOADPORTNAME;
    }

    public void setPASSINGCARGOID(float pASSINGCARGOID) {
        PASSINGCARGOID = pASSINGCARGOID;
    }

    public void setSHIPPER(String sHIPPER) {
        SHIPPER = sHIPPER;
    }

    public void setSHIPPINGNAME(String sHIPPINGNAME) {
        SHIPPINGNAME = sHIPPINGNAME;
    }

    public void setSHIPPINGNAMECN(String sHIPPINGNAMECN) {
        SHIPPINGNAMECN = sHIPPINGNAMECN;
    }

    public void setSHIPPINGNAMEEN(String sHIPPINGNAMEEN) {
        SHIPPINGNAMEEN = sHIPPINGNAMEEN;
    }

    public void setTrade_Flag(int trade_Flag) {
        Trade_Flag = trade_Flag;
    }

    public void setUNLOADPORTCODE(String uNLOADPORTCODE) {
        UNLOADPORTCODE = uNLOADPORTCODE;
    }

    public void setUNLOADPORTNAME(String uNLOADPORTNAME) {
        UNLOADPORTNAME = uNLOADPORTNAME;
    }
}
