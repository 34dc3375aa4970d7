/*
 * Maps one record from upper-case, underscore-separated JSON keys onto camel-case Kotlin
 * properties through Gson annotations. Every scalar field is a nullable String that is read-only
 * in Kotlin. Gson assigns it by reflection after the no-argument constructor runs, so a missing
 * key leaves it null. Dates, flags and phone numbers all arrive as text, and nothing is parsed or
 * validated here. The five trailing fields are typed Any? and take whatever JSON shape the server
 * returns. The class is Serializable, so the record can be passed on intact.
 */
package cn.gov.cynera.sh.maritimemanager.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 船员基本信息
 */
class CrewBaseInfo : Serializable {

    /**
     * Only the annotation string ties a property to its key. A property may be renamed freely, but
     * the string must match the server's spelling exactly.
     */
    @SerializedName("COMM_ADDR")
    val commAddr: String? = null
    @SerializedName("COMM_CITY")
    val commCity: String? = null
    @SerializedName("COMM_COUNTY")
    val commCounty: String? = null
    @SerializedName("COMM_PROV")
    val commProv: String? = null
    @SerializedName("CONTACT1_NAME")
    val contact1Name: String? = null
    @SerializedName("CONTACT1_RELA")
    val contact1Rela: String? = null
    @SerializedName("CONTACT2_NAME")
    val contact2Name: String? = null
    @SerializedName("CONTACT2_RELA")
    val contact2Rela: String? = null
    /**
     * These date and time values are plain Strings, so no format is checked when parsing, and an
     * unparseable date reaches callers unchanged.
     */
    @SerializedName("CREATING_TIME")
    val creatingTime: String? = null
    @SerializedName("CREATOR")
    val creator: String? = null
    @SerializedName("DATA_ORG_CODE")
    val dataOrgCode: String? = null
    @SerializedName("DATA_SOURCES")
    val dataSources: String? = null
    @SerializedName("DEGREE")
    val degree: String? = null
    @SerializedName("DIPLOMA_NO")
    val diplomaNo: String? = null
    @SerializedName("DIPLOMA_DATE")
    val diplomaDate: String? = null
    @SerializedName("DUTY")
    val duty: String? = null
    @SerializedName("EDUCATION")
    val education: String? = null
    @SerializedName("EMAIL")
    val email: String? = null
    @SerializedName("GRADUATE_UNIVERSITY")
    val graduateUniversity: String? = null
    /**
     * This key is spelled ID_CARD_NO, while the keys after it use IDCARD_. Each annotation is
     * matched as written, so the prefixes cannot be made uniform without breaking parsing.
     */
    @SerializedName("ID_CARD_NO")
    val idCardNo: String? = null
    @SerializedName("IDCARD_ADDRESS")
    val idcardAddress: String? = null
    @SerializedName("IDCARD_END_DATE")
    val idcardEndDate: String? = null
    @SerializedName("IDCARD_ISSUE_ORG")
    val idcardIssueOrg: String? = null
    @SerializedName("IDCARD_START_DATE")
    val idcardStartDate: String? = null
    @SerializedName("LAST_UPDATE_DATE")
    val lastUpdateDate: String? = null
    @SerializedName("MEREGED_IDCARD")
    val meregedIdcard: String? = null
    @SerializedName("MOBILE_PHONE")
    val mobilePhone: String? = null
    @SerializedName("MPS_VERIFY_FIST_TIME")
    val mpsVerifyFistTime: String? = null
    /**
     * The flag fields are Strings. Gson reads a JSON number or boolean under such a key as its
     * text, so 1 arrives as "1" and true as "true".
     */
    @SerializedName("MPS_VERIFY_FLAG")
    val mpsVerifyFlag: String? = null
    @SerializedName("MPS_VERIFY_TIME")
    val mpsVerifyTime: String? = null

