/*
 * Describes a shipping company record decoded by Gson, with its certificate extension entries
 * nested as a list of CCBCERTEXT objects. Gson builds both levels through their no-argument
 * constructors, leaving every property null, then fills the fields whose annotated keys occur in
 * the JSON. The nested list is built element by element from the declared List type argument. No
 * methods are defined, so values are read straight off the properties and may be null. Both
 * classes are Serializable, so a decoded company and its entries can go through Java serialization
 * together.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ShipCompany : Serializable {
    /**
     * The value is null when the key is missing or null and empty when the JSON array is empty.
     * Each array element must be a JSON object, or decoding of the whole company fails.
     */
    @SerializedName("C_CB_CERT_EXTs")
    val cCbCertExts: List<CCBCERTEXT>? = null

    /**
     * This is the company's only numeric property, and it is read as Int?. Both 1 and 1.0 give 1,
     * and a quoted "1" is also parsed, but a fractional value such as 1.5 makes decoding fail.
     */
    @SerializedName("C_CB_COMP_TYPE")
    val cCbCompType: Int? = null

    @SerializedName("COMP_ID")
    val compId: String? = null

    @SerializedName("COMP_NAME_CN")
    val compNameCn: String? = null

    @SerializedName("COMP_NAME_CN_SHORT")
    val compNameCnShort: String? = null

    @SerializedName("COMP_NAME_EN")
    val compNameEn: String? = null

    @SerializedName("COMP_NAME_EN_SHORT")
    val compNameEnShort: String? = null

    @SerializedName("COMP_PHONE")
    val compPhone: String? = null

    @SerializedName("CONTACTS_NAME")
    val contactsName: String? = null

    @SerializedName("CONTACTS_PHONE")
    val contactsPhone: String? = null

    @SerializedName("CREATE_DATE")
    val createDate: String? = null

    @SerializedName("CREATE_TIME")
    val createTime: String? = null

    @SerializedName("CREATOR")
    val creator: String? = null

    @SerializedName("CREATOR_CODE")
    val creatorCode: String? = null

    @SerializedName("DATA_ORG_CODE")
    val dataOrgCode: String? = null

    @SerializedName("EMAIL")
    val email: String? = null

    @SerializedName("FAX")
    val fax: String? = null

    /**
     * Stays null when the key is absent, not false. A JSON string here goes through
     * Boolean.parseBoolean, so any text other than true becomes false.
     */
    @SerializedName("IsDeleted")
    val isDeleted: Boolean? = null

    @SerializedName("LAST_UPDATE_DATE")
    val lastUpdateDate: String? = null

    @SerializedName("LEGAL_PERSON")
    val legalPerson: String? = null

    @SerializedName("OPERATE_FLAG")
    val operateFlag: String? = null

    @SerializedName("OPERATE_TIME")
    val operateTime: String? = null

    @SerializedName("OPERATOR_ADDR_CN")
    val operatorAddrCn: String? = null

    @SerializedName("OPERATOR_ADDR_EN")
    val operatorAddrEn: String? = null

    @SerializedName("OPERATOR_CODE")
    val operatorCode: String? = null

    @SerializedName("ORG_CODE")
    val orgCode: String? = null

    @SerializedName("POSTALCODE")
    val postalcode: String? = null

    @SerializedName("PROCESS_STATUS")
    val processStatus: String? = null

    @SerializedName("REG_ADDR_CN")
    val regAddrCn: String? = null

    @SerializedName("REG_ADDR_EN")
    val regAddrEn: String? = null

    @SerializedName("REMARK")
    val remark: String? = null

    @SerializedName("SERIAL_NO")
    val serialNo: String? = null

    @SerializedName("SOURCE_CODE")
    val sourceCode: String? = null

    @SerializedName("STATUS")
    val status: String? = null

    @SerializedName("Status_Flag_Name")
    val statusFlagName: String? = null

    @SerializedName("UPDATE_BY")
    val updateBy: String? = null

    /**
     * Declared as a plain nested class rather than inner, so it holds no reference to an enclosing
     * ShipCompany, and Gson can create each entry on its own through its no-argument constructor.
     */
    class CCBCERTEXT : Serializable {
        @SerializedName("ADDR_CN")
        val addrCn: String? = null

        @SerializedName("ADDR_EN")
        val addrEn: String? = null

        /**
         * Gson fills this from the entry's own JSON, and nothing checks that it matches the outer
         * company's compId.
         */
        @SerializedName("COMP_ID")
        val compId: String? = null

        @SerializedName("CONTACT_PHONE")
        val contactPhone: String? = null

        @SerializedName("CREATE_DATE")
        val createDate: String? = null

        @SerializedName("CREATE_TIME")
        val createTime: String? = null

        @SerializedName("CREATOR")
        val creator: String? = null

        @SerializedName("CREATOR_CODE")
        val creatorCode: String? = null

        @SerializedName("DATA_ORG_CODE")
        val dataOrgCode: String? = null

        @SerializedName("IsDeleted")
        val isDeleted: Boolean? = null

        @SerializedName("LAST_UPDATE_DATE")
        val lastUpdateDate: String? = null

        @SerializedName("LEGAL_PERSON")
        val legalPerson: String? = null

        @SerializedName("NAME_CN")
        val nameCn: String? = null

        @SerializedName("NAME_EN")
        val nameEn: String? = null

        @SerializedName("OPERATE_FLAG")
        val operateFlag: String? = null

        @SerializedName("OPERATE_TIME")
        val operateTime: String? = null

        @SerializedName("OPERATOR_CODE")
        val operatorCode: String? = null

        @SerializedName("POSTALCODE")
        val postalcode: String? = null

        @SerializedName("PROCESS_STATUS")
        val processStatus: String? = null

        @SerializedName("SERIAL_NO")
        val serialNo: String? = null

        @SerializedName("SHIP_REG_CERT_VERSION")
        val shipRegCertVersion: String? = null

        @SerializedName("SHIP_REG_NO")
        val shipRegNo: String? = null

        @SerializedName("SOURCE_CODE")
        val sourceCode: String? = null

        @SerializedName("TYPE")
        val type: String? = null

        @SerializedName("UPDATE_BY")
        val updateBy: String? = null
    }
}
