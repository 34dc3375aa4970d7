/*
 * Holds one vessel's details as a flat bean over the base entity: identity codes and names, owner
 * and operator, dimensions, draught, tonnage, sailing data and several int-coded classifications.
 * Its fields are public as well as exposed through getters and setters, and all accessors pass
 * values through unchanged. Measurements are floats that start at 0.0f, codes are ints that start
 * at 0, and text fields start null. No value is derived from another, so related fields must be
 * kept consistent by the caller.
 */
package ship.declaration;

/**
 * 船舶信息实体
 */
public class VesselInfo2 extends BaseEntity {
    /// <summary>
    /// 代理企业组织机构代码
    /// </summary>
    public String AGENCYORGID;

    /// <summary>
    /// 船舶建造日期
    /// </summary>
    public String BUILDDATE;

    /// <summary>
    /// 运营人
    /// </summary>
    public String CARRIER;

    /// <summary>
    /// 危险化学品罐类型
    /// </summary>
    public int DangerChemicalTankType;

    /// <summary>
    /// 液化气罐类型
    /// </summary>
    public int DangerGasTankType;

    /// <summary>
    /// 油船安全结构
    /// </summary>
    public int DangerOilSafeStructure;

    /// <summary>
    /// 船舶种类
    /// </summary>
    public int DangerVesselKind;

    /// <summary>
    /// 危险品类型
    /// </summary>
    public int DangerVesselType;

    /// <summary>
    /// 实际吃水
    /// </summary>
    public float FACTSEAGAUGE;

    /// <summary>
    /// 实际吨位
    /// </summary>
    public float FACTTONNAGE;

    /// <summary>
    /// IMO编号
    /// </summary>
    public String IMONO;

    /// <summary>
    /// 记录ID
    /// </summary>
    public String LOGID;

    /// <summary>
    /// 航线性质
    /// </summary>
    public int LineProperty;

    /// <summary>
    /// 经营人/船管公司
    /// </summary>
    public String MANAGER;

    /// <summary>
    /// 船籍国(CODE)
    /// </summary>
    public String NATIONALITYCODE;

    /// <summary>
    /// 船舶所有人
    /// </summary>
    public String OWNER;

    /// <summary>
    /// 油舱结构
    /// </summary>
    public int OilTankStruct;

    /// <summary>
    /// 经过世博水域
    /// </summary>
    public String PASSEXPOAREA;

    /// <summary>
    /// 经过黄浦江
    /// </summary>
    public String PASSHUANGPURIVER;

    /// <summary>
    /// 开航时间
    /// </summary>
    public String SAILLINGTIME;

    /// <summary>
    /// 吃水
    /// </summary>
    public float SEAGAUGE;

    /// <summary>
    /// 船舶识别ID
    /// </summary>
    public String SHIPID;

    /// <summary>
    /// 船长
    /// </summary>
    public float SHIPLENGTH;

    /// <summary>
    /// 船舶中文名称
    /// </summary>
    public String SHIPNAMECN;

    /// <summary>
    /// 船舶英文名称
    /// </summary>
    public String SHIPNAMEEN;

    /// <summary>
    /// 船宽
    /// </summary>
    public float SHIPWIDTH;

    /// <summary>
    /// 吨位
    /// </summary>
    public float TONNAGE;

    /// <summary>
    /// 总吨
    /// </summary>
    public float TOTALTON;

    /// <summary>
    /// 船舶呼号
    /// </summary>
    public String VESSELCALL;

    /// <summary>
    /// 航次编号
    /// </summary>
    public String VOYAGENO;

    /// <summary>
    /// 船舶航向
    /// </summary>
    public int VesselDirection;

    /**
     * Returns the public field directly, so a value written straight to AGENCYORGID without the
     * setter is returned here as well.
     */
    public String getAGENCYORGID() {
        return AGENCYORGID;
    }

    public String getBUILDDATE() {
        return BUILDDATE;
    }

    public String getCARRIER() {
        return CARRIER;
    }

    /**
     * The Danger* values are plain int codes with no range check or enum mapping; an unset one
     * reads 0, the same as a code explicitly set to 0.
     */
    public int getDangerChemicalTankType() {
        return DangerChemicalTankType;
    }

    public int getDangerGasTankType() {
        return DangerGasTankType;
    }

    public int getDangerOilSafeStructure() {
        return DangerOilSafeStructure;
    }

    public int getDangerVesselKind() {
        return DangerVesselKind;
    }

    public int getDangerVesselType() {
        return DangerVesselType;
    }

    /**
     * FACTSEAGAUGE and SEAGAUGE are stored separately; setting one never changes the other, and
     * neither is checked against the other.
     */
    public float getFACTSEAGAUGE() {
        return FACTSEAGAUGE;
    }

    /**
     * FACTTONNAGE, TONNAGE and TOTALTON are three independent floats; none is computed from the
     * others.
     */
    public float getFACTTONNAGE() {
        return FACTTONNAGE;
    }

    public String getIMONO() {
        return IMONO;
    }

    public String getLOGID() {
        return LOGID;
    }

    public int getLineProperty() {
        return LineProperty;
    }

    public String getMANAGER() {
        return MANAGER;
    }

    public String getNATIONALITYCODE() {
        return NATIONALITYCODE;
    }

    public String getOWNER() {
        return OWNER;
    }

    public int getOilTankStruct() {
        return OilTankStruct;
    }

    /**
     * PASSEXPOAREA and PASSHUANGPURIVER are Strings, not booleans, so any text is stored, and an
     * unset value is null rather than false.
     */
    public String getPASSEXPOAREA() {
        return PASSEXPOAREA;
    }

