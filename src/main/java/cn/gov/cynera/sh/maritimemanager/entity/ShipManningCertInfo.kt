/*
 * Holds one manning certificate record as Gson builds it from JSON, and ShipData carries a list of
 * these under ShipMinimumSafe. Each property binds to the exact key in its SerializedName, so a
 * property can be renamed freely, but each key must keep the payload's spelling and casing. Dates,
 * codes and flags stay as the raw strings received, and nothing here parses or checks them.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/***********定员信息************/
class ShipManningCertInfo : Serializable {
    @SerializedName("AUTODEGRE_CODE")
    var autodegreCode: String? = null

    @SerializedName("BID_NO")
    var bidNo: String? = null

    @SerializedName("CREATE_DATE")
    var createDate: String? = null

    @SerializedName("CREATER_ID")
    var createrId: String? = null

    @SerializedName("CREATER_NAME")
    var createrName: String? = null

    @SerializedName("CREATER_ORG_ID")
    var createrOrgId: String? = null

    @SerializedName("CREATING_IP")
    var creatingIp: String? = null

    @SerializedName("CREATING_TIME")
    var creatingTime: String? = null

    @SerializedName("CREATOR")
    var creator: String? = null

    @SerializedName("DATA_ORG_CODE")
    var dataOrgCode: String? = null

    @SerializedName("GMDSS_SITUATION")
    var gmdssSituation: String? = null

    @SerializedName("GMDSS_TYPE")
    var gmdssType: String? = null

    @SerializedName("INVAMAN_ID")
    var invamanId: String? = null

    @SerializedName("INVAMAN_IP")
    var invamanIp: String? = null

    @SerializedName("INVAMAN_NAME")
    var invamanName: String? = null

    /**
     * The key is mixed case, unlike its neighbours. Because the class has a no-arg constructor,
     * Gson runs this initializer first, so a missing IsDeleted leaves false. Gson also skips a
     * JSON null for this primitive Boolean, so false stays in that case too.
     */
    @SerializedName("IsDeleted")
    var isdeleted = false

    @SerializedName("LAST_UPDATE_DATE")
    var lastUpdateDate: String? = null

    @SerializedName("OPERATING_IP")
    var operatingIp: String? = null

    @SerializedName("OPERATING_TIME")
    var operatingTime: String? = null

    @SerializedName("OPERATOR_ID")
    var operatorId: String? = null

    @SerializedName("OPERATOR_NAME")
    var operatorName: String? = null

    @SerializedName("OPERATOR_ORG_ID")
    var operatorOrgId: String? = null

    @SerializedName("PROCESS_STATUS")
    var processStatus: String? = null

    /**
     * Typed Int, so a whole number such as 6 binds. A fractional value like 6.5 or a non-numeric
     * string makes Gson throw, and the whole record then fails to parse.
     */
    @SerializedName("RESCUE_NUM")
    var rescueNum: Int? = null

    @SerializedName("SELFPRINT_IP")
    var selfprintIp: String? = null

    @SerializedName("SELFPRINT_SIGN")
    var selfprintSign: String? = null

    /**
     * Gson does no type conversion here: a numeric SHIP_ID in the JSON is read into this String as
     * its text form.
     */
    @SerializedName("SHIP_ID")
    var shipId: String? = null

    @SerializedName("SHIP_NAME_CN")
    var shipNameCn: String? = null

    @SerializedName("SHIP_TYPE_CODE")
    var shipTypeCode: String? = null

    @SerializedName("UPDATE_BY")
    var updateBy: String? = null

    @SerializedName("ACCEPT_ORG")
    var acceptOrg: String? = null

    @SerializedName("ACCEPT_TIME")
    var acceptTime: String? = null

    @SerializedName("APPLY_SCOPE_CN")
    var applyScopeCn: String? = null

    @SerializedName("C_CB_SHIP_DATA")
    var cCbShipData: String? = null

    /**
     * Typed Any, so Gson keeps whatever shape arrives: a JSON array becomes a List, an object
     * becomes a Map, and any number inside becomes a Double. Callers must check and cast before
     * use. The key ends in a lowercase s that must match exactly.
     */
    @SerializedName("C_CY_MANNING_CERT_DETAILs")
    var cCyManningCertDetails: Any? = null

    @SerializedName("CERT_PRINT_DATE")
    var certPrintDate: String? = null

