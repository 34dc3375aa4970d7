/*
 * Holds one bulk liquid cargo transfer entry as public fields with pass-through getters and
 * setters; several field names (APLID, SHIPPINGNAME, port codes, DOCKID, SHIPPER) match those of
 * the cargo operation bill and dangerous goods record, but each class keeps its own copy, so a
 * value set on one object is not reflected in another.
 */
package ship.declaration;

/**
 * 散装液货过驳
 */
public class LiquidCargoTransfer extends BaseEntity {
    public String APLID; //装货记录ID
    public String SHIPPINGNAME; //运输名称
    public String SHIPPINGNAMECN; //运输名称（中文）
    public String SHIPPINGNAMEEN; //运输名称（英文）
    /**
     * Primitive boolean defaulting to false; bean introspection names its property foreignTrade
     * through isForeignTrade and setForeignTrade.
     */
    public boolean IsForeignTrade; //是否外贸
    /**
     * An int code stored without a range check; unset it reads 0.
     */
    public int CargoDirectionType; //货物方向类型
    /**
     * Declared float, so whatever value is set is held with float precision, about seven
     * significant digits; 123456789 set here reads back as 123456792.
     */
    public float PASSINGCARGOID; //过驳货物
    /**
     * Same float precision limit as PASSINGCARGOID applies to the weight; unset it reads 0.0.
     */
    public float TOTALWEIGHT; //货物重量
    public String LOADPORTCODE; //装货港代码
    public String LOADPORTNAME; //装货港名称
    public String UNLOADPORTCODE; //卸货港代码
    public String UNLOADPORTNAME; //卸货港名称
    public String SHIPPER; //托运人
    public String DOCKID; //泊位ID
    /**
     * Bean introspection derives the property name liquidDock_Name from getLiquidDock_Name and
     * setLiquidDock_Name, which differs from this field's capitalised name.
     */
    public String LiquidDock_Name; //泊位名称

    public String getAPLID() {
        return APLID;
    }

    public int getCargoDirectionType() {
        return CargoDirectionType;
    }

    public String getDOCKID() {
        return DOCKID;
    }

    public String getLOADPORTCODE() {
        return LOADPORTCODE;
    }

    public String getLOADPORTNAME() {
        return LOADPORTNAME;
    }

    public String getLiquidDock_Name() {
        return LiquidDock_Name;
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

    public float getTOTALWEIGHT() {
        return TOTALWEIGHT;
    }

    public String getUNLOADPORTCODE() {
        return UNLOADPORTCODE;
    }

    public String getUNLOADPORTNAME() {
        return UNLOADPORTNAME;
    }

    public boolean isForeignTrade() {
        return IsForeignTrade;
    }

    public void setAPLID(String APLID) {
        this.APLID = APLID;
    }

    public void setCargoDirectionType(int cargoDirectionType) {
        CargoDirectionType = cargoDirectionType;
    }

    public void setDOCKID(String DOCKID) {
        this.DOCKID = DOCKID;
    }

    /**
     * The lowercase parameter differs from IsForeignTrade, so the assignment needs no this
     * qualifier.
     */
    public void setForeignTrade(boolean foreignTrade) {
        IsForeignTrade = foreignTrade;
    }

    public void setLOADPORTCODE(String LOADPORTCODE) {
        this.LOADPORTCODE = LOADPORTCODE;
    }

    public void setLOADPORTNAME(String LOADPORTNAME) {
        this.LOADPORTNAME = LOADPORTNAME;
    }

    public void setLiquidDock_Name(String liquidDock_Name) {
        LiquidDock_Name = liquidDock_Name;
    }

    public void setPASSINGCARGOID(float PASSINGCARGOID) {
        this.PASSINGCARGOID = PASSINGCARGOID;
    }

    public void setSHIPPER(String SHIPPER) {
        this.SHIPPER = SHIPPER;
    }

    public void setSHIPPINGNAME(String SHIPPINGNAME) {
        this.SHIPPINGNAME = SHIPPINGNAME;
    }

    public void setSHIPPINGNAMECN(String SHIPPINGNAMECN) {
        this.SHIPPINGNAMECN = SHIPPINGNAMECN;
    }

    public void setSHIPPINGNAMEEN(String SHIPPINGNAMEEN) {
        this.SHIPPINGNAMEEN = SHIPPINGNAMEEN;
    }

    public void setTOTALWEIGHT(float TOTALWEIGHT) {
        this.TOTALWEIGHT = TOTALWEIGHT;
    }

    public void setUNLOADPORTCODE(String UNLOADPORTCODE) {
        this.UNLOADPORTCODE = UNLOADPORTCODE;
    }

    public void setUNLOADPORTNAME(String UNLOADPORTNAME) {
        this.UNLOADPORTNAME = UNLOADPORTNAME;
    }

}
