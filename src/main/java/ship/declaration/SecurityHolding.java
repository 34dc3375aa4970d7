/*
 * Holds one declaration record as private values: six integer codes, an integer ID, and text
 * fields for numbers, names, ports, berths and dates. Each one is reached only through a getter
 * and setter that read or assign it. Dates and times are kept as text exactly as given, with no
 * parsing or formatting, so their format is whatever the caller stored.
 */
package ship.declaration;

public class SecurityHolding extends BaseEntity {

/*状态*/
private int FromOn;
/**
 * The status codes are plain ints with no range enforced; an unset one reads 0, which cannot be
 * told apart from an explicit 0.
 */
private int SendXTStatus;
private int SendKAStatus;
private int SendBJStatus;
private int DynamicType;
private int ShipRouteType;
/*状态*/
private int ID;
/**
 * Numbers and dates are strings, so comparing or sorting them follows text order, not date order.
 */
private String DECLARE_NO;//申请编号
private String DECLARE_DATE;//申报日期

/*返回的时间格式*/
private String CREATE_TIME;
/**
 * CREATE_TIME and UPDATE_TIME are independent; setting one does not touch the other, and neither
 * is filled in automatically.
 */
private String UPDATE_TIME;
/*返回的时间格式*/
//    船舶基本信息
private String IMO_NO;//IMO编号
/**
 * IMO_NO and MMSI are held as text, so leading zeros and non-digit characters are kept as given.
 */
private String SHIP_FIRST_REG_NO;
private String SHIP_NAME_CN;//船名（中文）
private String SHIP_NAME_EN;//船名（英文）
private String NATION_NAME;//国籍
private String MMSI;
private String REMARK;//备注
/**
 * STATUS is text, separate from the integer status fields above; this class keeps no link between
 * them.
 */
private String STATUS;
private String SEWAGE_UNIT_NAME;
private String VOYAGE_NO;//航次号
/*申报单位*/
private String DECLARE_NAME;//申报单位
/*挂靠港口*/
private String DYNAMIC_PORT;//  端口
/*预计到港日期*/
private String EXPECTED_DATE;
/*到港泊位*/
private String EXPECTED_ARRIVAL_BERTH;
/**
 * PORT_NAME is a separate field from DYNAMIC_PORT, and each has its own getter and setter.
 */
private String PORT_NAME;
/*转泊港日期*/
private String SHIFTING_BERTH;
/*放空日期*/
private String RELEASE_DATE;
/*预留停放日期*/
private String FOR_PARK_DATE;

    /**
     * Getters return the stored value as-is: String fields give null until set and int fields 0.
     */
    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public String getDECLARE_DATE() {
        return DECLARE_DATE;
    }

    public String getDECLARE_NAME() {
        return DECLARE_NAME;
    }

    public String getDECLARE_NO() {
        return DECLARE_NO;
    }

    public String getDYNAMIC_PORT() {
        return DYNAMIC_PORT;
    }

    /**
     * Accessors for the int codes use mixed-case names, so JavaBeans derives dynamicType here but
     * DYNAMIC_PORT for getDYNAMIC_PORT, since that name starts with two capitals.
     */
    public int getDynamicType() {
        return DynamicType;
    }

    public String getEXPECTED_ARRIVAL_BERTH() {
        return EXPECTED_ARRIVAL_BERTH;
    }

    public String getEXPECTED_DATE() {
        return EXPECTED_DATE;
    }

    public String getFOR_PARK_DATE() {
        return FOR_PARK_DATE;
    }

    public int getFromOn() {
        return FromOn;
    }

    /**
     * getID maps to the bean property ID, kept upper-case by the same two-capitals rule.
     */
    public int getID() {
        return ID;
    }

    public String getIMO_NO() {
        return IMO_NO;
    }

    public String getMMSI() {
        return MMSI;
    }

    public String getNATION_NAME() {
        return NATION_NAME;
    }

    public String getPORT_NAME() {
        return PORT_NAME;
    }

    public String getRELEASE_DATE() {
        return RELEASE_DATE;
    }

    public String getREMARK() {
        return REMARK;
    }

    public String getSEWAGE_UNIT_NAME() {
        return SEWAGE_UNIT_NAME;
    }

    public String getSHIFTING_BERTH() {
        return SHIFTING_BERTH;
    }

    public String getSHIP_FIRST_REG_NO() {
        return SHIP_FIRST_REG_NO;
    }

