/*
 * Builds four Retrofit service proxies over OkHttp once, inside a lazily created singleton, and
 * exposes one suspend wrapper for each remote operation. userService has no AuthInterceptor and
 * serves login, SMS login, registration, password reset, token refresh and the AIS/HST map
 * queries. service and fileService share one intercepted client with one-minute limits, and
 * resurveyService has its own intercepted client with three-minute limits. Each wrapper logs its
 * name, builds its arguments (plain values, nested request_url/request_data maps or multipart
 * parts), calls a service and returns its Resource. Most wrappers also catch Exception and turn it
 * into a Resource through the one ResponseHandler; downloadFile and downloadResurveyFile instead
 * return raw bodies and let failures propagate.
 */
package cn.gov.cynera.sh.maritimemanager.api

import android.os.Build
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.data.BoatSearch
import cn.gov.cynera.sh.maritimemanager.data.BoatSearchItem
import cn.gov.cynera.sh.maritimemanager.data.HstBerthItem
import cn.gov.cynera.sh.maritimemanager.data.HstCameraItem
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.FileConvertFactory
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.gson.BooleanTypeAdapter
import cn.gov.cynera.sh.maritimemanager.util.gson.CMISStringTypeAdapter
import cn.gov.cynera.sh.maritimemanager.util.gson.DateTimeTypeAdapter
import cn.gov.cynera.sh.maritimemanager.util.gson.DoubleTypeAdapter
import cn.gov.cynera.sh.maritimemanager.util.gson.IntTypeAdapter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import cn.gov.cynera.sh.maritimemanager.data.AgentApplicationInfo
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.BoatInfo
import cn.gov.cynera.sh.maritimemanager.data.BoatPath
import cn.gov.cynera.sh.maritimemanager.data.ConfigItem
import cn.gov.cynera.sh.maritimemanager.data.DecryptInfo
import cn.gov.cynera.sh.maritimemanager.data.EncryptedInfo
import cn.gov.cynera.sh.maritimemanager.data.HstOrgItem
import cn.gov.cynera.sh.maritimemanager.data.HstPontoonItem
import cn.gov.cynera.sh.maritimemanager.data.HstSearch
import cn.gov.cynera.sh.maritimemanager.data.HstSearchItem
import cn.gov.cynera.sh.maritimemanager.data.HstWarningItem
import cn.gov.cynera.sh.maritimemanager.data.IllegalCaseInfo
import cn.gov.cynera.sh.maritimemanager.data.IllegalDecisionInfo
import cn.gov.cynera.sh.maritimemanager.data.IllegalNoticeInfo
import cn.gov.cynera.sh.maritimemanager.data.IllegalReconsider
import cn.gov.cynera.sh.maritimemanager.data.PayInfo
import cn.gov.cynera.sh.maritimemanager.data.PayResultInfo
import cn.gov.cynera.sh.maritimemanager.data.RecognizeInfo
import cn.gov.cynera.sh.maritimemanager.data.Resurvey
import cn.gov.cynera.sh.maritimemanager.data.UpgradeInfo
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.entity.AbnormalHealth
import cn.gov.cynera.sh.maritimemanager.entity.AgentHealthData
import cn.gov.cynera.sh.maritimemanager.entity.BaseCrewShift
import cn.gov.cynera.sh.maritimemanager.entity.CrewCertResult
import cn.gov.cynera.sh.maritimemanager.entity.CrewShiftData
import cn.gov.cynera.sh.maritimemanager.entity.CrewShiftExecData
import cn.gov.cynera.sh.maritimemanager.entity.CsAccountInfo
import cn.gov.cynera.sh.maritimemanager.entity.DebarbInfo
import cn.gov.cynera.sh.maritimemanager.entity.FavoriteItem
import cn.gov.cynera.sh.maritimemanager.entity.KnowledgeInfo
import cn.gov.cynera.sh.maritimemanager.entity.LinkItem
import cn.gov.cynera.sh.maritimemanager.entity.MessageItem
import cn.gov.cynera.sh.maritimemanager.entity.NewsBannerModel
import cn.gov.cynera.sh.maritimemanager.entity.NewsDetail
import cn.gov.cynera.sh.maritimemanager.entity.ShipBaseInfo
import cn.gov.cynera.sh.maritimemanager.entity.ShipData
import cn.gov.cynera.sh.maritimemanager.entity.ShipMobileInfo
import cn.gov.cynera.sh.maritimemanager.entity.SubscribeItem
import cn.gov.cynera.sh.maritimemanager.entity.TodoItem
import cn.gov.cynera.sh.maritimemanager.entity.UploadAttachmentData
import cn.gov.cynera.sh.maritimemanager.entity.UploadCSFileResult
import cn.gov.cynera.sh.maritimemanager.entity.UploadEvidence
import cn.gov.cynera.sh.maritimemanager.entity.UploadFileResult
import cn.gov.cynera.sh.maritimemanager.util.Tools.logInfo
import java.util.ArrayList
import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.HttpException

// Sets up the HTTP services and holds the suspend calls that fetch AIS, HST
// and user-related data, wrapping each result in a Resource.
public class RepositoryRetriever {
    /**
     * All companion properties are set up when the companion is first touched, and BASE_URL is
     * read at that point through App.context. Any access to RepositoryRetriever, including
     * getInstance(), therefore needs App.context to be usable already.
     */
    companion object {
        /**
         * The same base URL goes to all four Retrofit builders, so every relative service path
         * resolves against it.
         */
        val BASE_URL: String = ProperTies.loadHSTConfig(App.context).getProperty("hst_base_url");
        /**
         * SYNCHRONIZED lazy creates exactly one RepositoryRetriever even when several threads ask
         * for it at once. The init block below, with its Gson, SSL and client setup, therefore
         * runs once per process.
         */
        val instance: RepositoryRetriever by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { RepositoryRetriever() }
        /**
         * Kotlin already generates a JVM getter named getInstance() for the instance property, so
         * this function needs another JVM name to avoid a signature clash. Kotlin callers still
         * write getInstance(), and Java callers can reach the same object through
         * getInstanceCompat() or the property getter.
         */
        @JvmName("getInstanceCompat")
        public fun getInstance(): RepositoryRetriever = instance
    }

    /**
     * Client without AuthInterceptor, used by the AIS/HST lookups, login, loginWithSMS, register,
     * forgetpw and refreshToken.
     */
    private val userService: QiZhiUserService
    /**
     * Main intercepted API with one-minute limits. It serves most wrappers, including
     * loginWithQrCode and downloadFile.
     */
    private val service: QiZhiApiService
    /**
     * Same interface and client settings as service, but with FileConvertFactory placed ahead of
     * Gson; only getNoticeAttachment uses it.
     */
    private val fileService: QiZhiApiService
    /**
     * Serves the wrappers that send the request_url/method/is_down/request_data envelope, plus
     * downloadResurveyFile and uploadResurveyFile, all with three-minute limits.
     */
    private val resurveyService: QiZhiResurveyService
    /**
     * One handler shared by every wrapper that maps a caught exception to a Resource.
     */
    private val responseHandler: ResponseHandler = ResponseHandler()