    public String getPASSHUANGPURIVER() {
        return PASSHUANGPURIVER;
    }

    /**
     * SAILLINGTIME and BUILDDATE are free text with no date parsing, so comparing or sorting them
     * as dates is left to the caller.
     */
    public String getSAILLINGTIME() {
        return SAILLINGTIME;
    }

    /**
     * A float keeps about seven significant digits. For example, a draught or tonnage set from
     * 123456.78 widens to the double 123456.78125, so exact equality checks after conversion can
     * fail.
     */
    public float getSEAGAUGE() {
        return SEAGAUGE;
    }

    public String getSHIPID() {
        return SHIPID;
    }

    public float getSHIPLENGTH() {
        return SHIPLENGTH;
    }

    /**
     * SHIPNAMECN and SHIPNAMEEN are independent; setting one name does not fill in or translate
     * the other.
     */
    public String getSHIPNAMECN() {
        return SHIPNAMECN;
    }

    public String getSHIPNAMEEN() {
        return SHIPNAMEEN;
    }

    public float getSHIPWIDTH() {
        return SHIPWIDTH;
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

    public String getVOYAGENO() {
        return VOYAGENO;
    }

    /**
     * Returns the stored int as set; no wrap into a 0 to 359 range is applied, so 370 stays 370.
     */
    public int getVesselDirection() {
        return VesselDirection;
    }

    public void setAGENCYORGID(String AGENCYORGID) {
        this.AGENCYORGID = AGENCYORGID;
    }

    public void setBUILDDATE(String BUILDDATE) {
        this.BUILDDATE = BUILDDATE;
    }

    public void setCARRIER(String CARRIER) {
        this.CARRIER = CARRIER;
    }

    /**
     * Each setter here uses this because the parameter has the same name as the field; dropping
     * this would turn the line into a self-assignment of the parameter.
     */
    public void setDangerChemicalTankType(int DangerChemicalTankType) {
        this.DangerChemicalTankType = DangerChemicalTankType;
    }

    public void setDangerGasTankType(int DangerGasTankType) {
        this.DangerGasTankType = DangerGasTankType;
    }

    public void setDangerOilSafeStructure(int DangerOilSafeStructure) {
        this.DangerOilSafeStructure = DangerOilSafeStructure;
    }

    public void setDangerVesselKind(int DangerVesselKind) {
        this.DangerVesselKind = DangerVesselKind;
    }

    public void setDangerVesselType(int DangerVesselType) {
        this.DangerVesselType = DangerVesselType;
    }

    public void setFACTSEAGAUGE(float FACTSEAGAUGE) {
        this.FACTSEAGAUGE = FACTSEAGAUGE;
    }

    public void setFACTTONNAGE(float FACTTONNAGE) {
        this.FACTTONNAGE = FACTTONNAGE;
    }

    public void setIMONO(String IMONO) {
        this.IMONO = IMONO;
    }

    /**
     * LOGID and SHIPID are separate strings; nothing links a log record to a vessel id here.
     */
    public void setLOGID(String LOGID) {
        this.LOGID = LOGID;
    }

    public void setLineProperty(int LineProperty) {
        this.LineProperty = LineProperty;
    }

    public void setMANAGER(String MANAGER) {
        this.MANAGER = MANAGER;
    }

    public void setNATIONALITYCODE(String NATIONALITYCODE) {
        this.NATIONALITYCODE = NATIONALITYCODE;
    }

    public void setOWNER(String OWNER) {
        this.OWNER = OWNER;
    }

    public void setOilTankStruct(int OilTankStruct) {
        this.OilTankStruct = OilTankStruct;
    }

    public void setPASSEXPOAREA(String PASSEXPOAREA) {
        this.PASSEXPOAREA = PASSEXPOAREA;
    }

    public void setPASSHUANGPURIVER(String PASSHUANGPURIVER) {
        this.PASSHUANGPURIVER = PASSHUANGPURIVER;
    }

    public void setSAILLINGTIME(String SAILLINGTIME) {
        this.SAILLINGTIME = SAILLINGTIME;
    }

    /**
     * Any float is accepted, including negatives, NaN and infinity; no unit conversion or bounds
     * check is made.
     */
    public void setSEAGAUGE(float SEAGAUGE) {
        this.SEAGAUGE = SEAGAUGE;
    }

    public void setSHIPID(String SHIPID) {
        this.SHIPID = SHIPID;
    }

    public void setSHIPLENGTH(float SHIPLENGTH) {
        this.SHIPLENGTH = SHIPLENGTH;
    }

    public void setSHIPNAMECN(String SHIPNAMECN) {
        this.SHIPNAMECN = SHIPNAMECN;
    }

    public void setSHIPNAMEEN(String SHIPNAMEEN) {
        this.SHIPNAMEEN = SHIPNAMEEN;
    }

    public void setSHIPWIDTH(float SHIPWIDTH) {
        this.SHIPWIDTH = SHIPWIDTH;
    }

    public void setTONNAGE(float TONNAGE) {
        this.TONNAGE = TONNAGE;
    }

    /**
     * TOTALTON is set on its own; it is not checked against TONNAGE or FACTTONNAGE.
     */
    public void setTOTALTON(float TOTALTON) {
        this.TOTALTON = TOTALTON;
    }

    public void setVESSELCALL(String VESSELCALL) {
        this.VESSELCALL = VESSELCALL;
    }

    public void setVOYAGENO(String VOYAGENO) {
        this.VOYAGENO = VOYAGENO;
    }

    /**
     * Stores the value as given, with no normalization.
     */
    public void setVesselDirection(int VesselDirection) {
        this.VesselDirection = VesselDirection;
    }
}
