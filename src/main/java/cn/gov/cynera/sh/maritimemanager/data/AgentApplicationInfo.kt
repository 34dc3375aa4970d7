package cn.gov.cynera.sh.maritimemanager.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/*   @property    agent_id 委托申请ID
* @property    agent_object_name 委托的客户方姓名
* @property    agent_object_no 委托的客户方的证件号
* @property    org_name 被委托的机构名称
* @property    agent_case_no 委托案件的编号
* @property    agent_status 该委托代理的状态
* @property    agent_vildate_days 代理的有效天数
* @property    agent_created_date 该委托代理的创建时间
* @property    cases_info 该委托代理中的案件信息
* */
data class AgentApplicationInfo(
    @SerializedName(value = "agent_id", alternate = ["id"])
    val agent_id: String,
    @SerializedName(value = "agent_object_name", alternate = ["entrustedName"])
    val agent_object_name: String,
    @SerializedName(value = "agent_object_no", alternate = ["entrustedCertificateNo"])
    val agent_object_no: String,
    val org_name: String,
    val reject_reason:String?,
    @SerializedName(value = "agent_case_no", alternate = ["caseNo"])
    val agent_case_no: String,
    @SerializedName(value = "agent_created_date", alternate = ["createDate"])
    val agent_created_date: String,
    @SerializedName(value = "agent_status", alternate = ["approvalResults"])
    val agent_status: Int,
    val agent_vildate_days: Int,
    @SerializedName(value = "cases_info", alternate = ["caseReasonList"])
    val cases_info:ArrayList<IllegalCaseInfo>,
    val attachment: List<String>?,
    val powerOfAttorneys: List<FileData>?,
    val enterpriseBusinessLicenses: List<FileData>?,
    val legalPersonIdCards: List<FileData>?,
    val clientsIdCards: List<FileData>?

):Serializable