    /**
     * gson and sslSocketFactory are built first because all four services reuse them; each service
     * then gets its own client configuration.
     */
    init {

        // javaPrimitiveType is the primitive double, boolean or int, so these three adapters apply
        // only to non-null Kotlin Double, Boolean and Int fields, which compile to primitives.
        // Nullable fields compile to boxed types and fall back to Gson's defaults. The String and
        // Date adapters cover all fields of those types.
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(Double::class.javaPrimitiveType, DoubleTypeAdapter())
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
            .registerTypeAdapter(Int::class.javaPrimitiveType, IntTypeAdapter())
            .registerTypeAdapter(String::class.java, CMISStringTypeAdapter())
            .registerTypeAdapter(Date::class.java, DateTimeTypeAdapter())
            .create()

        // getDefaultSLLContext may yield null. The safe call then leaves sslSocketFactory null,
        // and each builder below keeps OkHttp's default TLS setup.
        val sllContext = SSLContextUtil.getDefaultSLLContext()
        val sslSocketFactory: SSLSocketFactory? = sllContext?.socketFactory

        // The unit is minutes, so 1 means 60 s each for connect, read and the whole call.
        // callTimeout bounds the full exchange, including reading the body, so a response that
        // takes longer than a minute is cancelled even while data is still arriving.
        val timeout = 1L

        // No interceptor is added to this client, so its requests go out exactly as Retrofit
        // builds them.
        val userClientBuilder = OkHttpClient.Builder()
        userClientBuilder.connectTimeout(timeout, TimeUnit.MINUTES)
        userClientBuilder.callTimeout(timeout, TimeUnit.MINUTES)
        userClientBuilder.readTimeout(timeout, TimeUnit.MINUTES)
        // The custom socket factory, trust manager and hostname verifier are installed only when
        // an SSL context was obtained. The trust managers value must be an X509TrustManager for
        // the cast to succeed during construction.
        if (sslSocketFactory!=null){
            userClientBuilder.sslSocketFactory(sslSocketFactory, SSLContextUtil.trustManagers as X509TrustManager)
            userClientBuilder.hostnameVerifier(SSLContextUtil.HOSTNAME_VERIFIER)
        }

        // This service has only the Gson converter, so every userService response, including each
        // Resource wrapper, is parsed as JSON with the adapters above.
        userService = Retrofit.Builder()
            .client(userClientBuilder.build())
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(QiZhiUserService::class.java)


        // Shared builder for service and fileService; AuthInterceptor runs on every request either
        // of them sends.
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.addInterceptor(AuthInterceptor())
        clientBuilder.connectTimeout(timeout, TimeUnit.MINUTES)
        clientBuilder.callTimeout(timeout, TimeUnit.MINUTES)
        clientBuilder.readTimeout(timeout, TimeUnit.MINUTES)
        if (sslSocketFactory!=null){
            clientBuilder.sslSocketFactory(sslSocketFactory,SSLContextUtil.trustManagers as X509TrustManager)
            clientBuilder.hostnameVerifier(SSLContextUtil.HOSTNAME_VERIFIER)
        }

        service = Retrofit.Builder()
            .client(clientBuilder.build())
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(QiZhiApiService::class.java)

        // This instance is used for file transfers
        fileService = Retrofit.Builder()
            .client(clientBuilder.build())
            .baseUrl(BASE_URL)
            // Use custom file converter factory
            .addConverterFactory(FileConvertFactory.create())
            // Gson converter for JSON responses
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(QiZhiApiService::class.java)

        // Separate client for the re-survey endpoints, with the same interceptor but longer
        // limits.
        val resurveyClientBuilder = OkHttpClient.Builder()
        resurveyClientBuilder.addInterceptor(AuthInterceptor())
        // Three minutes, i.e. 180 s each for connect, read and the whole call, three times the
        // limit of the main client.
        val gisTimeout = 3L
        resurveyClientBuilder.connectTimeout(gisTimeout, TimeUnit.MINUTES)
        resurveyClientBuilder.callTimeout(gisTimeout, TimeUnit.MINUTES)
        resurveyClientBuilder.readTimeout(gisTimeout, TimeUnit.MINUTES)
        if (sslSocketFactory!=null){
            resurveyClientBuilder.sslSocketFactory(sslSocketFactory,
                SSLContextUtil.trustManagers as X509TrustManager)
            resurveyClientBuilder.hostnameVerifier(SSLContextUtil.HOSTNAME_VERIFIER)
        }

        resurveyService = Retrofit.Builder()
            .client(resurveyClientBuilder.build())
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(QiZhiResurveyService::class.java)

    }

    /**
     * Turns each file into a part under the same form key, using the file's own name and a
     * wildcard media type. A null list yields null and an empty list yields an empty list. Files
     * are not read here; OkHttp reads them when the request is written, so a missing file only
     * fails during the later service call.
     */
    private fun filesToMultipartBodyParts(key: String, files: List<File>?): List<MultipartBody.Part>? {
        return files?.map { file ->
            val requestBody = RequestBody.create(MediaType.parse("*/*"), file)
            MultipartBody.Part.createFormData(key, file.name, requestBody)
        }
    }

    /**
     * Wraps a string as a text/plain body. Multipart text fields are built this way so the raw
     * text is sent; a String handed to a Gson-backed part would be written as a quoted JSON
     * string.
     */
    private fun toRequestBody(value: String): RequestBody {
        return RequestBody.create(MediaType.parse("text/plain"), value)
    }

    /**
     * Sends the module name with the current time in whole seconds and the platform value 1.
     */
    suspend fun accessModule(module: String): Resource<Any> {
        Tools.logInfo("接口调用 accessModule: $module")
        return try {
            // Example: at 1,700,000,000,123 ms the division gives 1,700,000,000, which fits in an
            // Int.
            val ts: Int = (System.currentTimeMillis()/ 1000L).toInt()
            service.accessModule(module, time = ts, platform = 1)
        } catch (throwable: Exception) {
            responseHandler.handleException(throwable)
        }
    }

    /**
     * Single-result search through the unauthenticated userService. aisBoatSearchList below
     * returns a list of up to count items instead.
     */
    suspend fun aisBoatSearch(text: String): Resource<BoatSearch> {
        Tools.logInfo("接口调用 getAisBoatSearch: $text")
        return try {
            userService.aisBoatSearch(text)
        } catch (throwable: Exception) {
            responseHandler.handleException(throwable)
        }
    }

    /**
     * count defaults to 10 and is passed by name to the service.
     */
    suspend fun aisBoatSearchList(text: String, count: Int = 10): Resource<ArrayList<BoatSearchItem>> {
        Tools.logInfo("接口调用 getAisBoatSearch: $text")
        return try {
            userService.aisBoatSearchList(text, count = count)
        } catch (throwable: Exception) {
            responseHandler.handleException(throwable)
        }
    }
    /**
     * type defaults to 9 when the caller gives none.
     */
    suspend fun aisHstBerth(type: Int = 9): Resource<ArrayList<HstBerthItem>> {
        Tools.logInfo("接口调用 gethstberth")
        return try {
            userService.aisHstBerth(type = type)
        } catch (throwable: Exception) {
            responseHandler.handleException(throwable)
        }
    }
    suspend fun aisHstCamera(): Resource<ArrayList<HstCameraItem>> {
        Tools.logInfo("接口调用 gethstcamera")
        return try {
            userService.aisHstCamera()
        } catch (throwable: Exception) {
            responseHandler.handleException(throwable)
        }
    }

