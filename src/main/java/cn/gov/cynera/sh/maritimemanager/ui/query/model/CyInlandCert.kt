/*
 * Gson model of one certificate record: holder identity, issuing and training organisations,
 * validity dates, invalidation details and audit fields, each bound to its server key by
 * @SerializedName. Every property is a val set to null, yet Gson writes the backing fields by
 * reflection, so parsed instances hold the JSON values while one built with the constructor stays
 * empty. Unlike BridgeInfo, it does not implement Serializable.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query.model

import com.google.gson.annotations.SerializedName

class  CyInlandCert {
    @SerializedName("ADMITICK_NO")
    val admitickNo: String? = null

    @SerializedName("APPL_FORM")
    val applForm: String? = null

    @SerializedName("APPL_ROUTE")
    val applRoute: String? = null

    /**
     * Keys mix casing styles (APPL_ROUTE_Name, IsDeleted, Sex_Name), and Gson matches names
     * case-sensitively, so each annotation must copy the server key exactly.
     */
    @SerializedName("APPL_ROUTE_Name")
    val applRouteName: String? = null

    @SerializedName("APPL_SCOPE")
    val applScope: String? = null

    @SerializedName("BID_NO")
    val bidNo: String? = null

    /**
     * Dates stay as the raw strings the server sends; nothing here parses them or checks their
     * format.
     */
    @SerializedName("BIRTH_DATE")
    val birthDate: String? = null

    /**
     * Any? takes Gson's generic tree: an object becomes a map, an array a list and a number a
     * Double, so callers must cast.
     */
    @SerializedName("C_CY_CREW_PHOTO")
    val cCyCrewPhoto: Any? = null

    @SerializedName("CERT_IDCARD_NO")
    val certIdcardNo: String? = null

    @SerializedName("CERT_NO")
    val certNo: String? = null

    @SerializedName("CERT_PRINT_DATE")
    val certPrintDate: String? = null

    @SerializedName("CERT_PRINT_NO")
    val certPrintNo: Any? = null

    @SerializedName("CERT_PRINT_ORG_CODE")
    val certPrintOrgCode: Any? = null

    @SerializedName("COMP_CERT_NO")
    val compCertNo: String? = null

    @SerializedName("COMP_ID")
    val compId: String? = null

    @SerializedName("COMP_TYPE_CODE")
    val compTypeCode: String? = null

    @SerializedName("CREATE_DATE")
    val createDate: String? = null

    @SerializedName("CREATER_ID")
    val createrId: String? = null

    @SerializedName("CREATER_NAME")
    val createrName: String? = null

    @SerializedName("CREATER_ORG_ID")
    val createrOrgId: String? = null

    @SerializedName("CREATING_TIME")
    val creatingTime: String? = null

    @SerializedName("CREATOR")
    val creator: String? = null

    @SerializedName("CURR_COMP_ISSU_DATE")
    val currCompIssuDate: String? = null

    @SerializedName("DATA_ORG_CODE")
    val dataOrgCode: Any? = null

    @SerializedName("EFFECTIVE_DATE")
    val effectiveDate: String? = null

    @SerializedName("EXPIRY_DATE")
    val expiryDate: String? = null

    @SerializedName("EXPIRY_DAY")
    val expiryDay: String? = null

    /**
     * Both CERT_IDCARD_NO and ID_CARD_NO are mapped; nothing here ties them together or checks
     * that they match.
     */
    @SerializedName("ID_CARD_NO")
    val idCardNo: String? = null

    @SerializedName("IDCARD_TYPE")
    val idcardType: String? = null

    @SerializedName("IDCard_Type_Name")
    val idcardTypeName: Any? = null

    @SerializedName("INITISSU_DATE")
    val initissuDate: String? = null

    @SerializedName("INVA_DATE")
    val invaDate: String? = null

    /**
     * This and the following invalidation fields are Any?, so they follow the same generic-tree
     * rule as C_CY_CREW_PHOTO.
     */
    @SerializedName("INVA_FORM")
    val invaForm: Any? = null

    @SerializedName("INVAMAN_ID")
    val invamanId: Any? = null

    @SerializedName("INVAMAN_NAME")
    val invamanName: Any? = null

    @SerializedName("INVAREASON")
    val invareason: Any? = null

    /**
     * A nullable Boolean keeps a missing key apart from false; treat null as unknown, not as not
     * deleted.
     */
    @SerializedName("IsDeleted")
    val isDeleted: Boolean? = null

    @SerializedName("IsValid")
    val isValid: Boolean? = null

    @SerializedName("ISSU_DATE")
    val issuDate: String? = null

    @SerializedName("ISSU_OFFI_NAME")
    val issuOffiName: String? = null

    @SerializedName("ISSU_ORG_CODE")
    val issuOrgCode: String? = null

    @SerializedName("ISSU_ORG_NAME")
    val issuOrgName: String? = null

    @SerializedName("LAST_UPDATE_DATE")
    val lastUpdateDate: String? = null

    @SerializedName("NAME")
    val name: String? = null

    @SerializedName("NAME_SPELL")
    val nameSpell: String? = null

    @SerializedName("PHOTO_NO")
    val photoNo: String? = null

    @SerializedName("PLACE_BIRTH")
    val placeBirth: Any? = null

    @SerializedName("PROCESS_STATUS")
    val processStatus: String? = null

    @SerializedName("REMARK")
    val remark: Any? = null

    @SerializedName("SERIAL_NO")
    val serialNo: String? = null

    @SerializedName("Sex_Name")
    val sexName: String? = null

    @SerializedName("SOURCE_CODE")
    val sourceCode: String? = null

    @SerializedName("TRAIN_ORG_ID")
    val trainOrgId: String? = null

    @SerializedName("TRAIN_ORG_NAME")
    val trainOrgName: String? = null

    @SerializedName("UPDATE_BY")
    val updateBy: String? = null
}
