/*
 * Holds one penalty case and the files attached to a reconsideration application for it. Gson maps
 * each property from the snake_case JSON key named in its @SerializedName.
 */
package cn.gov.cynera.sh.maritimemanager.data

import com.google.gson.annotations.SerializedName

/**
 * The attachment fields are nullable, so an absent key is modelled as no file. isCompany and
 * status are plain Ints, so Gson leaves them at 0 when their keys are missing.
 */
data class IllegalReconsider(
    // 营业执照
    @SerializedName("att_business_license")
    val attBusinessLicense: String?,
    // 确认
    @SerializedName("att_confirm")
    val attConfirm: String?,
    // 身份证反面
    @SerializedName("att_id_card_back")
    val attIdCardBack: String?,
    // 身份证正面
    @SerializedName("att_id_card_front")
    val attIdCardFront: String?,
    // 复议申请
    @SerializedName("att_reconsider")
    val attReconsider: List<String>?,
    // 附件
    @SerializedName("attachments")
    val attachments: List<String>?,
    // 处罚决定书编号
    @SerializedName("case_no")
    val caseNo: String,
    // 违法事实名称
    @SerializedName("case_reason_name")
    val caseReasonName: String,
    // 被处罚人身份证号
    @SerializedName("citizen_certificate_id")
    val citizenCertificateId: String,
    // 处罚内容
    @SerializedName("punish_desc")
    val punishDesc: String,
    // 处罚日期
    @SerializedName("punish_decision_sign_date")
    val punishDecisionSignDate: String,
    // 被处罚人名称
    @SerializedName("punish_obj_name")
    val punishObjName: String,

    @SerializedName("is_company")
    val isCompany: Int,

    @SerializedName("status")
    val status: Int
)