    @SerializedName("CERT_PRINT_NO")
    var certPrintNo: String? = null

    @SerializedName("CERT_PRINT_ORG_CODE")
    var certPrintOrgCode: String? = null

    @SerializedName("CERT_SERIAL_NO")
    var certSerialNo: String? = null

    @SerializedName("CERT_VERSION")
    var certVersion: String? = null

    @SerializedName("ENDORSE")
    var endorse: String? = null

    @SerializedName("EXPDATE_END")
    var expdateEnd: String? = null

    @SerializedName("EXPDATE_START")
    var expdateStart: String? = null

    @SerializedName("INVA_DATE")
    var invaDate: String? = null

    @SerializedName("INVA_FORM")
    var invaForm: String? = null

    @SerializedName("INVA_TYPE")
    var invaType: String? = null

    @SerializedName("INVAREASON")
    var invareason: String? = null

    @SerializedName("ISSU_DATE")
    var issuDate: String? = null

    @SerializedName("ISSU_ORG_CODE")
    var issuOrgCode: String? = null

    @SerializedName("ISSUE_PLACE")
    var issuePlace: String? = null

    @SerializedName("MANNING_VERSION")
    var manningVersion: String? = null

    @SerializedName("NATION_VERSION")
    var nationVersion: String? = null

    @SerializedName("NAVI_AREA")
    var naviArea: String? = null

    @SerializedName("ORG_ID")
    var orgId: String? = null

    @SerializedName("PRINT_FLAG")
    var printFlag: String? = null

    @SerializedName("REG_DELETION_NO")
    var regDeletionNo: String? = null

    @SerializedName("REGPORT_CODE")
    var regportCode: String? = null

    @SerializedName("REMARK")
    var remark: String? = null

    @SerializedName("REMARK_EN")
    var remarkEn: String? = null

    @SerializedName("ROUTING_NAVI_END")
    var routingNaviEnd: String? = null

    @SerializedName("ROUTING_NAVI_MARK")
    var routingNaviMark: String? = null

    @SerializedName("ROUTING_NAVI_START")
    var routingNaviStart: String? = null

    @SerializedName("SAILINGAREA_EN")
    var sailingareaEn: String? = null

    /**
     * Kept as Double, like the engine power, gross tonnage and passenger count below, so
     * fractional values bind. A value sent as 3 reads back as 3.0 and needs toInt() wherever a
     * whole number is wanted.
     */
    @SerializedName("SELFPRINT_NUM")
    var selfprintNum: Double? = null

    @SerializedName("SERIAL_NO")
    var serialNo: String? = null

    @SerializedName("SHIP_CALLSIGN")
    var shipCallsign: String? = null

    @SerializedName("SHIP_ENGINE_POWER")
    var shipEnginePower: Double? = null

    @SerializedName("SHIP_GROSSTON")
    var shipGrosston: Double? = null

    @SerializedName("SHIP_IMO")
    var shipImo: String? = null

    @SerializedName("SHIP_NAME_EN")
    var shipNameEn: String? = null

    @SerializedName("SHIP_PASSENGER_NUM")
    var shipPassengerNum: Double? = null

    @SerializedName("SHIP_REG_NO")
    var shipRegNo: String? = null

    @SerializedName("SHIP_TYPE")
    var shipType: String? = null

    /**
     * This key is mixed case, unlike the upper-case keys around it. Gson's name matching is
     * case-sensitive, so a payload sending SHIP_TYPE_NAME would leave this null.
     */
    @SerializedName("Ship_Type_Name")
    var shipTypeName: String? = null

    @SerializedName("SHIPCONVEN_TYPE")
    var shipconvenType: String? = null

    @SerializedName("SOURCE_CODE")
    var sourceCode: String? = null

    @SerializedName("SPECIAL_REQ")
    var specialReq: String? = null

    @SerializedName("SPECIAL_TYPE")
    var specialType: String? = null

    @SerializedName("STATUS_FLAG")
    var statusFlag: String? = null

    /**
     * The key is mixed case like Ship_Type_Name, so it must match the payload's casing exactly or
     * the value stays null.
     */
    @SerializedName("STATUS_FLAG_Name")
    var statusFlagName: String? = null

    @SerializedName("USER_RULE")
    var userRule: String? = null

    @SerializedName("WATERS_CODE")
    var watersCode: String? = null
}