    suspend fun aisHstOrg(): Resource<ArrayList<HstOrgItem>> {
        Tools.logInfo("接口调用 gethstorg")
        return try {
            userService.aisHstOrg()
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * A null or empty id selects the service overload without an id, so an empty id is never sent.
     * Any other value is passed through unchanged.
     */
    suspend fun aisHstPontoon(id: String?): Resource<ArrayList<HstPontoonItem>> {
        Tools.logInfo("接口调用 gethstpontoon")
        return try {
            if (id.isNullOrEmpty())
                userService.aisHstPontoon()
            else
                userService.aisHstPontoon(id)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Same flow as aisBoatSearch, but against the HST search endpoint, and it returns an
     * HstSearch.
     */
    suspend fun aisHstSearch(text: String): Resource<HstSearch> {
        Tools.logInfo("接口调用 getAisBoatSearch: " + text)
        return try {
            userService.aisHstSearch(text)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun aisHstSearchList(text: String, count: Int = 10): Resource<ArrayList<HstSearchItem>> {
        Tools.logInfo("接口调用 getAisBoatSearch: " + text)
        return try {
            userService.aisHstSearchList(text, count)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun aisHstWarning(): Resource<ArrayList<HstWarningItem>> {
        Tools.logInfo("接口调用 aisHstWarning")
        return try {
            userService.aisHstWarning()
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Packs the three arguments into one map under snake_case keys. caseInfo and attachment are
     * stored as lists, not joined into strings.
     */
    suspend fun applyAgent(
        orgName: String,
        caseInfo: List<IllegalCaseInfo>,
        attachment: List<String>
    ): Resource<Any> {
        // The whole case list is logged through its toString, so this log line grows with the
        // number of cases.
        Tools.logInfo("接口调用 " + ::applyAgent.name + ": " + orgName + " " + caseInfo + " " + attachment)
        return try {
            val hm = HashMap<String, Any>()
            hm["org_name"] = orgName
            hm["case_info"] = caseInfo
            hm["attachment"] = attachment
            service.applyAgent(hm)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Uses the re-survey envelope: the outer map names the target path, fixes method to "post" and
     * is_down to 0, and nests the actual parameters under request_data. Example: id "5", objectNo
     * "A1", reason "r" gives {request_url, method:"post", is_down:0, request_data:{id:"5",
     * object_no:"A1", reason:"r"}}. cancelDebarb, requestEdit and the getResurvey calls build the
     * same shape with fewer inner keys.
     */
    suspend fun applyDebarb(
        requestUrl: String,
        id: String,
        objectNo: String,
        reason: String
    ): Resource<Resurvey> {
        Tools.logInfo("接口调用 " + ::applyDebarb.name)
        return try {
            val hm = HashMap<String, Any>()
            val hm2 = HashMap<String, Any>().also {
                it["id"] = id
                it["object_no"] = objectNo
                it["reason"] = reason
            }
            hm["request_url"] = requestUrl
            hm["method"] = "post"
            hm["is_down"] = 0
            hm["request_data"] = hm2
            resurveyService.applyDebarb(hm)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * All four values are passed positionally; type is sent but not logged.
     */
    suspend fun applyIllegalDecision(
        caseNo: String,
        type: String,
        checkFlag: String,
        decisionSign: String
    ): Resource<Any> {
        Tools.logInfo("接口调用 " + ::applyIllegalDecision.name + ": " + caseNo + " " + checkFlag + " " + decisionSign)
        return try {
            service.applyIllegalDecision(caseNo, type, checkFlag, decisionSign)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Each method logs the call, forwards the arguments to the service, and always returns a Resource,
     * never an exception.
     */
    // 申请处罚送达
    suspend fun applyIllegalNotice(
        caseNo: String, type: String, appealFlag: String?, appealReason: String?,
        appealAttachments: List<String>?, witnessFlag: String?, witnessReason: String?,
        witnessAttachment: List<String>?, applyId: String?, applyTel: String?,
        noticeSign: String?, appealResult: String? = null
    ): Resource<Any> {
        Tools.logInfo("接口调用 applyIllegalNotice: $caseNo $appealFlag $witnessFlag")
        return try {
            // Only non-null optional values become parts. A null appealReason, for example, leaves
            // punish_notice_appeal_reason out of the request rather than sending an empty field.
            // case_no and type are always present.
            val map = mutableMapOf<String, RequestBody>()
            map["case_no"] = toRequestBody(caseNo)
            map["type"] = toRequestBody(type)
            appealFlag?.let { map["punish_notice_appeal_flag"] = toRequestBody(it) }
            appealReason?.let { map["punish_notice_appeal_reason"] = toRequestBody(it) }
            witnessFlag?.let { map["punish_notice_witness_flag"] = toRequestBody(it) }
            // The witness keys are sent exactly as spelled here, as wintess, and the witness
            // attachment parts below use the same spelling.
            witnessReason?.let { map["punish_notice_wintess_reason"] = toRequestBody(it) }
            applyId?.let { map["punish_notice_apply_id"] = toRequestBody(it) }
            applyTel?.let { map["punish_notice_apply_tel"] = toRequestBody(it) }
            noticeSign?.let { map["punish_notice_sign"] = toRequestBody(it) }
            // appealResult defaults to null, so is_appeal_flag is sent only when a caller sets it.
            appealResult?.let { map["is_appeal_flag"] = toRequestBody(it) }
            // Example: two appeal paths and one witness path give the parts
            // punish_notice_appeal_attachment, punish_notice_appeal_attachment1 and
            // punish_notice_wintess_attachment, in that order, each named after its file.
            val parts = mutableListOf<MultipartBody.Part>()
            // The first attachment has no index suffix, the following ones are numbered from 1
            appealAttachments?.forEachIndexed { index, filePath ->
                val idx = if (index == 0) "" else index.toString()
                // Path strings become Files without any existence check. A missing file surfaces
                // as an exception when the body is written, and the catch below turns it into a
                // Resource.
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
            // Text fields and file parts are passed separately: the map holds the fields, and the
            // list holds the files in appeal-then-witness order.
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
            // Unlike applyIllegalNotice, this is a plain map of strings and string lists, not
            // multipart. Null optional values are left out, while case_no and is_submit are always
            // present.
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
        Tools.logInfo("接口调用 applyNewAgent: $clientType $caseNo $mobile")
        return try {
            // id_card and proxy are always included, even when their lists are empty, but
            // business_license is added only for a non-empty list. days is sent under the key
            // agent_vildate_days exactly as written.
            val params = HashMap<String, Any>()
            params["client_type"] = clientType
            params["case_no"] = caseNo
            params["mobile"] = mobile
            params["agent_vildate_days"] = days
            params["id_card"] = idCard
            params["proxy"] = attachment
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
        // Coordinates are passed as unparsed strings, longitude before latitude.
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

  /**
   * Same envelope as applyDebarb, with only id and object_no inside request_data.
   */
  suspend fun cancelDebarb(requestUrl: String, id: String, objectNo: String): Resource<Resurvey> {
    Tools.logInfo("接口调用 cancelDebarb")
    return try {
      val queryMap1: MutableMap<String, Any?> = HashMap<String, Any?>()
      queryMap1["id"] = id
      queryMap1["object_no"] = objectNo
      val map: HashMap<String, Any> = HashMap<String, Any>()
      map["request_url"] = requestUrl
      map["method"] = "post"
      map["is_down"] = 0
      map["request_data"] = queryMap1
      resurveyService.cancelDebarb(map)
    } catch (e: Exception) {
      responseHandler.handleException(e)
    }
  }


  suspend fun cancelSubscribe(id: Int): Resource<Any> {
    Tools.logInfo("接口调用 cancelSubscribe")
    return try {
      service.cancelSubscribe(id)
    } catch (e: Exception) {
      responseHandler.handleException(e)
    }
  }

  suspend fun changeDeliveryAddress(address: String): Resource<UserToken> {
    Tools.logInfo("接口调用 changeDeliveryAddress")
    return try {
      service.changeDeliveryAddress(address)
    } catch (e: Exception) {
      responseHandler.handleException(e)
    }
  }

  suspend fun changeMobile(name: String, code: String): Resource<UserToken> {
    Tools.logInfo("接口调用 changeMobile")
    return try {
      service.changeMobile(name, code)
    } catch (e: Exception) {
      responseHandler.handleException(e)
    }
  }

  suspend fun changeTransactor(name: String): Resource<UserToken> {
    Tools.logInfo("接口调用 changeTransactor")
    return try {
      service.changeTransactor(name)
    } catch (e: Exception) {
      responseHandler.handleException(e)
    }
  }

  /**
   * Both passwords are sent as given; nothing here hashes or checks them.
   */
  suspend fun changepw(password: String, newPassword: String): Resource<UserToken> {
    Tools.logInfo("接口调用 changepw")
    return try {
      service.changepw(password, newPassword)
    } catch (e: Exception) {
      responseHandler.handleException(e)
    }
  }


  /**
   * deviceId is bound by name to the service's clientId parameter, so it reaches the right slot
   * whatever the service's parameter order.
   */
  suspend fun checkUpgrade(version: String, deviceId: String): Resource<UpgradeInfo> {
    Tools.logInfo("接口调用 checkUpgrade: $version $deviceId")
    return try {
      // the second service parameter keeps its default value
      service.checkUpgrade(version, clientId = deviceId)
    } catch (e: Exception) {
      responseHandler.handleException(e)
    }
  }


  /**
   * Generic forwarder: path becomes request_url and requestData is stored as given, of any type.
   * The method and is_down keys that the re-survey calls add are absent here.
   */
  suspend fun clickButton(path: String, requestData: Any): Resource<Any> {
    Tools.logInfo("接口调用 clickButton $path $requestData")
    return try {
      val map: HashMap<String, Any> = HashMap<String, Any>()
      map["request_url"] = path
      map["request_data"] = requestData
      service.clickButton(map)
    } catch (e: Exception) {
      responseHandler.handleException(e)
    }
  }

  suspend fun crashReport(
      machineMode: String, deviceId: String, errorType: String, detail: String): Resource<Any> {
    Tools.logInfo("接口调用 CrashReport: $errorType")
    return try {
      // Unix time in seconds as a Long; for example, 1,700,000,000,456 ms becomes 1,700,000,000.
      // accessModule performs the same division but narrows the result to Int.
      val timestamp = System.currentTimeMillis() / 1000
      // Reads the stored user from the local database. When get() returns null, the report is sent
      // with a null username rather than failing; a database exception is caught below like any
      // other.
      val username = AppDatabase.getInstance().userTokenDao().get()?.username
      // The version string and the "0" argument are fixed literals, not taken from the parameters.
      service.crashReport(
          timestamp,
          "1.3.3",
          machineMode,
          deviceId,
          username,
          "0",
          errorType,
          detail
      )
    } catch (e: Exception) {
      responseHandler.handleException(e)
    }
  }

    suspend fun deleteMessage(id: String): Resource<Any> {
        Tools.logInfo("接口调用 delete:$id")
        return try {
            service.deleteMessage(id)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun deleteAllMessage(): Resource<Any> {
        Tools.logInfo("接口调用 deleteAllMessage")
        return try {
            service.deleteAllMessage()
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Goes through userService, so no AuthInterceptor runs. The arguments keep the order mobile,
     * username, newPassword, verification.
     */
    suspend fun forgetpw(
        mobile: String, username: String,
        newPassword: String,
        verification: String
    ): Resource<UserToken> {
        Tools.logInfo("接口调用 forgetpw")
        return try {
            userService.forgetpw(mobile, username, newPassword, verification)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Has no try/catch, so network and HTTP errors reach the caller as exceptions instead of a
     * Resource. The caller also owns closing the returned body.
     */
    suspend fun downloadFile(url: String): ResponseBody {
        Tools.logInfo("接口调用 downloadFile: $url")
        // Drop a leading slash before passing the path to the service
        return if (url.isNotEmpty() && url.startsWith("/")) {
            // Example: "/upload/a.pdf" becomes "upload/a.pdf". Only one slash is removed, so "//x"
            // becomes "/x".
            service.downloadFile(url.substring(1))
        } else {
            service.downloadFile(url)
        }
    }

    /**
     * Passes url unchanged, with no slash stripping, through the three-minute re-survey client,
     * and, like downloadFile, lets exceptions propagate.
     */
    suspend fun downloadResurveyFile(url: String): ResponseBody? {
        Tools.logInfo("接口调用 downloadResurveyFile: $url")
        return resurveyService.downloadResurveyFile(url)
    }

    suspend fun getAgentInfo(agentId: String): Resource<AgentApplicationInfo> {
        Tools.logInfo("接口调用 getAgentInfo: $agentId")
        return try {
            service.getAgentInfo(agentId)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Crew-shift envelope: only request_url and request_data, with no method or is_down. id and
     * path are always sent, and attachment only when it is non-null.
     */
    suspend fun deleteCrewShiftFile(
        requestUrl: String,
        id: Int,
        filePath: String, attachment: Int?
    ): Resource<Any> {
        Tools.logInfo("接口调用 deleteCrewShiftFile")
        return try {
            val data = HashMap<String, Any>()
            val params = HashMap<String, Any?>()
            params["id"] = id
            params["path"] = filePath
            attachment?.let {
                params["attachment"] = it
            }
            data["request_url"] = requestUrl
            data["request_data"] = params
            service.deleteCrewShiftFile(data)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Same two-key envelope with a single id inside request_data. getAbnormalHealth below builds
     * an identical request and differs only in its result type.
     */
    suspend fun getAgentHealth(path: String, id: String): Resource<AgentHealthData> {
        Tools.logInfo("接口调用 getAgentHealth $id")
        return try {
            val data = HashMap<String, Any>()
            val params = HashMap<String, Any?>()
            params["id"] = id
            data["request_url"] = path
            data["request_data"] = params
            service.getAgentHealth(data)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getAbnormalHealth(path: String, id: String): Resource<AbnormalHealth> {
        Tools.logInfo("接口调用 getAbnormalHealthList")
        return try {
            val data = HashMap<String, Any>()
            val params = HashMap<String, Any?>()
            params["id"] = id
            data["request_url"] = path
            data["request_data"] = params
            service.getAbnormalHealth(data)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * The parameter order here is tprtParm then bsnData, the reverse of paymentResponse, and both
     * values are logged in full.
     */
    suspend fun decryption(tprtParm: String, bsnData: String): Resource<Any> {
        Tools.logInfo("接口调用 decryption: $tprtParm $bsnData")
        return try {
            service.decryption(tprtParm, bsnData)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    // Suspending calls that fetch agent cases, AIS boats and paths, illegal cases, bound ships and
    // configuration items from the services, logging each call and handing any exception to
    // the response handler.
     // suspending , 协程挂起的意思
    suspend fun getCaseInfo(caseNo: String) : Resource<IllegalCaseInfo> {
        Tools.logInfo("接口调用 getCaseInfo: $caseNo")
        return try {
            service.getCaseInfo(caseNo )
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * The result is an array, not an ArrayList like the list calls around it.
     */
    suspend fun getConfigItems() : Resource<Array<ConfigItem>> {
        Tools.logInfo("接口调用 getConfigItems: ")
        return try {
            service.getConfigItems( )
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * pageSize comes before page here, as in getMyShips and getToDoList, whereas getSubscribeList
     * takes page first.
     */
    suspend fun getBoundShips(pageSize: String, page: String) : Resource<ArrayList<ShipBaseInfo>> {
        Tools.logInfo("接口调用 getBoundShips")
        return try {
            service.getBoundShips(pageSize, page)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * type defaults to 0 when the caller gives none.
     */
    suspend fun getAgentObjCase(searchType : String, searchValue: String,type: Int = 0): Resource<AgentApplicationInfo> {
        Tools.logInfo("接口调用 getAgentObjCase: $searchType $searchValue $type")
        return try {
            service.getAgentObjCase(searchType, searchValue, type)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getAllAgentCase(pageNo: String, tabNo: String): Resource<ArrayList<AgentApplicationInfo>> {
        Tools.logInfo("接口调用 getAllAgentCase: $pageNo $tabNo")
        return try {
            service.getAllAgentCase(pageNo, tabNo)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }
    /**
     * getAllAgentCase pages by pageNo and tabNo, while this call pages by pageNo, pageSize and
     * status.
     */
    suspend fun getAllNewAgentCase(pageNo: String, pageSize: String, status: String): Resource<ArrayList<AgentApplicationInfo>> {
        Tools.logInfo("接口调用 getAllNewAgentCase: $pageNo $pageSize $status")
        return try {
            service.getAllNewAgentCase(pageNo, pageSize, status)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * type is sent first but left out of the log line.
     */
    suspend fun getAllCase(type: String, pageNo: String, tabNo: String): Resource<ArrayList<IllegalCaseInfo>> {
        Tools.logInfo("接口调用 getAllCase: $pageNo $tabNo")
        return try {
            service.getAllCase(type, pageNo, tabNo)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * The area is given by two corners, (lon1, lat1) and (lon2, lat2), passed in that order
     * through the unauthenticated userService. debuginfo may be null.
     */
    suspend fun getAisBoats(lon1: Double,lat1: Double, lon2: Double, lat2: Double, debuginfo: String?): Resource<ArrayList<BoatInfo>> {
        Tools.logInfo("接口调用 getAisBoats: $lon1 $lat1 $lon2 $lat2")
        return try {
            userService.getAisBoats(lon1, lat1, lon2, lat2, debuginfo)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * mmsi is an Int here, while bindOtherShipByMsg, bindOtherShipByPlace and getMobileByMmsi take
     * it as a String.
     */
    suspend fun getAisBoatPath(mmsi: Int, expire: Int) : Resource<ArrayList<BoatPath>>{
        Tools.logInfo("接口调用 getAisBoatPath: $mmsi $expire")
        return try {
            userService.getAisBoatPath(mmsi, expire)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    // Suspend calls to the QiZhi API: each logs the call and returns either the
    // resource or the handled exception.
    suspend fun getConvenienceLinks(): Resource<ArrayList<LinkItem>>{
        Tools.logInfo("接口调用 getConvenienceLinks")
        return try {
            service.getConvenienceLinks()
        }
        catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    //通用查询，需要构造 request_url 和 request_data
    suspend fun getCrewShiftData(path:String, id:String): Resource<CrewShiftData>{
        Tools.logInfo("接口调用 getCrewShiftData")
        return try {
            // Envelope as in deleteCrewShiftFile, where request_data is a string map holding only
            // id.
            val request: HashMap<String,Any> = hashMapOf()
            val data: MutableMap<String,String> = hashMapOf()
            data["id"] = id
            request["request_url"] = path
            request["request_data"] = data
            service.getCrewShiftData(request)
        }
        catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Builds the same request as getCrewShiftData; only the service method and the result type
     * differ.
     */
    suspend fun getCrewShiftExecData(path:String, id:String): Resource<CrewShiftExecData>{
        Tools.logInfo("接口调用 getCrewShiftExecData $id")
        return try {
            val request: HashMap<String,Any> = hashMapOf()
            val data: MutableMap<String,String> = hashMapOf()
            data["id"] = id
            request["request_url"] = path
            request["request_data"] = data
            service.getCrewShiftExecData(request)
        }
        catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getCrewShiftFwList(
        path:String, listType:String, pageSize:String, page:String
    ): Resource<ArrayList<BaseCrewShift>>{
        Tools.logInfo("接口调用 getCrewShiftFwList")
        return try {
            val request: HashMap<String,Any> = hashMapOf()
            val data: MutableMap<String,String> = hashMapOf()
            // These inner keys are camelCase (listType, pageSize, page), unlike the snake_case
            // keys used elsewhere, and they are sent exactly as written.
            data["listType"] = listType
            data["pageSize"] = pageSize
            data["page"] = page

            request["request_url"] = path
            request["request_data"] = data
            service.getCrewShiftFwList(request)
        }
        catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    //获取船员绑定账号列表
    suspend fun getCsBindAccounts(type:Int, pageSize:String, page:String): Resource<ArrayList<CsAccountInfo>>{
        Tools.logInfo("接口调用 getCsBindAccounts")
        return try {
            service. getCsBindAccounts(type, pageSize, page)
        }
        catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    //适任检查处罚决定
    suspend fun getIllegalDecision(caseNo:String, type:String): Resource<IllegalDecisionInfo> {
        Tools.logInfo("接口调用 getIllegalDecision: $caseNo")
        return try {
            service.getIllegalDecision(caseNo, type)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    //适任处罚告知书
    suspend fun getIllegalNotice(caseNo:String, type:String): Resource<IllegalNoticeInfo> {
        // Like getIllegalDecision, this sends type alongside caseNo, whereas getIllegalReconsider
        // below takes caseNo alone.
        Tools.logInfo("接口调用 getIllegalNotice: $caseNo")
        return try {
            service.getIllegalNotice(caseNo, type)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    //适任处罚复议
    suspend fun getIllegalReconsider(caseNo:String): Resource<IllegalReconsider> {
        Tools.logInfo("接口调用 getIllegalDecision: $caseNo")
        return try {
            service.getIllegalReconsider(caseNo)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Holds the API calls for knowledge base entries, messages, ships, favorites and agents.
     * Each call logs itself, calls the service and passes any exception to the response handler.
     */
    suspend fun getKbmDetail(id: Int): Resource<KnowledgeInfo> {
        Tools.logInfo("\u63a5\u53e3\u8c03\u7528 getKbmDetail: $id")
        return try {
            service.getKbmDetail(id)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getKbmList(type: String, pageSize: String, page: String): Resource<ArrayList<KnowledgeInfo>> {
        Tools.logInfo("\u63a5\u53e3\u8c03\u7528 getKbmList:  " + type + " " + pageSize + " " + page)
        return try {
            // pageSize and page are bound by name, so they reach the matching service parameters
            // even if other parameters sit between them.
            service.getKbmList(type, pageSize = pageSize, page = page)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * The result is a string-to-string map rather than a list.
     */
    suspend fun getKbmType(): Resource<Map<String, String>> {
        Tools.logInfo("\u63a5\u53e3\u8c03\u7528 getKbmType")
        return try {
            service.getKbmType()
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getMessageList(
        pageSize: String,
        page: String,
        status: String,
        messageStatus: String,
        type: String
    ): Resource<ArrayList<MessageItem>> {
        Tools.logInfo("\u63a5\u53e3\u8c03\u7528 getMessageList: " + pageSize + " " + page + " " + status
                + " " + messageStatus + " " + type)
        return try {
            // The five filters are positional and must stay in the order pageSize, page, status,
            // messageStatus, type.
            service.getMessageList(pageSize, page, status, messageStatus, type)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * The count comes back as Resource<Any>, and its shape is left to the caller.
     */
    suspend fun getMessageUnreadCnt(): Resource<Any> {
        Tools.logInfo("\u63a5\u53e3\u8c03\u7528 getMessageUnreadCnt")
        return try {
            service.getMessageUnreadCnt()
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getMobileByMmsi(mmsi: String, shipName: String): Resource<ArrayList<ShipMobileInfo>> {
        Tools.logInfo("\u63a5\u53e3\u8c03\u7528 getMobileByMmsi")
        return try {
            service.getMobileByMmsi(mmsi, shipName)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getMyFavorite(type: Int): Resource<ArrayList<FavoriteItem>> {
        Tools.logInfo("\u63a5\u53e3\u8c03\u7528 getMyFavorite $type")
        return try {
            service.getMyFavorite(type)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getMyShips(pageSize: String, page: String): Resource<ArrayList<ShipBaseInfo>> {
        Tools.logInfo("\u63a5\u53e3\u8c03\u7528 getMyShips")
        return try {
            service.getMyShips(pageSize, page)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Same lookup as getAgentInfo, but against the new-agent endpoint.
     */
    suspend fun getNewAgentInfo(agentId: String): Resource<AgentApplicationInfo> {
        Tools.logInfo("\u63a5\u53e3\u8c03\u7528 getNewAgentInfo: $agentId")
        return try {
            service.getNewAgentInfo(agentId)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 获取新闻详情
     */
    suspend fun getNewsDetail(id: Int):Resource<NewsDetail>{
        Tools.logInfo("接口调用 getNewsDetail: $id")
        return try {
            service.getNewsDetail(id)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 获取新闻列表
     */
    suspend fun getNewsList(status:String ,type:String,pageSize:String,page:String):Resource<ArrayList<NewsBannerModel>>{
        Tools.logInfo("接口调用 getNewsList: $status $type $pageSize $page")
        return try {
            // pageSize and page are bound by name, while status and type are passed positionally.
            service.getNewsList(status, type, pageSize = pageSize, page = page)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 获取公示内容附件
     */
    suspend fun getNoticeAttachment( type: String, attachment: String): Any? {
        // Returns Any? because success yields whatever FileConvertFactory or Gson produces for the
        // service's declared type, while failure yields a Resource.error built here without
        // responseHandler. Callers must check the runtime type of the result.
        Tools.logInfo("接口调用 getNoticeAttachment: $type $attachment")
        return try {
            fileService.getNoticeAttachment( type, attachment)
        } catch (e: Exception) {
            // A null exception message is replaced by the fixed fallback text, and the error
            // carries null data.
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
        // Envelope as in applyDebarb, with id and object_no inside request_data.
        Tools.logInfo("接口调用 getResurveyDebarb")
        return try {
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
        // Builds the same request as getResurveyDebarb; only the service method and the list
        // result type differ.
        Tools.logInfo("接口调用 getResurveyDetail")
        return try {
            val dataArray = HashMap<String,Any?>()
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
        // object_no and status are snake_case keys, while pageSize and page are camelCase, and all
        // four values are strings. Example: page "2" and pageSize "10" give request_data
        // {object_no, status, pageSize:"10", page:"2"}.
        Tools.logInfo("接口调用 getResurveyList")
        return try {
            val dataArray = HashMap<String,Any?>()
            val dataHash = HashMap<String,String>()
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

    /**
     * Single gateway to the remote API: every call logs its name first, then maps any thrown exception
     * to a Resource through responseHandler, so callers get a Resource back instead of an exception.
     */
    //获取状态

    suspend fun getStatus(
        id: String,
        type: Int
    ): Resource<Any> {
        Tools.logInfo("接口调用 getStatus $id $type")
        return try {
            service.getStatus(id, type)
        } catch (exception: Exception) {
            responseHandler.handleException(exception)
        }
    }

    //订阅消息列表

    suspend fun getSubscribeList(
        type: Int, page: String, pageSize: String
    ): Resource<ArrayList<SubscribeItem>> {
        // page precedes pageSize in this call, the reverse of getToDoList.
        Tools.logInfo("接口调用 getSubscribeList: $type $page $pageSize")
        return try {
            service.getSubscribeList(type, page, pageSize)
        } catch (exception: Exception) {
            responseHandler.handleException(exception)
        }
    }

    //待办事项列表
    suspend fun getToDoList(
        pageSize: String,
        page: String
    ): Resource<ArrayList<TodoItem>> {
        Tools.logInfo("接口调用 getToDoList:$pageSize $page")
        return try {
            service.getToDoList(pageSize, page)
        } catch (exception: Exception) {
            responseHandler.handleException(exception)
        }
    }

    //待办事项统计
    suspend fun getToDoTotal(): Resource<Any> {
        Tools.logInfo("接口调用 getToDoTotal")
        return try {
            service.getToDoTotal()
        } catch (exception: Exception) {
            responseHandler.handleException(exception)
        }
    }

    //获取个人证书

    suspend fun getUserCertification(idNo: String, type: Int): Resource<UserToken> {
        Tools.logInfo("接口调用 getUserCertification")
        return try {
            service.getUserCertification(idNo, type)
        } catch (exception: Exception) {
            responseHandler.handleException(exception)
        }
    }

    //忽略订阅消息列表

    suspend fun ignoreSubscribe(id: String): Resource<Any> {
        Tools.logInfo("接口调用 ignoreSubscribe")
        return try {
            service.ignoreSubscribe(id)
        } catch (exception: Exception) {
            responseHandler.handleException(exception)
        }
    }

    //登录
    suspend fun login(
        username: String,
        password: String,
        deviceId: String
    ): Resource<UserToken> {
        // Uses userService, so no AuthInterceptor runs. deviceId is bound by name to clientId.
        Tools.logInfo("接口调用 login")
        return try {
            userService.login(username, password, clientId = deviceId)
        } catch (exception: Exception) {
            responseHandler.handleException(exception)
        }
    }

    /**
     * Unlike login, this goes through the intercepted service. type is converted to its decimal
     * string, so 2 becomes "2".
     */
    suspend fun loginWithQrCode(code: String, type: Int): Resource<UserToken> {
        Tools.logInfo("接口调用 loginWithQrCode: $code")
        return try {
            service.loginWithQrCode(code, type.toString())
        } catch (exception: Exception) {
            responseHandler.handleException(exception)
        }
    }

    /**
     * Every parameter except phone defaults to null, and nulls are passed on to userService as
     * nulls. clientId is bound by name.
     */
    suspend fun loginWithSMS(
        phone: String, code: String? = null, isUnit: Int? = null, clientId: String? = null
    ): Resource<UserToken> {
        Tools.logInfo("接口调用 loginWithSMS: $phone")
        return try {
            userService.loginWithSMS(phone, code, isUnit, clientId = clientId)
        } catch (exception: Exception) {
            responseHandler.handleException(exception)
        }
    }

    /**
     * 离线
     * @return Resource<Any>
     */
    suspend fun logoff(): Resource<Any> {
        // logoff has no 401 special case, so any failure goes through responseHandler.
        Tools.logInfo("接口调用 logoff: ")
        return try {
            service.logoff()
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * 离线
     * @return Resource<Any>
     */
    suspend fun logout(): Resource<Any> {
        Tools.logInfo("接口调用 logout: ")
        return try {
            // Only an HttpException with status 401 becomes a success with null data. Other
            // statuses, timeouts and I/O errors go to responseHandler.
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
     * @return Resource<PayInfo>
     */
    suspend fun payment(cmdtyOrdrNo: String, pyType: String, pyChnlCd: String): Resource<PayInfo> {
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
     * @return Resource<DecryptInfo>
     */
    suspend fun paymentResponse(bsnData: String, tprtParm: String): Resource<DecryptInfo> {
        // bsnData comes before tprtParm here, the reverse of decryption, and both are logged in
        // full.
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
     * @return Resource<EncryptedInfo>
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
     * @return Resource<ArrayList<SubscribeItem?>>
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
     * @return Resource<Any>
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
     * @return Resource<Any>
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
     * @return Resource<RecognizeInfo>
     */
    suspend fun recognizeIdCard(image: String, camerauuId: String): Resource<RecognizeInfo> {
        // The whole image string is written to the log line along with camerauuId.
        Tools.logInfo("接口调用 recognizeIdCard: $image $camerauuId")
        return try {
            service.recognizeIdCard(image, camerauuId)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    // Suspending calls to the remote services; any exception is turned into a Resource by the response handler.
    suspend fun recognizeLicense(image: String, camerauuId: String): Resource<RecognizeInfo> {
        // Same call shape as recognizeIdCard, but against the licence endpoint.
        Tools.logInfo("接口调用 recognizeLicense: $image $camerauuId")
        return try {
            service.recognizeLicense(image, camerauuId)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Goes through userService, so the refresh request is sent without AuthInterceptor.
     */
    suspend fun refreshToken(token: String): Resource<UserToken> {
        Tools.logInfo("接口调用 refreshToken")
        return try {
            userService.refreshToken(token)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Only mobile is required. device defaults to Build.MODEL, read at each call, and
     * transactor_name defaults to an empty string where the other optional fields default to null.
     */
    suspend fun register(
        mobile: String,
        verification: String? = null,
        realname: String? = null,
        idnumber: String? = null,
        password: String? = null,
        addr: String? = null,
        isunit: String? = null,
        image: String? = null,
        email: String? = null,
        transactor_name: String? = "",
        isCrew: String? = null,
        device: String = Build.MODEL,
        cliendid: String? = null
    ): Resource<UserToken> {
        Tools.logInfo("接口调用 register")
        return try {
            // All thirteen values are positional, so their order must match the service
            // declaration.
            userService.register(
                mobile,
                verification,
                realname,
                idnumber,
                password,
                addr,
                isunit,
                image,
                email,
                transactor_name,
                isCrew,
                device,
                cliendid
            )
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * value becomes the raw application/json body without passing through Gson, so it must already
     * be serialized JSON. A string such as {"a":1} reaches the server unchanged.
     */
    suspend fun reportForeignVessel(value: String): Resource<Any> {
        Tools.logInfo("接口调用 reportForeignVessel $value")
        return try {
            val requestBody = RequestBody.create(
                MediaType.parse("application/json"),
                value
            )
            service.reportForeignVessel(requestBody)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }


    /**
     * Envelope as in applyDebarb, with id and object_no inside request_data.
     */
    suspend fun requestEdit(requestUrl: String, id: String, objectNo: String): Resource<Resurvey> {
        Tools.logInfo("接口调用 requestEdit")
        return try {
            val hashMap = hashMapOf<String, Any>()
            val requestHashMap = hashMapOf<String, Any>()
            requestHashMap["id"] = id
            requestHashMap["object_no"] = objectNo
            hashMap["request_url"] = requestUrl
            hashMap["method"] = "post"
            hashMap["is_down"] = 0
            hashMap["request_data"] = requestHashMap
            resurveyService.requestEdit(hashMap)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * The inner key is case_id, not id, even though the parameter is named id, and evidence
     * carries the list of UploadEvidence objects.
     */
    suspend fun saveResurveyEvidence(requestUrl: String, id: String, objectNo: String, uploadEvidences: List<UploadEvidence>): Resource<Resurvey> {
        Tools.logInfo("接口调用 saveResurveyEvidence")
        return try {
            val hashMap = hashMapOf<String, Any>()
            val requestHashMap = hashMapOf<String, Any>()
            requestHashMap["case_id"] = id
            requestHashMap["object_no"] = objectNo
            requestHashMap["evidence"] = uploadEvidences
            hashMap["request_url"] = requestUrl
            hashMap["method"] = "post"
            hashMap["is_down"] = 0
            hashMap["request_data"] = requestHashMap
            // This JSON is built only for the log line. It uses a plain Gson without the custom
            // adapters, so the logged text can differ from what the Retrofit converter sends.
            val jsonData = Gson().toJson(hashMap)
            Tools.logInfo(jsonData)
            resurveyService.saveResurveyEvidence(hashMap)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * idnumber may be null and is then passed through as null.
     */
    suspend fun searchCrewData(idnumber: String?): Resource<CrewCertResult> {
        Tools.logInfo("接口调用 searchCrewData")
        return try {
            service.searchCrewData(idnumber)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun searchKbm(
        type: String,
        title: String,
        content: String,
        pageSize: String,
        page: String
    ): Resource<ArrayList<KnowledgeInfo>> {
        // All five values, including the free-text title and content, are logged.
        Tools.logInfo("接口调用 searchKbm: $type $title $content $pageSize $page")
        return try {
            // the service's fourth parameter keeps its default value
            service.searchKbm(type, title, content, pageSize = pageSize, page = page)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    // Suspend calls that wrap the QiZhi API service: news search, favourites, account
    // signing, idea submission, subscriptions, logging and account or ship unbinding.
    // Each call logs its request and returns the response, or the handled exception.
   // 新闻查询
   suspend fun searchNews(content: String, pageSize: String, page: String)
         : Resource<ArrayList<NewsBannerModel>> {
      Tools.logInfo("接口调用 searchNews: $content $pageSize $page")
      return try {
         // the service's second parameter keeps its default value
         service.searchNews(content, pageSize = pageSize, page = page)
      } catch(e: Exception) {
         responseHandler.handleException(e)
      }
   }

   // 设置关注
   suspend fun setMyFavorite(type: Int, key: String): Resource<Array<String>> {
      Tools.logInfo("接口调用 setMyFavorite $type $key")
      return try {
         service.setMyFavorite(type, key)
      } catch(e: Exception) {
         responseHandler.handleException(e)
      }
   }

   // 重新签单
   suspend fun signAgain(caseNo: String, sign: String): Resource<Any> {
      Tools.logInfo("接口调用 signAgain: $caseNo $sign")
      return try {
         service.signAgain(caseNo, sign)
      } catch(e: Exception) {
         responseHandler.handleException(e)
      }
   }

   // 提交意见
   suspend fun submitIdea(title: String, content: String, mobile: String,
         name: String, img: String, type: String): Resource<Any> {
      Tools.logInfo("接口调用 submitIdea: $title $type")
      return try {
         service.submitIdea(title, content, mobile, name, img, type)
      } catch(e: Exception) {
         responseHandler.handleException(e)
      }
   }

   // 设置订阅
   suspend fun subscribe(subscribeType: String, unsubscribe: String): Resource<Any> {
      Tools.logInfo("接口调用 subscribe $subscribeType $unsubscribe")
      return try {
         service.subscribe(subscribeType, unsubscribe)
      } catch(e: Exception) {
         responseHandler.handleException(e)
      }
   }

   // 日志上传
   suspend fun success2log(module: String, type: String, area: String,
         detail: String?, userId: String?): Resource<Any> {
      // detail and userId may be null and are then passed on as null.
      Tools.logInfo("接口调用 success2log: $module")
      return try {
         service.success2log(module, type, area, detail, userId)
      } catch(e: Exception) {
         responseHandler.handleException(e)
      }
   }

   // 用户状态切换
   suspend fun switchAccountStatus(type: Int, account: String): Resource<Any> {
      Tools.logInfo("接口调用 switchAccountStatus")
      return try {
         service.switchAccountStatus(type, account)
      } catch(e: Exception) {
         responseHandler.handleException(e)
      }
   }

   // 用户注销
   suspend fun unbindAccount(username: String, type: Int): Resource<Any> {
      Tools.logInfo("接口调用 unbindAccount")
      return try {
         service.unbindAccount(username, type)
      } catch(e: Exception) {
         responseHandler.handleException(e)
      }
   }

   // 移除船舶
   suspend fun unbindOwnShip(shipRegNo: String): Resource<Any> {
      Tools.logInfo("接口调用 removeShip")
      return try {
         service.unbindOwnShip(shipRegNo)
      } catch(e: Exception) {
         responseHandler.handleException(e)
      }
   }

    /**
     * The two-key envelope puts the data object under request_data as given. This method returns
     * from inside try and catch rather than using try as an expression, which gives the same
     * result.
     */
    suspend fun uploadAttachmentData(requestUrl: String, data: UploadAttachmentData): Resource<Any> {
        logInfo("接口调用 uploadAttachmentData")
        try {
            val requestParams: HashMap<String, Any> = HashMap()
            requestParams["request_url"] = requestUrl
            requestParams["request_data"] = data
            return service.uploadAttachmentData(requestParams)
        } catch (e: Exception) {
            return responseHandler.handleException(e)
        }
    }

    /**
     * Multipart request with two text fields, then one file under uploads; the LinkedHashMap keeps
     * request_url ahead of type. A null fileName falls back to the file's own name, so
     * /sdcard/x/shift.xlsx is sent as shift.xlsx.
     */
    suspend fun uploadCrewShiftFile(requestUrl: String, fileName: String?, filePath: String): Resource<UploadCSFileResult> {
        logInfo("接口调用 uploadCrewShiftExcel")
        try {
            val partMap: MutableMap<String, RequestBody> = LinkedHashMap()
            partMap["request_url"] = toRequestBody(requestUrl)
            partMap["type"] = toRequestBody("1")
            val file = File(filePath)
            val requestFile = RequestBody.create(MediaType.parse("*/*"), file)
            val filePart = MultipartBody.Part.createFormData("uploads", fileName ?: file.name, requestFile)
            return service.uploadCrewShiftFile(partMap, filePart)
        } catch (e: Exception) {
            return responseHandler.handleException(e)
        }
    }

    /**
     * Here the file part comes first and the platform field second, matching the service's
     * parameter order, and the field value is the literal "1".
     */
    suspend fun uploadIdeaImage(filePath: String): Resource<UploadFileResult> {
        logInfo("接口调用 uploadIdeaImage: $filePath")
        try {
            val file = File(filePath)
            val requestFile = RequestBody.create(MediaType.parse("*/*"), file)
            val filePart = MultipartBody.Part.createFormData("uploads", file.name, requestFile)
            val partMap: MutableMap<String, RequestBody> = LinkedHashMap()
            partMap["platform"] = toRequestBody("1")
            return service.uploadIdeaImage(filePart, partMap)
        } catch (e: Exception) {
            return responseHandler.handleException(e)
        }
    }

    /**
     * Same envelope as saveResurveyEvidence, plus user_sign and sign_time inside request_data. The
     * JSON is logged with a plain Gson before sending.
     */
    suspend fun uploadResurveyEvidence(requestUrl: String, id: String, objectNo: String, userSign: String, signTime: String, uploadEvidences: List<UploadEvidence>): Resource<Resurvey> {
        logInfo("接口调用 uploadResurveyEvidence")
        try {
            val requestData: HashMap<String, Any> = HashMap()
            val requestParams: MutableMap<String, Any?> = HashMap()
            requestParams["case_id"] = id
            requestParams["object_no"] = objectNo
            requestParams["user_sign"] = userSign
            requestParams["sign_time"] = signTime
            requestParams["evidence"] = uploadEvidences
            requestData["request_url"] = requestUrl
            requestData["method"] = "post"
            requestData["is_down"] = 0
            requestData["request_data"] = requestParams
            logInfo(Gson().toJson(requestData))
            return resurveyService.uploadResurveyEvidence(requestData)
        } catch (e: Exception) {
            return responseHandler.handleException(e)
        }
    }

    /**
     * Same multipart shape as uploadCrewShiftFile, but sent through resurveyService with its
     * three-minute limits and always using the file's own name.
     */
    suspend fun uploadResurveyFile(requestUrl: String, filePath: String): Resource<UploadFileResult> {
        logInfo("接口调用 uploadResurveyFile")
        try {
            val partMap: MutableMap<String, RequestBody> = LinkedHashMap()
            partMap["request_url"] = toRequestBody(requestUrl)
            partMap["type"] = toRequestBody("1")
            val file = File(filePath)
            val requestFile = RequestBody.create(MediaType.parse("*/*"), file)
            val filePart = MultipartBody.Part.createFormData("uploads", file.name, requestFile)
            return resurveyService.uploadResurveyFile(partMap, filePart)
        } catch (e: Exception) {
            return responseHandler.handleException(e)
        }
    }

    /**
     * A single file part under uploads, with no extra text fields.
     */
    suspend fun uploadUserAuthFile(filePath: String): Resource<UploadFileResult> {
        logInfo("接口调用 uploadUserAuthFile: $filePath")
        try {
            val file = File(filePath)
            val requestFile = RequestBody.create(MediaType.parse("*/*"), file)
            val filePart = MultipartBody.Part.createFormData("uploads", file.name, requestFile)
            return service.uploadUserAuthFile(filePart)
        } catch (e: Exception) {
            return responseHandler.handleException(e)
        }
    }

    /**
     * authInfo is one string sent as is, and it is not logged.
     */
    suspend fun userRealNameAuth(authInfo: String): Resource<UserToken> {
        logInfo("接口调用 userRealNameAuth")
        try {
            return service.userRealNameAuth(authInfo)
        } catch (e: Exception) {
            return responseHandler.handleException(e)
        }
    }
}
