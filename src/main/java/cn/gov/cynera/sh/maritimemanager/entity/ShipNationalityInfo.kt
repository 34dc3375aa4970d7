/*
 * Holds one ship nationality record as read from or written to JSON with Gson, keeping every value
 * as a nullable string or boolean exactly as the payload carries it. Each property is bound to a
 * fixed JSON key by its annotation, and any key missing from the payload leaves that property
 * null. Because every constructor parameter has a default, Kotlin also emits a no-argument
 * constructor, which gives Gson a way to build the object before filling fields. Implementing
 * Serializable lets the whole record go through Java serialization, since its String and Boolean
 * fields are serializable too.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys mix upper snake case (CERT_PRINT_NO), Pascal case (InitNumber, ShipValid) and
 * mixed forms (Ship_Id, Status_Flag_Name), so each key is spelled out and matched
 * case-sensitively. A property can be renamed freely, but editing an annotation string breaks the
 * mapping for that field. Date and time values such as EXPIRE_DATE stay raw strings in whatever
 * format the payload uses, so callers must parse them before comparing. The generated equals,
 * hashCode and copy cover every property, so two records differing only in REMARK are unequal.
 */
data class ShipNationalityInfo(
    @SerializedName("CERT_OBTAIN_DATE")
    val cERTOBTAINDATE: String? = null,
    @SerializedName("CERT_PRINT_NO")
    val cERTPRINTNO: String? = null,
    @SerializedName("CHECK_FLAG")
    val cHECKFLAG: String? = null,
    @SerializedName("CREATE_DATE")
    val cREATEDATE: String? = null,
    @SerializedName("CREATE_TIME")
    val cREATETIME: String? = null,
    @SerializedName("CREATOR")
    val cREATOR: String? = null,
    @SerializedName("CREATOR_CODE")
    val cREATORCODE: String? = null,
    @SerializedName("DATA_ORG_CODE")
    val dATAORGCODE: String? = null,
    @SerializedName("EFFECTIVE_DATE")
    val eFFECTIVEDATE: String? = null,
    @SerializedName("EXPIRE_DATE")
    val eXPIREDATE: String? = null,
    @SerializedName("ISSUE_FLAG")
    val iSSUEFLAG: String? = null,
    @SerializedName("InitNumber")
    val initNumber: String? = null,
    @SerializedName("IsDeleted")
    val isDeleted: Boolean? = null,
    @SerializedName("IsSeaShip")
    val isSeaShip: Boolean? = null,
    @SerializedName("LANGUAGE_TYPE")
    val lANGUAGETYPE: String? = null,
    @SerializedName("LAST_UPDATE_DATE")
    val lASTUPDATEDATE: String? = null,
    @SerializedName("MANAGER_CONTACT_PHONE")
    val mANAGERCONTACTPHONE: String? = null,
    @SerializedName("MANAGER_LEGAL_PERSON")
    val mANAGERLEGALPERSON: String? = null,
    @SerializedName("MANAGER_POSTALCODE")
    val mANAGERPOSTALCODE: String? = null,
    @SerializedName("MMSI")
    val mMSI: String? = null,
    @SerializedName("NATION_VERSION")
    val nATIONVERSION: String? = null,
    @SerializedName("OPERATE_FLAG")
    val oPERATEFLAG: String? = null,
    @SerializedName("OPERATE_TIME")
    val oPERATETIME: String? = null,
    @SerializedName("OPERATOR_CODE")
    val oPERATORCODE: String? = null,
    @SerializedName("OPERATOR_CONTACT_PHONE")
    val oPERATORCONTACTPHONE: String? = null,
    @SerializedName("OPERATOR_LEGAL_PERSON")
    val oPERATORLEGALPERSON: String? = null,
    @SerializedName("OPERATOR_POSTALCODE")
    val oPERATORPOSTALCODE: String? = null,
    @SerializedName("ORG_CODE")
    val oRGCODE: String? = null,
    @SerializedName("PRINT_FLAG")
    val pRINTFLAG: String? = null,
    @SerializedName("PROCESS_STATUS")
    val pROCESSSTATUS: String? = null,
    @SerializedName("REG_DELETION_NO")
    val rEGDELETIONNO: String? = null,
    @SerializedName("REMARK")
    val rEMARK: String? = null,
    @SerializedName("SEAL_FLAG")
    val sEALFLAG: String? = null,
    @SerializedName("SHIP_MANAGER_ADDR_CN")
    val sHIPMANAGERADDRCN: String? = null,
    @SerializedName("SHIP_MANAGER_CN")
    val sHIPMANAGERCN: String? = null,
    @SerializedName("SHIP_OPERATOR_ADDR_CN")
    val sHIPOPERATORADDRCN: String? = null,
    @SerializedName("SHIP_OPERATOR_ADDR_EN")
    val sHIPOPERATORADDREN: String? = null,
    @SerializedName("SHIP_OPERATOR_CN")
    val sHIPOPERATORCN: String? = null,
    @SerializedName("SHIP_OPERATOR_EN")
    val sHIPOPERATOREN: String? = null,
    @SerializedName("SHIP_OWNER_ADDR_CN")
    val sHIPOWNERADDRCN: String? = null,
    @SerializedName("SHIP_OWNER_ADDR_EN")
    val sHIPOWNERADDREN: String? = null,
    @SerializedName("SHIP_OWNER_CN")
    val sHIPOWNERCN: String? = null,
    @SerializedName("SHIP_OWNER_EN")
    val sHIPOWNEREN: String? = null,
    @SerializedName("SHIP_REG_NO")
    val sHIPREGNO: String? = null,
    @SerializedName("SOURCE_CODE")
    val sOURCECODE: String? = null,
    @SerializedName("STATUS_FLAG")
    val sTATUSFLAG: String? = null,
    @SerializedName("Ship_Id")
    val shipId: String? = null,
    @SerializedName("Ship_Name_CN")
    val shipNameCN: String? = null,
    @SerializedName("ShipValid")
    val shipValid: Boolean? = null,
    @SerializedName("Status_Flag_Name")
    val statusFlagName: String? = null,
    @SerializedName("TEMP_NATION_FLAG")
    val tEMPNATIONFLAG: String? = null,
    @SerializedName("UPDATE_BY")
    val uPDATEBY: String? = null
): Serializable
