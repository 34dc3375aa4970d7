package cn.gov.cynera.sh.maritimemanager.api

import cn.gov.cynera.sh.maritimemanager.data.DecryptInfo
import cn.gov.cynera.sh.maritimemanager.data.EncryptedInfo
import cn.gov.cynera.sh.maritimemanager.data.PayInfo
import cn.gov.cynera.sh.maritimemanager.data.RecognizeInfo
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.entity.SubscribeItem
import cn.gov.cynera.sh.maritimemanager.util.Tools
import java.util.ArrayList
import retrofit2.HttpException

/**
 * Every call logs its name and arguments, then returns the service result or, on any exception,
 * the Resource from responseHandler, so callers never see a thrown Exception.
 */
class RepositoryRetriever(
    private val service: QiZhiApiService,
    private val responseHandler: ResponseHandler
) {

    companion object {
        /**
         * Built on first access of instance through retriever(), so the service and handler are
         * created once and shared by every caller.
         */
        private val instanceDelegate: Lazy<RepositoryRetriever> = lazy { retriever().repositoryRetriever() }
        val instance: RepositoryRetriever by instanceDelegate
    }

    /**
     * 离线
     * @return Resource<Any?>
     */
    suspend fun logoff(): Resource<Any> {
        Tools.logInfo("接口调用 logoff: ")
        return try {
            service.logoff()
        } catch (e: Exception) {
            // Any failure, including a 401, goes to responseHandler here, unlike logout.
            responseHandler.handleException(e)
        }
    }

    /**
     * 离线
     * @return Resource<Any?>
     */
    suspend fun logout(): Resource<Any> {
        Tools.logInfo("接口调用 logout: ")
        return try {
            service.logout()
        } catch (e: Exception) {
            // 401 则退出成功
            if (e is HttpException && e.code() == 401) Resource.success(null) else responseHandler.handleException(e)
        }
    }

    /**
     * 支付获取支付宝支付签名
     * @param cmdtyOrdrNo 契证清单编号
     * @param pyType 支付类型 支付宝suibian 微信 alipay wxpay
     * @param pyChnlCd 支付场景 AliPay 支付宝(APP支付) WxPay 微信(APP支付) HzPay 第三方统一支付
     * @return Resource<PayInfo?>
     */
    suspend fun payment(cmdtyOrdrNo: String, pyType: String, pyChnlCd: String): Resource<PayInfo> {
        // The order number, pay type and channel are logged so a failed payment request can be
        // traced.
        Tools.logInfo("接口调用 payment: $cmdtyOrdrNo $pyType $pyChnlCd")
        return try {
            service.payment(cmdtyOrdrNo, pyType, pyChnlCd)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 调用支付宝后，异步通知
     * @param bsnData 业务数据
     * @param tprtParm 第三方数据
     * @return Resource<DecryptInfo?>
     */
    suspend fun paymentResponse(bsnData: String, tprtParm: String): Resource<DecryptInfo> {
        // Both notification payloads are logged in full before being sent.
        Tools.logInfo("接口调用 paymentResponse: $bsnData $tprtParm")
        return try {
            service.paymentResponse(bsnData, tprtParm)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }

    }

    /**
     * 支付查询
     * @param caseNo
     * @return Resource<EncryptedInfo?>
     */
    suspend fun paymentResult(caseNo: String): Resource<EncryptedInfo> {
        Tools.logInfo("接口调用 paymentResult: $caseNo")
        return try {
            service.paymentResult(caseNo)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 查询订阅列表
     * @return Resource<ArrayList<SubscribeItem?>?>
     */
    suspend fun pushSubscribeList(): Resource<ArrayList<SubscribeItem>> {
        Tools.logInfo("接口调用 pushSubscribeList")
        return try {
            service.pushSubscribeList()
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 阅读所有的消息
     * @return Resource<Any?>
     */
    suspend fun readAllMessage(): Resource<Any> {
        Tools.logInfo("接口调用 readAllMessage")
        return try {
            service.readAllMessage()
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 阅读消息
     * @return Resource<Any?>
     */
    suspend fun readMessage(id: String): Resource<Any> {
        Tools.logInfo("接口调用 read:$id")
        return try {
            service.readMessage(id)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 识别身份证
     * @param image
     * @param camerauuId
     * @return Resource<RecognizeInfo?>
     */
    suspend fun recognizeIdCard(image: String, camerauuId: String): Resource<RecognizeInfo> {
        // The full image string is written to the log along with the camera id.
        Tools.logInfo("接口调用 recognizeIdCard: $image $camerauuId")
        return try {
            service.recognizeIdCard(image, camerauuId)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

}
