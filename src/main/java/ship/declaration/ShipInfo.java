/*
 * Holds one vessel's port-call record as Gson reads it from JSON or writes it back, with each
 * private field bound through @SerializedName to one exact key. Most keys are upper-case; "IsOut",
 * "SendStatus" and "VesselDirection" are mixed-case. Gson's reflection writes the fields directly
 * without calling the setters, while other code goes through the setters, and the getters return
 * whatever is stored. No method validates or converts a value, so times, tonnages and file paths
 * keep the form the JSON carried. Every field is a boxed or Object type, so a missing or null key
 * leaves it null rather than zero.
 */
package ship.declaration;

import com.google.gson.annotations.SerializedName;

public class ShipInfo extends BaseEntity{

    /**
     * Because this is declared as Object, Gson stores whatever JSON type arrives: a String for
     * text, a Double by default for a number, and a map or list for nested JSON. For example,
     * 1700000000 in the payload reads back as the Double 1.7E9, not as a Long.
     */
    @SerializedName("ARV_TIME")
    private Object arvTime;
    @SerializedName("BERTH_CODE")
    private String berthCode;
    @SerializedName("BERTH_NAME")
    private String berthName;
    @SerializedName("BRAND_CODE")
    private String brandCode;
    /**
     * The key is spelled "BULID_DATE", and Gson matches names exactly. A payload that spells the
     * key any other way leaves this field null.
     */
    @SerializedName("BULID_DATE")
    private String bulidDate;
    @SerializedName("CALL_SIGN")
    private String callSign;
    /**
     * CREATE_TIME and the other time fields declared as String are kept as raw text with no
     * parsing. Any ordering done on them is therefore textual, so "9:00" sorts after "10:00".
     */
    @SerializedName("CREATE_TIME")
    private String createTime;
    @SerializedName("DECLARE_NAME_CN")
    private String declareNameCn;
    @SerializedName("DECLARE_NAME_EN")
    private String declareNameEn;
    @SerializedName("DECLARE_UNIT")
    private String declareUnit;
    @SerializedName("DOC_FILE_NAME")
    private String docFileName;
    @SerializedName("DOC_FILE_PATH")
    private String docFilePath;
    @SerializedName("DPT_TIME")
    private String dptTime;
    @SerializedName("GENERATE_TIME")
    private String generateTime;
    /**
     * This is an Integer, so a fractional JSON number such as 12.5 makes Gson fail the whole parse
     * instead of truncating it, while a JSON null stays null.
     */
    @SerializedName("ID")
    private Integer id;
    @SerializedName("IMO_CODE")
    private String imoCode;
    @SerializedName("IN_OUT_TRADE_SIGN")
    private String inOutTradeSign;
    /**
     * This key is mixed-case, unlike most keys in this class, so a payload sending "IS_OUT" leaves
     * the field null.
     */
    @SerializedName("IsOut")
    private Boolean isOut;
    @SerializedName("LAST_SEND_TIME")
    private Object lastSendTime;
    @SerializedName("LINE_TYPE")
    private String lineType;
    /**
     * LOAD_TON, NET_TON and TOTAL_TON are Integers, so they accept only whole numbers. A value
     * like 3500.5 fails the parse, whereas the Double fields below accept it.
     */
    @SerializedName("LOAD_TON")
    private Integer loadTon;
    /**
     * MAX_DRAUGHT and the other Double fields accept both whole and fractional JSON numbers; for
     * example, 9 is stored as 9.0.
     */
    @SerializedName("MAX_DRAUGHT")
    private Double maxDraught;
    @SerializedName("NATION_CODE")
    private String nationCode;
    @SerializedName("NATION_NAME_CN")
    private String nationNameCn;
    @SerializedName("NATION_NAME_EN")
    private String nationNameEn;
    @SerializedName("NET_TON")
    private Integer netTon;
    @SerializedName("NEXT_PORT_CODE")
    private String nextPortCode;
    @SerializedName("NEXT_PORT_NAME_CN")
    private String nextPortNameCn;
    @SerializedName("NEXT_PORT_NAME_EN")
    private String nextPortNameEn;
    @SerializedName("ORG_CODE")
    private String orgCode;
    @SerializedName("ORG_TYPE")
    private String orgType;
    @SerializedName("ORGAN_NAME")
    private String organName;
    @SerializedName("OUT_PORT_CERT_NO")
    private String outPortCertNo;
    /**
     * The PDF file fields are Object while the DOC file fields are String. A number or nested
     * value under these keys therefore does not fail the parse, and the caller must check the
     * runtime type.
     */
    @SerializedName("PDF_FILE_NAME")
    private Object pdfFileName;
    @SerializedName("PDF_FILE_PATH")
    private Object pdfFilePath;
    @SerializedName("PORT_CODE")
    private String portCode;
    @SerializedName("PRE_PORT_CODE")
    private String prePortCode;
    @SerializedName("PRE_PORT_NAME_CN")
    private String prePortNameCn;
    @SerializedName("PRE_PORT_NAME_EN")
    private String prePortNameEn;
    @SerializedName("QUERY_NO")
    private String queryNo;
    /**
     * SEND_COUNT is an Integer, but SEND_ERROR_COUNT and SEND_SUCCESS_COUNT are Objects. A count
     * of 3 reads back as Integer 3 here but as Double 3.0 in the other two, and the two are not
     * equal under equals.
     */
    @SerializedName("SEND_COUNT")
    private Integer sendCount;
    @SerializedName("SEND_ERROR_COUNT")
    private Object sendErrorCount;
    /**
     * This key is mixed-case, and it is an Integer that stays null when the key is absent.
     */
    @SerializedName("SendStatus")
    private Integer sendStatus;
    @SerializedName("SEND_SUCCESS_COUNT")
    private Object sendSuccessCount;
    /**
     * SHIP_INIT_CODE and SHIP_SOCI_CODE are Objects, so a numeric code arrives as a Double by
     * default. Leading zeros survive only when the JSON sends the code as a string.
     */
    @SerializedName("SHIP_INIT_CODE")
    private Object shipInitCode;
    @SerializedName("SHIP_NAME_CN")
    private String shipNameCn;
    @SerializedName("SHIP_NAME_EN")
    private String shipNameEn;
    @SerializedName("SHIP_NO")
    private String shipNo;
    @SerializedName("SHIP_OPERATOR")
    private String shipOperator;
    @SerializedName("SHIP_OWNER")
    private String shipOwner;
    @SerializedName("SHIP_SOCI_CODE")
    private Object shipSociCode;
    @SerializedName("SHIP_TYPE_CODE")
    private String shipTypeCode;
    @SerializedName("TOTAL_LEN")
    private Double totalLen;
    @SerializedName("TOTAL_TON")
    private Integer totalTon;
    @SerializedName("TYPE_DEPTH")
    private Double typeDepth;
    @SerializedName("TYPE_WEIGHT")
    private Double typeWeight;
    @SerializedName("UPDATE_TIME")
    private String updateTime;
    /**
     * This key is mixed-case and the field is a boxed Integer, so a missing key reads back as null
     * rather than 0.
     */
    @SerializedName("VesselDirection")
    private Integer vesselDirection;
    @SerializedName("VOYAGE_NO")
    private String voyageNo;
    /**
     * The XML file fields are Objects, like the PDF fields, so their runtime type depends on the
     * JSON.
     */
    @SerializedName("XML_FILE_NAME")
    private Object xmlFileName;
    @SerializedName("XML_FILE_PATH")
    private Object xmlFilePath;





