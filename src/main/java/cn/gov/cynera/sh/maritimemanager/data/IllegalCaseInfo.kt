/*
 * Describes one penalty case as a Serializable value so it can be passed between components, with
 * Gson filling the fields from JSON by their names; the displayed case number is read from either
 * the "case_no_for_show" or the "caseNo" key.
 */
package cn.gov.cynera.sh.maritimemanager.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isAdded is the only field with a default and starts false. As a data class, equals and hashCode
 * cover every constructor field, so changing isAdded or any other var alters equality. Only the
 * two punish_notice flags and phone may hold null.
 */
data class IllegalCaseInfo(
        val case_no: String,    //案号
        @SerializedName(alternate = ["caseNo"], value = "case_no_for_show") val case_no_for_show: String,     //显示案号
        val punish_obj_name: String,   //受罚对象
        val case_reason_name: String,  //案由
        val punish_result: String,     //处罚结果
        val is_payment_deadline: Int,  //是否超过办理期限
        val payment_deadline: String,  //办理期限
        val create_date: String,       //立案时间
        val case_status_hst: Int,        //状态
        var isAdded: Boolean = false,
        val notice_date: String,        //送达时间
        val org_name: String,
        val client_type: String,
        val agent_invalid_date: String,
        val is_invalid_date: Int,
        var agent_vildate_days: String,
        var agent_auth_notice_flag: Int,
        var agent_auth_decision_flag: Int,
        var agent_auth_payment_flag: Int,
        var sign_again_flag: Int,
        var punish_notice_appeal_flag: Int?,
        var punish_notice_witness_flag: Int?,
        var phone: String?,
        var reconsider_flag: Int) : Serializable {
}
