package cn.gov.cynera.sh.maritimemanager.api

import cn.gov.cynera.sh.maritimemanager.data.IllegalReconsider
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.util.Tools
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.HashMap

/**
 * Each method logs the call, forwards the arguments to the service, and always returns a Resource,
 * never an exception.
 */
class RepositoryRetriever(private val service: QiZhiApiService, private val responseHandler: ResponseHandler) {

    // 申请处罚送达
    suspend fun applyIllegalNotice(
        caseNo: String, type: String, appealFlag: String?, appealReason: String?,
        appealAttachments: List<String>?, witnessFlag: String?, witnessReason: String?,
        witnessAttachment: List<String>?, applyId: String?, applyTel: String?,
        noticeSign: String?, appealResult: String?
    ): Resource<Any> {
        Tools.logInfo("接口调用 applyIllegalNotice: $caseNo $appealFlag $witnessFlag")
        return try {
            val map = mutableMapOf<String, RequestBody>()
            map["case_no"] = toRequestBody(caseNo)
            map["type"] = toRequestBody(type)
            // Each optional field is added to the map only when its value is non-null, so a
            // missing value leaves the key out entirely instead of sending an empty part.
            appealFlag?.let { map["punish_notice_appeal_flag"] = toRequestBody(it) }
            appealReason?.let { map["punish_notice_appeal_reason"] = toRequestBody(it) }
            witnessFlag?.let { map["punish_notice_witness_flag"] = toRequestBody(it) }
            // The key spelling "wintess" is kept as it stands, because the server receives the
            // same field name for both the reason and the witness attachments.
            witnessReason?.let { map["punish_notice_wintess_reason"] = toRequestBody(it) }
            applyId?.let { map["punish_notice_apply_id"] = toRequestBody(it) }
            applyTel?.let { map["punish_notice_apply_tel"] = toRequestBody(it) }
            noticeSign?.let { map["punish_notice_sign"] = toRequestBody(it) }
            appealResult?.let { map["is_appeal_flag"] = toRequestBody(it) }
            val parts = mutableListOf<MultipartBody.Part>()
            // The first attachment has no index suffix, the following ones are numbered from 1
            appealAttachments?.forEachIndexed { index, filePath ->
                val idx = if (index == 0) "" else index.toString()
                val file = File(filePath)
                val requestFile = RequestBody.create(MediaType.parse("*/*"), file)
                val part = MultipartBody.Part.createFormData("punish_notice_appeal_attachment$idx", file.name, requestFile)
                parts.add(part)
            }
            witnessAttachment?.forEachIndexed { index, filePath ->
                val idx = if (index == 0) "" else index.toString()
                val file = File(filePath)
                val requestFile = RequestBody.create(MediaType.parse("*/*"), file)
                val part = MultipartBody.Part.createFormData("punish_notice_wintess_attachment$idx", file.name, requestFile)
                parts.add(part)
            }
            service.applyIllegalNotice(map, parts)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 申请处罚复议
     * @param caseNo 案件编号
     * @param isSubmit 是否提交
     * */
    suspend fun applyIllegalReconsider(
        caseNo: String,
        isSubmit: String,
        attConfirm: String?,
        attReconsider: List<String>?,
        idCardFront: String?,
        idCardBack: String?,
        businessLicense: String?,
        attachments: List<String>?
    ): Resource<IllegalReconsider> {
        Tools.logInfo("接口调用 applyIllegalReconsider: $caseNo")
        return try {
            // Unlike the multipart notice request, this one sends a plain map. The lists are
            // placed in the map as they are, and null arguments are left out.
            val map = HashMap<String, Any>()
            map["case_no"] = caseNo
            map["is_submit"] = isSubmit
            attConfirm?.let { map["att_confirm"] = it }
            attReconsider?.let { map["att_reconsider"] = it }
            idCardFront?.let { map["att_id_card_front"] = it }
            idCardBack?.let { map["att_id_card_back"] = it }
            businessLicense?.let { map["att_business_license"] = it }
            attachments?.let { map["attachments"] = it }
            service.applyIllegalReconsider(map)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 代理注册
     * @param clientType 认证用户类型
     * @param caseNo 案件编号
     * @param days 代理期限
     * @param mobile 手机号
     * @param idCard 身份证图片
     * @param attachment 授权委托书
     * */
    suspend fun applyNewAgent(
        clientType: String, caseNo: String, days: String,
        mobile: String, idCard: MutableList<String>,
        attachment: MutableList<String>, businessLicense: MutableList<String>
    ): Resource<Any> {
        // The mobile number appears in the log line along with the client type and case number.
        Tools.logInfo("接口调用 applyNewAgent: $clientType $caseNo $mobile")
        return try {
            val params = HashMap<String, Any>()
            params["client_type"] = clientType
            params["case_no"] = caseNo
            params["mobile"] = mobile
            // The key "agent_vildate_days" is spelled exactly as it is sent, and it carries the
            // days argument.
            params["agent_vildate_days"] = days
            params["id_card"] = idCard
            params["proxy"] = attachment
            // An empty business licence list is left out of the request, but empty id_card and
            // proxy lists are still sent.
            if (businessLicense.isNotEmpty()) params["business_license"] = businessLicense
            service.applyNewAgent(params)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 账号绑定
     * */
    suspend fun bindAccount(account: String, mobile: String, code: String, type: Int): Resource<Any> {
        Tools.logInfo("接口调用 bindAccount")
        return try {
            service.bindAccount(account, mobile, code, type)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 第三方船舶绑定方式1：手机短信
     * */
    suspend fun bindOtherShipByMsg(mmsi: String, shipName: String, phone: String, code: String): Resource<Any> {
        Tools.logInfo("接口调用 bindOtherShipByMsg")
        return try {
            service.bindOtherShipByMsg(mmsi, shipName, phone, code)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 第三方船舶绑定方式2：地理位置信息
     * */
    suspend fun bindOtherShipByPlace(mmsi: String, shipName: String, lon: String, lat: String): Resource<Any> {
        Tools.logInfo("接口调用 bindOtherShipByPlace")
        return try {
            service.bindOtherShipByPlace(mmsi, shipName, lon, lat)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    // 绑定船舶
    suspend fun bindOwnShip(shipRegNo: String, shipName: String): Resource<Any> {
        Tools.logInfo("接口调用 bindOwnShip")
        return try {
            service.bindOwnShip(shipRegNo, shipName)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }
}