    @SerializedName("NAME")
    val name: String? = null
    @SerializedName("NAME_SPELL")
    val nameSpell: String? = null
    @SerializedName("NATION")
    val nation: String? = null
    @SerializedName("NATIONALITY")
    val nationality: String? = null
    @SerializedName("OFFICE_PHONE")
    val officePhone: String? = null
    @SerializedName("OTHER_DEGREE")
    val otherDegree: String? = null
    @SerializedName("OTHER_DIPLOMA_NO")
    val otherDiplomaNo: String? = null
    @SerializedName("OTHER_EDUCATION")
    val otherEducation: String? = null
    @SerializedName("OTHER_GRADUATE_DATE")
    val otherGraduateDate: String? = null
    @SerializedName("OTHER_GRADUATE_UNIVERSITY")
    val otherGraduateUniversity: String? = null
    @SerializedName("OTHER_PROFESSIONAL")
    val otherProfessional: String? = null
    @SerializedName("PASSPORT_END_DATE")
    val passportEndDate: String? = null
    @SerializedName("PASSPORT_ID")
    val passportId: String? = null
    @SerializedName("PASSPORT_TYPE")
    val passportType: String? = null
    @SerializedName("PHONE1")
    val phone1: String? = null
    @SerializedName("PHONE2")
    val phone2: String? = null
    @SerializedName("PLACE_BIRTH")
    val placeBirth: String? = null
    @SerializedName("PROCESS_STATUS")
    val processStatus: String? = null
    @SerializedName("PROFESSIONAL")
    val professional: String? = null
    @SerializedName("QQ_NO")
    val qqNo: String? = null
    @SerializedName("REGISTER_CITY")
    val registerCity: String? = null
    @SerializedName("REGISTER_COUNTY")
    val registerCounty: String? = null
    @SerializedName("REGISTER_PROVINCE")
    val registerProvince: String? = null

    @SerializedName("REMARK")
    val remark: String? = null
    @SerializedName("SEX")
    val sex: String? = null
    @SerializedName("SOCIAL_SECURITY_NO")
    val socialSecurityNo: String? = null
    @SerializedName("TITLE")
    val title: String? = null
    @SerializedName("VALID_FLAG")
    val validFlag: String? = null
    @SerializedName("WECHAT_NO")
    val wechatNo: String? = null
    @SerializedName("ZIP_CODE")
    val zipCode: String? = null
    @SerializedName("BIRTH_DATE")
    val birthDate: String? = null
    @SerializedName("CARD_TYPE")
    val cardType: String? = null
    @SerializedName("CELL_PHONE1")
    val cellPhone1: String? = null
    @SerializedName("CELL_PHONE2")
    val cellPhone2: String? = null

    /**
     * These keys are distinct from CREATOR and CREATING_TIME above. Gson fills each property only
     * from its own key and never merges them.
     */
    @SerializedName("CREATER_ID")
    val createrId: String? = null
    @SerializedName("CREATER_NAME")
    val createrName: String? = null
    @SerializedName("CREATE_DATE")
    val createDate: String? = null
    @SerializedName("CREATER_ORG_ID")
    val createrOrgId: String? = null

    @SerializedName("COLLECT_PLACE")
    val collectPlace: String? = null
    @SerializedName("DELETE_FLAG")
    val deleteFlag: String? = null
    @SerializedName("UPDATE_BY")
    val updateBy: String? = null

    /**
     * Fields with no value in the JSON simply stay null. No property has a default other than
     * null.
     */
    @SerializedName("REG_ORG")
    val regOrg: String? = null


    @SerializedName("SOURCE_CODE")
    val sourceCode: String? = null


    /**
     * Because the type is Any?, Gson builds a LinkedTreeMap for a JSON object, an ArrayList for an
     * array and a Double for a number. Callers must cast or re-parse the value before use.
     */
    @SerializedName("C_CY_SEAMAN_CCs")
    val cCySeamanCcs: Any? = null
    @SerializedName("C_CY_INLAND_TRAIN_QULIs")
    val cCyInlandTrainQulis: Any? = null
    @SerializedName("C_CY_INLAND_CREW_CCs")
    val cCyInlandCrewCcs: Any? = null
    @SerializedName("C_CY_SEA_TRAIN_QULIs")
    val cCySeaTrainQulis: Any? = null
    /**
     * These keys end in a lower-case s, unlike the upper-case scalar keys, and must be kept
     * exactly as written.
     */
    @SerializedName("C_CY_CREW_PHOTOs")
    val cCyCrewPhotos: Any? = null

}
