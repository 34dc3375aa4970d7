/*
 * Stores the properties of one dangerous goods cargo as public fields: String identifiers and
 * names, float physical measurements, primitive boolean flags and int codes, each paired with a
 * getter and setter that pass values straight through.
 */
package ship.declaration;

/**
 * 危货记录表
 */
public class DangerousGoodsRecord extends BaseEntity {
    /**
     * APLID, like every String field here, defaults to null until set.
     */
    public String APLID; //装货记录ID
    public String UNNO; //联合国编号
    /**
     * UNNO and UNNO1 are independent Strings; nothing ties UNNO1 to UNNO or requires either to be
     * filled.
     */
    public String UNNO1; //第二联合国编号
    public String SHIPPINGNAME; //运输名称
    public String SHIPPINGNAMECN; //运输名称（中文）
    public String SHIPPINGNAMEEN; //运输名称（英文）
    /**
     * Kept as an int rather than a boolean, so it can hold any integer, not just two states; unset
     * it reads 0.
     */
    public int SHIPPINGNAMEISPROCESSED; //运输名称是否已处理
    /**
     * A float carries about seven significant digits, so a weight such as 12345678.9 is stored as
     * 12345679.0, and decimals like 0.1 are held only approximately.
     */
    public float TOTALWEIGHT; //总重量
    public String HAZARDCLASS; //危险等级
    public String CARGOSUBKIND; //货物子类
    public String POLLUTIONCATEGORY; //污染类别
    /**
     * Both flags are primitive booleans that default to false, so "not reported" and "no" look the
     * same to readers of this object.
     */
    public boolean IsOilFundPaid; //是否已缴纳油污基金
    public boolean IsRefinedOil; //是否精制油
    public String OILENCLOSUREORGID; //围油机构ID
    public String NEXTLOADCARGO; //下一航次装载货物
    /**
     * The float measurements from here on default to 0.0 when never set, which reads the same as a
     * measured zero; where a unit is recorded at all, it lives in a separate int unit field rather
     * than in the number.
     */
    public float VISCOSITY; //粘度
    public float VAPOURPRESSURE; //蒸汽压力
    public float MELTINGPOINT; //熔点
    public float BOILINGPOINT; //沸点
    public float FLAMMABILITYTEMPERATURE; //易燃温度
    /**
     * HIGHFLAMMABILITY and LOWFLAMMABILITY are set independently, so nothing here ensures the
     * upper value is not below the lower one.
     */
    public float HIGHFLAMMABILITY; //易燃上限
    public float LOWFLAMMABILITY; //易燃下限
    /**
     * LD, LC and TLV are plain float fields with the same 0.0 default and no checks.
     */
    public float LD;
    public float LC;
    public float TLV;
    /**
     * The density and viscosity values carry no unit themselves; DangerHeavyOilDensityUnit,
     * DangerLiquidDensityUnit and DangerViscosityUnit hold separate int codes, and nothing here
     * keeps a value and its unit code in step when one is changed.
     */
    public float HEAVYOILDENSITY; //重油密度
    public float LIQUIDDENSITY; //液货密度
    public float LIQUIDPRESSURE; //液货压力
    public float ACIDITY; //酸度
    public float HEAVYOILVISCOSITY; //重油粘度
    /**
     * Unlike the other temperature-like values, FLASHPOINT is a String, so it holds text as given
     * and defaults to null instead of 0.0.
     */
    public String FLASHPOINT; //闪点
    public float ELECTRICITYRATE; //导电率
    public float LIQUIDTEMPERATURE; //液货温度
    public float VAPOURDENSITY; //蒸汽密度
    public float OPERATIONTEMPERATURE; //操作温度
    public String WASHINGTANK; //洗舱舱室

    /**
     * 散装液货类型
     */
    public int DangerLiquidCargoType;

    /**
     * 液货密度单位
     */
    public int DangerLiquidDensityUnit;

    /**
     * 重油密度单位
     */
    public int DangerHeavyOilDensityUnit;

    /**
     * 粘度单位
     */
    public int DangerViscosityUnit;

    /**
     * 围油机构类型
     */
    public int DangerOilEnclosureType;
    /**
     * 与水的互溶性
     */
    public int DangerSolubility;
    /**
     * 洗舱方式
     */
    public int DangerAvoidWashingMode;

    /**
     * 装载气体属性
     */
    public int DangerLoadGasProperty;

    /**
     * Getters and setters are sorted by field name rather than declaration order, with the boolean
     * is-getters after the get-getters, so look a field up by name rather than position.
     */
    public float getACIDITY() {
        return ACIDITY;
    }

    public String getAPLID() {
        return APLID;
    }

    public float getBOILINGPOINT() {
        return BOILINGPOINT;
    }

    public String getCARGOSUBKIND() {
        return CARGOSUBKIND;
    }