    /**
     * Returns the stored Object unchanged. Casting it to String throws ClassCastException when
     * Gson stored a number.
     */
    public Object getArvTime() {
        return arvTime;
    }

    public String getBerthCode() {
        return berthCode;
    }

    public String getBerthName() {
        return berthName;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBulidDate() {
        return bulidDate;
    }

    public String getCallSign() {
        return callSign;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeclareNameCn() {
        return declareNameCn;
    }

    public String getDeclareNameEn() {
        return declareNameEn;
    }

    public String getDeclareUnit() {
        return declareUnit;
    }

    public String getDocFileName() {
        return docFileName;
    }

    public String getDocFilePath() {
        return docFilePath;
    }

    public String getDptTime() {
        return dptTime;
    }

    public String getGenerateTime() {
        return generateTime;
    }

    /**
     * This may return null, and unboxing a null into an int throws NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public String getImoCode() {
        return imoCode;
    }

    public String getInOutTradeSign() {
        return inOutTradeSign;
    }

    public Object getLastSendTime() {
        return lastSendTime;
    }

    public String getLineType() {
        return lineType;
    }

    public Integer getLoadTon() {
        return loadTon;
    }

    public Double getMaxDraught() {
        return maxDraught;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getNationNameCn() {
        return nationNameCn;
    }

    public String getNationNameEn() {
        return nationNameEn;
    }

    public Integer getNetTon() {
        return netTon;
    }

    public String getNextPortCode() {
        return nextPortCode;
    }

    public String getNextPortNameCn() {
        return nextPortNameCn;
    }

    public String getNextPortNameEn() {
        return nextPortNameEn;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgType() {
        return orgType;
    }

    public String getOrganName() {
        return organName;
    }

    /**
     * Reads the isOut field, so bean-style tools see this pair as the property "out". On a record
     * without an "IsOut" key it returns null, and a direct use in an if statement throws
     * NullPointerException.
     */
    public Boolean getOut() {
        return isOut;
    }

    public String getOutPortCertNo() {
        return outPortCertNo;
    }

    public Object getPdfFileName() {
        return pdfFileName;
    }

    public Object getPdfFilePath() {
        return pdfFilePath;
    }

    public String getPortCode() {
        return portCode;
    }

    public String getPrePortCode() {
        return prePortCode;
    }

    public String getPrePortNameCn() {
        return prePortNameCn;
    }

    public String getPrePortNameEn() {
        return prePortNameEn;
    }

    public String getQueryNo() {
        return queryNo;
    }

    /**
     * This returns an Integer that is null when the key was absent. Compare it with
     * getSendErrorCount only after converting both values to numbers.
     */
    public Integer getSendCount() {
        return sendCount;
    }

    /**
     * The result is an Object, typically a Double when Gson filled it from a number, so callers
     * must check the type before doing arithmetic.
     */
    public Object getSendErrorCount() {
        return sendErrorCount;
    }

    /**
     * This returns a boxed Integer that is null when "SendStatus" was missing.
     */
    public Integer getSendStatus() {
        return sendStatus;
    }

    public Object getSendSuccessCount() {
        return sendSuccessCount;
    }

    public Object getShipInitCode() {
        return shipInitCode;
    }

    public String getShipNameCn() {
        return shipNameCn;
    }

    public String getShipNameEn() {
        return shipNameEn;
    }

    public String getShipNo() {
        return shipNo;
    }

    public String getShipOperator() {
        return shipOperator;
    }

    public String getShipOwner() {
        return shipOwner;
    }

    public Object getShipSociCode() {
        return shipSociCode;
    }

    public String getShipTypeCode() {
        return shipTypeCode;
    }

    public Double getTotalLen() {
        return totalLen;
    }

    public Integer getTotalTon() {
        return totalTon;
    }

    public Double getTypeDepth() {
        return typeDepth;
    }

    public Double getTypeWeight() {
        return typeWeight;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * This is null when the key was absent, whereas VesselDeclaration keeps its direction as a
     * primitive int that defaults to 0.
     */
    public Integer getVesselDirection() {
        return vesselDirection;
    }

    public String getVoyageNo() {
        return voyageNo;
    }

    public Object getXmlFileName() {
        return xmlFileName;
    }

    public Object getXmlFilePath() {
        return xmlFilePath;
    }

    /**
     * Accepts any Object. When the record is written out, Gson serializes the value by its runtime
     * type, so a String and a number produce different JSON here.
     */
    public void setArvTime(Object arvTime) {
        this.arvTime = arvTime;
    }

    public void setBerthCode(String berthCode) {
        this.berthCode = berthCode;
    }

    public void setBerthName(String berthName) {
        this.berthName = berthName;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBulidDate(String bulidDate) {
        this.bulidDate = bulidDate;
    }

    public void setCallSign(String callSign) {
        this.callSign = callSign;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeclareNameCn(String declareNameCn) {
        this.declareNameCn = declareNameCn;
    }

    public void setDeclareNameEn(String declareNameEn) {
        this.declareNameEn = declareNameEn;
    }

    public void setDeclareUnit(String declareUnit) {
        this.declareUnit = declareUnit;
    }

    public void setDocFileName(String docFileName) {
        this.docFileName = docFileName;
    }

    public void setDocFilePath(String docFilePath) {
        this.docFilePath = docFilePath;
    }

    public void setDptTime(String dptTime) {
        this.dptTime = dptTime;
    }

    public void setGenerateTime(String generateTime) {
        this.generateTime = generateTime;
    }

    /**
     * Passing null clears the id. By default Gson omits null fields when it writes JSON, so the
     * "ID" key then disappears from the output.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setImoCode(String imoCode) {
        this.imoCode = imoCode;
    }

    public void setInOutTradeSign(String inOutTradeSign) {
        this.inOutTradeSign = inOutTradeSign;
    }

    public void setLastSendTime(Object lastSendTime) {
        this.lastSendTime = lastSendTime;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public void setLoadTon(Integer loadTon) {
        this.loadTon = loadTon;
    }

    public void setMaxDraught(Double maxDraught) {
        this.maxDraught = maxDraught;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public void setNationNameCn(String nationNameCn) {
        this.nationNameCn = nationNameCn;
    }

    public void setNationNameEn(String nationNameEn) {
        this.nationNameEn = nationNameEn;
    }

    public void setNetTon(Integer netTon) {
        this.netTon = netTon;
    }

    public void setNextPortCode(String nextPortCode) {
        this.nextPortCode = nextPortCode;
    }

    public void setNextPortNameCn(String nextPortNameCn) {
        this.nextPortNameCn = nextPortNameCn;
    }

    public void setNextPortNameEn(String nextPortNameEn) {
        this.nextPortNameEn = nextPortNameEn;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    /**
     * Assigns to isOut. A null here means "IsOut" is left out of default Gson output, which a
     * reader would see the same as a missing key.
     */
    public void setOut(Boolean out) {
        isOut = out;
    }

    public void setOutPortCertNo(String outPortCertNo) {
        this.outPortCertNo = outPortCertNo;
    }

    public void setPdfFileName(Object pdfFileName) {
        this.pdfFileName = pdfFileName;
    }

    public void setPdfFilePath(Object pdfFilePath) {
        this.pdfFilePath = pdfFilePath;
    }

    public void setPortCode(String portCode) {
        this.portCode = portCode;
    }

    public void setPrePortCode(String prePortCode) {
        this.prePortCode = prePortCode;
    }

    public void setPrePortNameCn(String prePortNameCn) {
        this.prePortNameCn = prePortNameCn;
    }

    public void setPrePortNameEn(String prePortNameEn) {
        this.prePortNameEn = prePortNameEn;
    }

    public void setQueryNo(String queryNo) {
        this.queryNo = queryNo;
    }

    /**
     * The send counts are stored as given, with no check that SEND_COUNT matches the error and
     * success counts.
     */
    public void setSendCount(Integer sendCount) {
        this.sendCount = sendCount;
    }

    /**
     * Any Object is accepted, so a caller may set an Integer here while Gson-parsed records hold a
     * Double.
     */
    public void setSendErrorCount(Object sendErrorCount) {
        this.sendErrorCount = sendErrorCount;
    }

    public void setSendStatus(Integer sendStatus) {
        this.sendStatus = sendStatus;
    }

    /**
     * As with the error count, the stored type is whatever the caller passes.
     */
    public void setSendSuccessCount(Object sendSuccessCount) {
        this.sendSuccessCount = sendSuccessCount;
    }

    public void setShipInitCode(Object shipInitCode) {
        this.shipInitCode = shipInitCode;
    }

    public void setShipNameCn(String shipNameCn) {
        this.shipNameCn = shipNameCn;
    }

    public void setShipNameEn(String shipNameEn) {
        this.shipNameEn = shipNameEn;
    }

    public void setShipNo(String shipNo) {
        this.shipNo = shipNo;
    }

    public void setShipOperator(String shipOperator) {
        this.shipOperator = shipOperator;
    }

    public void setShipOwner(String shipOwner) {
        this.shipOwner = shipOwner;
    }

    public void setShipSociCode(Object shipSociCode) {
        this.shipSociCode = shipSociCode;
    }

    public void setShipTypeCode(String shipTypeCode) {
        this.shipTypeCode = shipTypeCode;
    }

    public void setTotalLen(Double totalLen) {
        this.totalLen = totalLen;
    }

    public void setTotalTon(Integer totalTon) {
        this.totalTon = totalTon;
    }

    public void setTypeDepth(Double typeDepth) {
        this.typeDepth = typeDepth;
    }

    public void setTypeWeight(Double typeWeight) {
        this.typeWeight = typeWeight;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Stores the boxed value; null is allowed and reads back as null.
     */
    public void setVesselDirection(Integer vesselDirection) {
        this.vesselDirection = vesselDirection;
    }

    public void setVoyageNo(String voyageNo) {
        this.voyageNo = voyageNo;
    }

    /**
     * The XML name and path are stored independently, so setting one does not update the other.
     */
    public void setXmlFileName(Object xmlFileName) {
        this.xmlFileName = xmlFileName;
    }

    /**
     * Any Object is accepted here and is serialized by its runtime type.
     */
    public void setXmlFilePath(Object xmlFilePath) {
        this.xmlFilePath = xmlFilePath;
    }
}