    public String getSHIP_NAME_CN() {
        return SHIP_NAME_CN;
    }

    public String getSHIP_NAME_EN() {
        return SHIP_NAME_EN;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public int getSendBJStatus() {
        return SendBJStatus;
    }

    public int getSendKAStatus() {
        return SendKAStatus;
    }

    public int getSendXTStatus() {
        return SendXTStatus;
    }

    public int getShipRouteType() {
        return ShipRouteType;
    }

    public String getUPDATE_TIME() {
        return UPDATE_TIME;
    }

    public String getVOYAGE_NO() {
        return VOYAGE_NO;
    }

    /**
     * Setters assign without checks, so null, empty text or any number is stored as given.
     */
    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public void setDECLARE_DATE(String DECLARE_DATE) {
        this.DECLARE_DATE = DECLARE_DATE;
    }

    public void setDECLARE_NAME(String DECLARE_NAME) {
        this.DECLARE_NAME = DECLARE_NAME;
    }

    public void setDECLARE_NO(String DECLARE_NO) {
        this.DECLARE_NO = DECLARE_NO;
    }

    public void setDYNAMIC_PORT(String DYNAMIC_PORT) {
        this.DYNAMIC_PORT = DYNAMIC_PORT;
    }

    /**
     * Int setters write the capitalised field directly because the lower-case parameter name
     * differs from it.
     */
    public void setDynamicType(int dynamicType) {
        DynamicType = dynamicType;
    }

    public void setEXPECTED_ARRIVAL_BERTH(String EXPECTED_ARRIVAL_BERTH) {
        this.EXPECTED_ARRIVAL_BERTH = EXPECTED_ARRIVAL_BERTH;
    }

    public void setEXPECTED_DATE(String EXPECTED_DATE) {
        this.EXPECTED_DATE = EXPECTED_DATE;
    }

    public void setFOR_PARK_DATE(String FOR_PARK_DATE) {
        this.FOR_PARK_DATE = FOR_PARK_DATE;
    }

    public void setFromOn(int fromOn) {
        FromOn = fromOn;
    }

    /**
     * setID needs this. because its parameter has the same name as the field.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIMO_NO(String IMO_NO) {
        this.IMO_NO = IMO_NO;
    }

    public void setMMSI(String MMSI) {
        this.MMSI = MMSI;
    }

    public void setNATION_NAME(String NATION_NAME) {
        this.NATION_NAME = NATION_NAME;
    }

    public void setPORT_NAME(String PORT_NAME) {
        this.PORT_NAME = PORT_NAME;
    }

    public void setRELEASE_DATE(String RELEASE_DATE) {
        this.RELEASE_DATE = RELEASE_DATE;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public void setSEWAGE_UNIT_NAME(String SEWAGE_UNIT_NAME) {
        this.SEWAGE_UNIT_NAME = SEWAGE_UNIT_NAME;
    }

    public void setSHIFTING_BERTH(String SHIFTING_BERTH) {
        this.SHIFTING_BERTH = SHIFTING_BERTH;
    }

    public void setSHIP_FIRST_REG_NO(String SHIP_FIRST_REG_NO) {
        this.SHIP_FIRST_REG_NO = SHIP_FIRST_REG_NO;
    }

    public void setSHIP_NAME_CN(String SHIP_NAME_CN) {
        this.SHIP_NAME_CN = SHIP_NAME_CN;
    }

    public void setSHIP_NAME_EN(String SHIP_NAME_EN) {
        this.SHIP_NAME_EN = SHIP_NAME_EN;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setSendBJStatus(int sendBJStatus) {
        SendBJStatus = sendBJStatus;
    }

    public void setSendKAStatus(int sendKAStatus) {
        SendKAStatus = sendKAStatus;
    }

    public void setSendXTStatus(int sendXTStatus) {
        SendXTStatus = sendXTStatus;
    }

    public void setShipRouteType(int shipRouteType) {
        ShipRouteType = shipRouteType;
    }

    public void setUPDATE_TIME(String UPDATE_TIME) {
        this.UPDATE_TIME = UPDATE_TIME;
    }

    /**
     * Setting VOYAGE_NO leaves DECLARE_NO and the other identifiers unchanged; nothing keeps them
     * consistent.
     */
    public void setVOYAGE_NO(String VOYAGE_NO) {
        this.VOYAGE_NO = VOYAGE_NO;
    }
}