    /**
     * The int getters from here return codes as stored; nothing here maps them to meanings or
     * checks their range, and an unset code returns 0.
     */
    public int getDangerAvoidWashingMode() {
        return DangerAvoidWashingMode;
    }

    public int getDangerHeavyOilDensityUnit() {
        return DangerHeavyOilDensityUnit;
    }

    public int getDangerLiquidCargoType() {
        return DangerLiquidCargoType;
    }

    public int getDangerLiquidDensityUnit() {
        return DangerLiquidDensityUnit;
    }

    public int getDangerLoadGasProperty() {
        return DangerLoadGasProperty;
    }

    public int getDangerOilEnclosureType() {
        return DangerOilEnclosureType;
    }

    public int getDangerSolubility() {
        return DangerSolubility;
    }

    public int getDangerViscosityUnit() {
        return DangerViscosityUnit;
    }

    public float getELECTRICITYRATE() {
        return ELECTRICITYRATE;
    }

    public float getFLAMMABILITYTEMPERATURE() {
        return FLAMMABILITYTEMPERATURE;
    }

    public String getFLASHPOINT() {
        return FLASHPOINT;
    }

    public String getHAZARDCLASS() {
        return HAZARDCLASS;
    }

    public float getHEAVYOILDENSITY() {
        return HEAVYOILDENSITY;
    }

    public float getHEAVYOILVISCOSITY() {
        return HEAVYOILVISCOSITY;
    }

    public float getHIGHFLAMMABILITY() {
        return HIGHFLAMMABILITY;
    }

    public float getLC() {
        return LC;
    }

    public float getLD() {
        return LD;
    }

    public float getLIQUIDDENSITY() {
        return LIQUIDDENSITY;
    }

    public float getLIQUIDPRESSURE() {
        return LIQUIDPRESSURE;
    }

    public float getLIQUIDTEMPERATURE() {
        return LIQUIDTEMPERATURE;
    }

    public float getLOWFLAMMABILITY() {
        return LOWFLAMMABILITY;
    }

    public float getMELTINGPOINT() {
        return MELTINGPOINT;
    }

    public String getNEXTLOADCARGO() {
        return NEXTLOADCARGO;
    }

    public String getOILENCLOSUREORGID() {
        return OILENCLOSUREORGID;
    }

    public float getOPERATIONTEMPERATURE() {
        return OPERATIONTEMPERATURE;
    }

