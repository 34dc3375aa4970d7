package cn.gov.cynera.sh.maritimemanager.api

import cn.gov.cynera.sh.maritimemanager.data.PayResultInfo
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.data.Resurvey
import cn.gov.cynera.sh.maritimemanager.entity.DebarbInfo
import cn.gov.cynera.sh.maritimemanager.entity.NewsBannerModel
import cn.gov.cynera.sh.maritimemanager.entity.NewsDetail
import cn.gov.cynera.sh.maritimemanager.entity.ShipData
import cn.gov.cynera.sh.maritimemanager.util.Tools

/**
 * Suppresses the warning for members declared open-capable inside this final class.
 */
@Suppress("NON_FINAL_MEMBER_IN_FINAL_CLASS")
class RepositoryRetriever
/**
 * Private so callers go through instance; the two QiZhiApiService parameters differ only in the
 * HTTP client, with fileService using the file-timeout client.
 */
private constructor(
    val service: QiZhiApiService,
    private val fileService: QiZhiApiService,//文件服务
    private val resurveyService: QiZhiResurveyService,//复议接口的服务
    private val responseHandler: ResponseHandler
)
{
    /**
     * 获取新闻详情
     */
    suspend fun getNewsDetail(id: Int):Resource<NewsDetail>{
        Tools.logInfo("接口调用 getNewsDetail: $id")
        return try {
            service.getNewsDetail(id)
        } catch (e: Exception) {
            // Every Exception, including network and parse errors, is turned into a Resource by
            // the handler, so callers receive a result rather than a throw.
            responseHandler.handleException(e)
        }
    }

    /**
     * 获取新闻列表
     */
    suspend fun getNewsList(status:String ,type:String,pageSize:String,page:String):Resource<ArrayList<NewsBannerModel>>{
        Tools.logInfo("接口调用 getNewsList: $status $type $pageSize $page")
        return try {
            service.getNewsList(status, type, pageSize = pageSize, page = page)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 获取公示内容附件
     */
    suspend fun getNoticeAttachment( type: String, attachment: String): Any? {
        // Returns Any? because the attachment response is passed through unchanged.
        Tools.logInfo("接口调用 getNoticeAttachment: $type $attachment")
        return try {
            fileService.getNoticeAttachment( type, attachment)
        } catch (e: Exception) {
            // Unlike the other calls, failures here bypass responseHandler and return a plain
            // Resource.error, using a fixed message when the exception has none.
            Resource.error(e.message ?: "未知的系统错误", null)
        }
    }

    /**
     * 获取支付结果
     */
    suspend fun getPaymentResult(caseNo: String, pyType:String):Resource<PayResultInfo>{
        Tools.logInfo("接口调用 active-payment-result: $caseNo $pyType")
        return try {
            service.getPaymentResult(caseNo, pyType)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 复议接口：获取检验复议的去残余
     */
    suspend fun getResurveyDebarb(requestUrl: String, id:String, objectNo: String):Resource<DebarbInfo>{
        Tools.logInfo("接口调用 getResurveyDebarb")
        return try {
            // The resurvey service takes a wrapper map rather than direct parameters: request_url
            // names the target endpoint, method and is_down are fixed, and request_data holds the
            // actual fields as strings.
            val dataArray = HashMap<String,Any>()
            val dataHash = HashMap<String,String>()
            dataHash["id"] = id
            dataHash["object_no"] = objectNo
            dataArray["request_url"] = requestUrl
            dataArray["method"] = "post"
            dataArray["is_down"] = 0
            dataArray["request_data"] = dataHash
            resurveyService.getResurveyDebarb(dataArray)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 复议接口：获取检验复议详细信息
     */
    suspend fun getResurveyDetail(requestUrl: String, id:String, objectNo: String):Resource<ArrayList<Resurvey>>{
        Tools.logInfo("接口调用 getResurveyDetail")
        return try {
            val dataArray = HashMap<String,Any>()
            val dataHash = HashMap<String,String>()
            dataHash["id"] = id
            dataHash["object_no"] = objectNo
            dataArray["request_url"] = requestUrl
            dataArray["method"] = "post"
            dataArray["is_down"] = 0
            dataArray["request_data"] = dataHash
            resurveyService.getResurveyDetail(dataArray)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 复议接口：获取检验复议列表
     */
    suspend fun getResurveyList(requestUrl: String, objectNo:String, status: String, pageSize:String, page:String):Resource<ArrayList<Resurvey>>{
        Tools.logInfo("接口调用 getResurveyList")
        return try {
            val dataArray = HashMap<String,Any>()
            val dataHash = HashMap<String,String>()
            // Paging values stay strings here because request_data is a String-to-String map.
            dataHash["object_no"] = objectNo
            dataHash["status"] = status
            dataHash["pageSize"] = pageSize
            dataHash["page"] = page
            dataArray["request_url"] = requestUrl
            dataArray["method"] = "post"
            dataArray["is_down"] = 0
            dataArray["request_data"] = dataHash
            resurveyService.getResurveyList(dataArray)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 查询的船舶详情
     */
    suspend fun getShipDetail(shipName: String):Resource<ShipData>{
        Tools.logInfo("接口调用 getShipDetail")
        return try {
            service.getShipDetail(shipName)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    companion object {
        /**
         * Lazy so the four services are built only on first access to instance; the lazy delegate
         * is synchronized by default, so concurrent first calls still create one repository.
         */
        val instance by lazy { RepositoryRetriever(
            ApiClient.getShipSafetyService(),
            ApiClient.getShipSafetyService(ApiClient.getFileTimeoutClient()),
            ApiClient.getResurveyService(),
            ApiErrorHandler
        ) }
        /**
         * Read once when the companion object initializes, so later changes to
         * ApiClient.baseAddress are not reflected.
         */
        val BASE_URL: String = ApiClient.baseAddress
    }
}