    public String getPOLLUTIONCATEGORY() {
        return POLLUTIONCATEGORY;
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

    /**
     * Returns the raw int; zero, negative and any other value come back unchanged.
     */
    public int getSHIPPINGNAMEISPROCESSED() {
        return SHIPPINGNAMEISPROCESSED;
    }

    public float getTLV() {
        return TLV;
    }

    public float getTOTALWEIGHT() {
        return TOTALWEIGHT;
    }

    public String getUNNO() {
        return UNNO;
    }

    public String getUNNO1() {
        return UNNO1;
    }

    public float getVAPOURDENSITY() {
        return VAPOURDENSITY;
    }

    public float getVAPOURPRESSURE() {
        return VAPOURPRESSURE;
    }

    public float getVISCOSITY() {
        return VISCOSITY;
    }

    public String getWASHINGTANK() {
        return WASHINGTANK;
    }

    /**
     * Boolean "is" getters make bean introspection report properties oilFundPaid and refinedOil,
     * while the public fields are IsOilFundPaid and IsRefinedOil.
     */
    public boolean isOilFundPaid() {
        return IsOilFundPaid;
    }

    public boolean isRefinedOil() {
        return IsRefinedOil;
    }

    public void setACIDITY(float ACIDITY) {
        this.ACIDITY = ACIDITY;
    }

    public void setAPLID(String APLID) {
        this.APLID = APLID;
    }

    public void setBOILINGPOINT(float BOILINGPOINT) {
        this.BOILINGPOINT = BOILINGPOINT;
    }

    public void setCARGOSUBKIND(String CARGOSUBKIND) {
        this.CARGOSUBKIND = CARGOSUBKIND;
    }

    public void setDangerAvoidWashingMode(int DangerAvoidWashingMode) {
        this.DangerAvoidWashingMode = DangerAvoidWashingMode;
    }

    public void setDangerHeavyOilDensityUnit(int DangerHeavyOilDensityUnit) {
        this.DangerHeavyOilDensityUnit = DangerHeavyOilDensityUnit;
    }

    /**
     * The parameter name differs from the field only in its first letter's case, so the bare
     * assignment still targets the field; the same holds for setDangerLoadGasProperty,
     * setOilFundPaid and setRefinedOil.
     */
    public void setDangerLiquidCargoType(int dangerLiquidCargoType) {
        DangerLiquidCargoType = dangerLiquidCargoType;
    }

    public void setDangerLiquidDensityUnit(int DangerLiquidDensityUnit) {
        this.DangerLiquidDensityUnit = DangerLiquidDensityUnit;
    }

    public void setDangerLoadGasProperty(int dangerLoadGasProperty) {
        DangerLoadGasProperty = dangerLoadGasProperty;
    }

    public void setDangerOilEnclosureType(int DangerOilEnclosureType) {
        this.DangerOilEnclosureType = DangerOilEnclosureType;
    }

    public void setDangerSolubility(int DangerSolubility) {
        this.DangerSolubility = DangerSolubility;
    }

    public void setDangerViscosityUnit(int DangerViscosityUnit) {
        this.DangerViscosityUnit = DangerViscosityUnit;
    }

    /**
     * Float setters accept any float, including negative values, NaN and infinities, and store it
     * unchanged.
     */
    public void setELECTRICITYRATE(float ELECTRICITYRATE) {
        this.ELECTRICITYRATE = ELECTRICITYRATE;
    }

    public void setFLAMMABILITYTEMPERATURE(float FLAMMABILITYTEMPERATURE) {
        this.FLAMMABILITYTEMPERATURE = FLAMMABILITYTEMPERATURE;
    }

    public void setFLASHPOINT(String FLASHPOINT) {
        this.FLASHPOINT = FLASHPOINT;
    }

    public void setHAZARDCLASS(String HAZARDCLASS) {
        this.HAZARDCLASS = HAZARDCLASS;
    }

    public void setHEAVYOILDENSITY(float HEAVYOILDENSITY) {
        this.HEAVYOILDENSITY = HEAVYOILDENSITY;
    }

    public void setHEAVYOILVISCOSITY(float HEAVYOILVISCOSITY) {
        this.HEAVYOILVISCOSITY = HEAVYOILVISCOSITY;
    }

    public void setHIGHFLAMMABILITY(float HIGHFLAMMABILITY) {
        this.HIGHFLAMMABILITY = HIGHFLAMMABILITY;
    }

    public void setLC(float LC) {
        this.LC = LC;
    }

    public void setLD(float LD) {
        this.LD = LD;
    }

    public void setLIQUIDDENSITY(float LIQUIDDENSITY) {
        this.LIQUIDDENSITY = LIQUIDDENSITY;
    }

    public void setLIQUIDPRESSURE(float LIQUIDPRESSURE) {
        this.LIQUIDPRESSURE = LIQUIDPRESSURE;
    }

    public void setLIQUIDTEMPERATURE(float LIQUIDTEMPERATURE) {
        this.LIQUIDTEMPERATURE = LIQUIDTEMPERATURE;
    }

    public void setLOWFLAMMABILITY(float LOWFLAMMABILITY) {
        this.LOWFLAMMABILITY = LOWFLAMMABILITY;
    }

    public void setMELTINGPOINT(float MELTINGPOINT) {
        this.MELTINGPOINT = MELTINGPOINT;
    }

    public void setNEXTLOADCARGO(String NEXTLOADCARGO) {
        this.NEXTLOADCARGO = NEXTLOADCARGO;
    }

    public void setOILENCLOSUREORGID(String OILENCLOSUREORGID) {
        this.OILENCLOSUREORGID = OILENCLOSUREORGID;
    }

    public void setOPERATIONTEMPERATURE(float OPERATIONTEMPERATURE) {
        this.OPERATIONTEMPERATURE = OPERATIONTEMPERATURE;
    }

    public void setOilFundPaid(boolean oilFundPaid) {
        IsOilFundPaid = oilFundPaid;
    }

    public void setPOLLUTIONCATEGORY(String POLLUTIONCATEGORY) {
        this.POLLUTIONCATEGORY = POLLUTIONCATEGORY;
    }

    public void setRefinedOil(boolean refinedOil) {
        IsRefinedOil = refinedOil;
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

    public void setSHIPPINGNAMEISPROCESSED(int SHIPPINGNAMEISPROCESSED) {
        this.SHIPPINGNAMEISPROCESSED = SHIPPINGNAMEISPROCESSED;
    }

    public void setTLV(float TLV) {
        this.TLV = TLV;
    }

    public void setTOTALWEIGHT(float TOTALWEIGHT) {
        this.TOTALWEIGHT = TOTALWEIGHT;
    }

    /**
     * UNNO is stored as a String, so leading zeros in a code such as "0001" survive, which an int
     * field would drop.
     */
    public void setUNNO(String UNNO) {
        this.UNNO = UNNO;
    }

    public void setUNNO1(String UNNO1) {
        this.UNNO1 = UNNO1;
    }

    public void setVAPOURDENSITY(float VAPOURDENSITY) {
        this.VAPOURDENSITY = VAPOURDENSITY;
    }

    public void setVAPOURPRESSURE(float VAPOURPRESSURE) {
        this.VAPOURPRESSURE = VAPOURPRESSURE;
    }

    public void setVISCOSITY(float VISCOSITY) {
        this.VISCOSITY = VISCOSITY;
    }

    public void setWASHINGTANK(String WASHINGTANK) {
        this.WASHINGTANK = WASHINGTANK;
    }
}
