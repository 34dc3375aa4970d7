/*
 * Declares the HTTP endpoints the app calls on its backend, covering configuration, user accounts,
 * ship and account binding, subscriptions, messages, news, knowledge base, penalty cases, agent
 * applications, crew shift forwarding, payment and file download. Retrofit builds the
 * implementation of this interface and turns each suspend method into one request when it is
 * called. Methods marked @FormUrlEncoded send their @Field values as a form body, and @Multipart
 * methods send parts. Methods taking @Body send a map or RequestBody under the JSON content type
 * they declare. Each method except getNoticeAttachment and downloadFile parses its response into
 * Resource with a payload type.
 */
package cn.gov.cynera.sh.maritimemanager.api

import cn.gov.cynera.sh.maritimemanager.data.AgentApplicationInfo
import cn.gov.cynera.sh.maritimemanager.data.ConfigItem
import cn.gov.cynera.sh.maritimemanager.data.DecryptInfo
import cn.gov.cynera.sh.maritimemanager.data.EncryptedInfo
import cn.gov.cynera.sh.maritimemanager.data.IllegalCaseInfo
import cn.gov.cynera.sh.maritimemanager.data.IllegalDecisionInfo
import cn.gov.cynera.sh.maritimemanager.data.IllegalNoticeInfo
import cn.gov.cynera.sh.maritimemanager.data.IllegalReconsider
import cn.gov.cynera.sh.maritimemanager.data.PayInfo
import cn.gov.cynera.sh.maritimemanager.data.PayResultInfo
import cn.gov.cynera.sh.maritimemanager.data.RecognizeInfo
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.data.UpgradeInfo
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.entity.AbnormalHealth
import cn.gov.cynera.sh.maritimemanager.entity.AgentHealthData
import cn.gov.cynera.sh.maritimemanager.entity.BaseCrewShift
import cn.gov.cynera.sh.maritimemanager.entity.CrewCertResult
import cn.gov.cynera.sh.maritimemanager.entity.CrewShiftData
import cn.gov.cynera.sh.maritimemanager.entity.CrewShiftExecData
import cn.gov.cynera.sh.maritimemanager.entity.CsAccountInfo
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
import cn.gov.cynera.sh.maritimemanager.entity.UploadCSFileResult
import cn.gov.cynera.sh.maritimemanager.entity.UploadFileResult
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.FilePath

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Every path here is relative and has no leading slash, so Retrofit resolves it against the base
 * URL of the Retrofit instance that creates this interface. Kotlin default argument values are
 * filled in at the Kotlin call site before Retrofit's proxy sees the call, so a caller that omits
 * platform still sends the field.
 */
interface QiZhiApiService {

    /**
     * This is a POST with no parameters and no body annotation, so Retrofit sends an empty request
     * body. The response is parsed as an array of ConfigItem.
     */
    @POST("system/qzconfig")
    suspend fun getConfigItems(): Resource<Array<ConfigItem>>

    /**
     * The single key field selects what the server returns, and the payload is read as a
     * string-to-string map.
     */
    @FormUrlEncoded
    @POST("planet/config/get")
    suspend fun getSystemConfig(
            @Field("key") key: String
    ): Resource<Map<String, String>>

    /**
     * detail and userId default to null, and Retrofit leaves out a form field whose value is null,
     * so those keys are absent rather than empty. platform is an Int, so it is written as its
     * decimal text, for example 1 becomes "1".
     */
    @FormUrlEncoded
    @POST("audit/logWithoutAuth")
    suspend fun success2log(
            @Field("module") module: String,
            @Field("type") type: String,
            @Field("result") result: String,
            @Field("detail") detail: String? = null,
            @Field("user_id") userId: String? = null,
            @Field("platform") platform: Int = 1
    ): Resource<Any>

    /**
     * device defaults to "1", so most callers pass only channelID and userID. The Kotlin names are
     * sent under the lower-case keys channelid and userid.
     */
    @FormUrlEncoded
    @POST("user/pushid")
    suspend fun setPushId(
            @Field("device") device: String = "1",
            @Field("channelid") channelID: String,
            @Field("userid") userID: String
    ): Resource<Any>

    // 系统版本检测
    @FormUrlEncoded
    @POST("software/upgrade")
    suspend fun checkUpgrade(
            @Field("version") version: String,
            @Field("device_type") deviceType: String = "android",
            @Field("deviceid") clientId: String? = null
    ): Resource<UpgradeInfo>
    //用户信息
    @POST("user/logout")
    suspend fun logout(): Resource<Any>

    /**
     * Like logout, this posts with no fields and an empty body, but it targets user/cancel instead
     * of user/logout.
     */
    @POST("user/cancel")
    suspend fun logoff(): Resource<Any>

    /**
     * Both values are sent as strings, and the result is parsed as UserToken, the same payload
     * type that the other user calls below return.
     */
    @FormUrlEncoded
    @POST("user/code-login")
    suspend fun loginWithQrCode(
            @Field("code") code: String,
            @Field("type") type: String
    ): Resource<UserToken>
    /**
     * The Kotlin parameter idNo is sent under the key certification_number. type is an Int, so it
     * is written as its decimal text.
     */
    @FormUrlEncoded
    @POST("user/authentication")
    suspend fun getUserCertification(
            @Field("certification_number") idNo: String,
            @Field("type") type: Int
    ): Resource<UserToken>

    /**
     * The Kotlin name is sent under the key transactor_name, and the response is parsed as
     * UserToken like the other user updates here.
     */
    @FormUrlEncoded
    @POST("user/modifytransactor")
    suspend fun changeTransactor(
            @Field("transactor_name") name: String
    ): Resource<UserToken>
    /**
     * The address is sent under the key delivery_address as one string, and the response is parsed
     * as UserToken.
     */
    @FormUrlEncoded
    @POST("user/delivery-address")
    suspend fun changeDeliveryAddress(
            @Field("delivery_address") address: String
    ): Resource<UserToken>

    /**
     * The interface sends both values exactly as passed, with the current one under password and
     * the replacement under new_pw.
     */
    @FormUrlEncoded
    @POST("user/changepw")
    suspend fun changepw(
            @Field("password") password: String,
            @Field("new_pw") newPassword: String
    ): Resource<UserToken>

    /**
     * The mobile number and code travel together in one request, and the result is parsed as
     * UserToken.
     */
    @FormUrlEncoded
    @POST("user/change-mobile")
    suspend fun changeMobile(
            @Field("mobile") mobile: String,
            @Field("code") code: String
    ): Resource<UserToken>
    /**
     * All real-name data goes in the single auth_info string, so any structure inside it must be
     * built by the caller before this call.
     */
    @FormUrlEncoded
    @POST("user/certification")
    suspend fun userRealNameAuth(
            @Field("auth_info") info: String
    ): Resource<UserToken>

    // 获取便民服务链接
    @FormUrlEncoded
    @POST("convenience/list")
    suspend fun getConvenienceLinks(
            @Field("platform") platform: String = "1"
    ): Resource<ArrayList<LinkItem>>

    // 获取我的收藏列表
    @FormUrlEncoded
    @POST("collection/list")
    suspend fun getMyFavorite(
            @Field("type") type: Int,
            @Field("platform") platform: String = "1"
    ): Resource<ArrayList<FavoriteItem>>

    // 提交收藏
    @FormUrlEncoded
    @POST("collection/insert")
    suspend fun setMyFavorite(
            @Field("type") type: Int,
            @Field("key") key: String,
            @Field("platform") platform: String = "1"
    ): Resource<Array<String>>

    // 获取已绑定船舶
    @FormUrlEncoded
    @POST("bind-ship/bindInfo")
    suspend fun getBoundShips(
            @Field("pageSize") pageSize: String,
            @Field("page") page: String,
            @Field("platform") platform: String = "1"
    ): Resource<ArrayList<ShipBaseInfo>>

    // 获取自有船舶
    @FormUrlEncoded
    @POST("bind-ship/ownShipInfo")
    suspend fun getMyShips(
            @Field("pageSize") pageSize: String,
            @Field("page") page: String,
            @Field("type") type: Int = 1,
            @Field("platform") platform: String = "1"
    ): Resource<ArrayList<ShipBaseInfo>>

    // 获取海员信息
    @FormUrlEncoded
    @POST("datashare/mycerts")
    suspend fun searchCrewData(
            @Field("idnumber") idnumber: String?,
            @Field("platform") platform: String = "1"
    ): Resource<CrewCertResult>

    // 获取船舶详情
    @FormUrlEncoded
    @POST("datashare/shipcerts")
    suspend fun getShipDetail(
            @Field("ship_name") shipName: String,
            @Field("platform") platform: String = "1"
    ): Resource<ShipData>

    // 上报境外船舶信息
    @Headers("Content-type: application/json; charset=utf-8")
    @POST("datashare/reportdeclare")
    suspend fun reportForeignVessel(@Body body: RequestBody): Resource<Any>

    // 识别营业执照
    @FormUrlEncoded
    @POST("recognize/businesslicense")
    suspend fun recognizeLicense(
            @Field("image") image: String,
            @Field("camerauuid") camerauuId: String
    ): Resource<RecognizeInfo>

    // 识别身份证
    @FormUrlEncoded
    @POST("recognize/idcard")
    suspend fun recognizeIdCard(
            @Field("image") image: String,
            @Field("camerauuid") camerauuId: String
    ): Resource<RecognizeInfo>

    // 绑定-登陆账号
    @FormUrlEncoded
    @POST("bind-login/bindAccount")
    suspend fun bindAccount(
            @Field("bind_account") username: String,
            @Field("mobile") mobile: String,
            @Field("verification_code") code: String,
            @Field("type") type: Int,
            @Field("version") version: String = "1.0.1"
    ): Resource<Any>

    // 绑定-自有船舶
    @FormUrlEncoded
    @POST("bind-ship/bindOwnShip")
    suspend fun bindOwnShip(
            @Field("ship_reg_no") shipRegNo: String,
            @Field("ship_name") shipName: String,
            @Field("platform") platform: String = "1"
    ): Resource<Any>
    // 解绑-自有船舶
    @FormUrlEncoded
    @POST("bind-ship/removeShip")
    suspend fun unbindOwnShip(
            @Field("ship_reg_no") shipRegNo: String,
            @Field("platform") platform: String = "1"
    ): Resource<Any>

    // 根据MMSI获取手机号
    @FormUrlEncoded
    @POST("bind-ship/getMobileByMmsi")
    suspend fun getMobileByMmsi(
            @Field("mmsi") mmsi: String,
            @Field("ship_name") shipName: String,
            @Field("platform") platform: String = "1"
    ): Resource<ArrayList<ShipMobileInfo>>

    // 绑定外部船舶（基于短信码）
    @FormUrlEncoded
    @POST("bind-ship/bindOtherShipByMsg")
    suspend fun bindOtherShipByMsg(
            @Field("mmsi") mmsi: String,
            @Field("ship_name") shipName: String,
            @Field("phone") phone: String,
            @Field("code") code: String,
            @Field("platform") platform: String = "1"
    ): Resource<Any>

    // 绑定外部船舶（基于当前船舶靠泊位置）
    @FormUrlEncoded
    @POST("bind-ship/bindOtherShipByPlace")
    suspend fun bindOtherShipByPlace(
            @Field("mmsi") mmsi: String,
            @Field("ship_name") shipName: String,
            @Field("lon") lon: String,
            @Field("lat") lat: String,
            @Field("platform") platform: String = "1"
    ): Resource<Any>

    // 获取已绑定的账号信息
    @FormUrlEncoded
    @POST("bind-login/bindAll")
    suspend fun getCsBindAccounts(
            @Field("type") type: Int,
            @Field("pageSize") pageSize: String,
            @Field("page") page: String
    ): Resource<ArrayList<CsAccountInfo>>

    // 切换状态
    @FormUrlEncoded
    @POST("bind-login/status")
    suspend fun switchAccountStatus(
            @Field("type") type: Int,
            @Field("bind_account") account: String
    ): Resource<Any>

    // 解绑账号
    @FormUrlEncoded
    @POST("bind-login/removeAccount")
    suspend fun unbindAccount(
            @Field("bind_account") account: String,
            @Field("type") type: Int,
            @Field("version") version: String = "1.0.1"
    ): Resource<Any>

    // 我的订阅相关接口
    @FormUrlEncoded
    @POST("subscribe/subscribe-list")
    suspend fun getSubscribeList(
            @Field("type") type: Int,
            @Field("page") page: String,
            @Field("pageSize") pageSize: String,
            @Field("platform") platform: String = "1"
    ): Resource<ArrayList<SubscribeItem>>

    /**
     * Only platform is sent, and it defaults to "1". The response uses the same SubscribeItem list
     * type as getSubscribeList.
     */
    @FormUrlEncoded
    @POST("subscribe/push-subscribe")
    suspend fun pushSubscribeList(
            @Field("platform") platform: String = "1"
    ): Resource<ArrayList<SubscribeItem>>

    // 待办相关接口
    // 获取待办列表
    @FormUrlEncoded
    @POST("todo/list")
    suspend fun getToDoList(
            @Field("pageSize") pageSize: String,
            @Field("page") page: String,
            @Field("platform") platform: String = "1"
    ): Resource<ArrayList<TodoItem>>

    // 获取待办数量
    @FormUrlEncoded
    @POST("todo/total")
    suspend fun getToDoTotal(@Field("platform") platform: String = "1"): Resource<Any>

    // 订阅
    @FormUrlEncoded
    @POST("subscribe/subscribe")
    suspend fun subscribe(
            @Field("subscribe") subscribe: String,
            @Field("unsubscribe") unsubscribe: String,
            @Field("platform") platform: String = "1"
    ): Resource<Any>

    // 取消订阅
    @FormUrlEncoded
    @POST("subscribe/unsubscribe")
    suspend fun cancelSubscribe(
            @Field("id") id: Int,
            @Field("platform") platform: String = "1"
    ): Resource<Any>

    // 忽略订阅信息
    @FormUrlEncoded
    @POST("subscribe/ignore-subscribe")
    suspend fun ignoreSubscribe(
            @Field("id") id: String,
            @Field("platform") platform: String = "1"
    ): Resource<Any>

    // 获取订阅状态
    @FormUrlEncoded
    @POST("subscribe/status")
    suspend fun getStatus(
            @Field("id") id: String,
            @Field("type") type: Int,
            @Field("platform") platform: String = "1"
    ): Resource<Any>

    // 阅读消息
    @FormUrlEncoded
    @POST("message/read")
    suspend fun readMessage(
            @Field("id") id: String,
            @Field("platform") platform: String = "1"
    ): Resource<Any>

    // 阅读所有消息
    @FormUrlEncoded
    @POST("message/read-all")
    suspend fun readAllMessage(@Field("platform") platform: String = "1"): Resource<Any>

    /**
     * The message id is sent as a string. Unlike readMessage, the path here is delete-message.
     */
    @FormUrlEncoded
    @POST("message/delete-message")
    suspend fun deleteMessage(
            @Field("id") id: String,
            @Field("platform") platform: String = "1"
    ): Resource<Any>

    /**
     * This takes no id, and only the platform field is sent, so the request is not limited to one
     * message.
     */
    @FormUrlEncoded
    @POST("message/delete-all-message")
    suspend fun deleteAllMessage(@Field("platform") platform: String = "1"): Resource<Any>

    // 获取消息未读数
    @FormUrlEncoded
    @POST("message/unread-num")
    suspend fun getMessageUnreadCnt(@Field("platform") platform: String = "1"): Resource<Any>

    // 获取信息列表
    @FormUrlEncoded
    @POST("message/list")
    suspend fun getMessageList(
            @Field("pageSize") pageSize: String,
            @Field("page") page: String,
            @Field("status") status: String,
            @Field("message_status") messageStatus: String,
            @Field("type") type: String,
            @Field("platform") platform: String = "1"
    ): Resource<ArrayList<MessageItem>>

    // 意见反馈提交意见
    @FormUrlEncoded
    @POST("idea/submit")
    suspend fun submitIdea(
            @Field("title") title: String,
            @Field("content") content: String,
            @Field("mobile") mobile: String,
            @Field("name") name: String,
            @Field("img") img: String,
            @Field("type") type: String,
            @Field("platform") platform: String = "1"
    ): Resource<Any>

    // 上传反馈图片
    @Multipart
    @POST("idea/upload")
    suspend fun uploadIdeaImage(
            @Part file: MultipartBody.Part,
            @PartMap data: Map<String, @JvmSuppressWildcards RequestBody>
    ): Resource<UploadFileResult>

    @Multipart
    @POST("user/upload")
    suspend fun uploadUserAuthFile(@Part file: MultipartBody.Part): Resource<UploadFileResult>

    // 新闻公告相关接口
    // 获取新闻列表
    @FormUrlEncoded
    @POST("news/news/list")
    suspend fun getNewsList(
            @Field("status") status: String,
            @Field("type") type: String,
            @Field("platform") platform: String = "1",
            @Field("pageSize") pageSize: String,
            @Field("page") page: String
    ): Resource<ArrayList<NewsBannerModel>>

    // 搜索新闻
    @FormUrlEncoded
    @POST("news/news/search")
    suspend fun searchNews(
            @Field("content") content: String,
            @Field("platform") platform: String = "1",
            @Field("pageSize") pageSize: String,
            @Field("page") page: String
    ): Resource<ArrayList<NewsBannerModel>>

    // 获取新闻详情
    @FormUrlEncoded
    @POST("news/news/detail")
    suspend fun getNewsDetail(
            @Field("id") id: Int?,
            @Field("platform") platform: String = "1"
    ): Resource<NewsDetail>

    // 知识库接口
    @FormUrlEncoded
    @POST("kbm/type")
    suspend fun getKbmType(@Field("platform") platform: String = "1"): Resource<Map<String, String>>

    /**
     * platform sits between type and pageSize and has a default. A caller that skips platform must
     * therefore pass pageSize and page by name, for example getKbmList("t", pageSize = "10", page
     * = "1").
     */
    @FormUrlEncoded
    @POST("kbm/list")
    suspend fun getKbmList(
            @Field("type") type: String,
            @Field("platform") platform: String = "1",
            @Field("pageSize") pageSize: String,
            @Field("page") page: String
    ): Resource<ArrayList<KnowledgeInfo>>

    /**
     * id is a nullable Int. When it is null, Retrofit omits the id field entirely instead of
     * sending an empty value.
     */
    @FormUrlEncoded
    @POST("kbm/detail")
    suspend fun getKbmDetail(
            @Field("id") id: Int?,
            @Field("platform") platform: String = "1"
    ): Resource<KnowledgeInfo>

    /**
     * The same default-in-the-middle order as getKbmList applies here. To keep platform at "1",
     * type, title and content can be positional, but pageSize and page must be named.
     */
    @FormUrlEncoded
    @POST("kbm/search")
    suspend fun searchKbm(
            @Field("type") type: String,
            @Field("title") title: String,
            @Field("content") content: String,
            @Field("platform") platform: String = "1",
            @Field("pageSize") pageSize: String,
            @Field("page") page: String
    ): Resource<ArrayList<KnowledgeInfo>>
    // 处罚相关接口
    @Multipart
    @POST("punish/notice/apply")
    suspend fun applyIllegalNotice(
            @PartMap data: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part file: List<MultipartBody.Part>
    ): Resource<Any>

    /**
     * The map is serialized by the converter registered on the Retrofit instance. The declared
     * header sets the request's content type to JSON in UTF-8, and the reply is parsed as
     * IllegalReconsider.
     */
    @Headers("Content-type: application/json; charset=utf-8")
    @POST("punish/reconsider/apply")
    suspend fun applyIllegalReconsider(@Body body: HashMap<String, Any>): Resource<IllegalReconsider>

    /**
     * The Kotlin names checkFlag and decisionSign are sent under punish_decision_check_flag and
     * punish_decision_sign. All four values are strings, so type is sent as given.
     */
    @FormUrlEncoded
    @POST("punish/decision/apply")
    suspend fun applyIllegalDecision(
            @Field("case_no") caseNo: String,
            @Field("type") type: String,
            @Field("punish_decision_check_flag") checkFlag: String,
            @Field("punish_decision_sign") decisionSign: String
    ): Resource<Any>

    /**
     * The map body is serialized by the Retrofit converter and sent as JSON. applyNewAgent takes
     * the same body type but posts to punish/agent/new-apply.
     */
    @Headers("Content-type: application/json; charset=utf-8")
    @POST("punish/agent/apply")
    suspend fun applyAgent(@Body body: HashMap<String, Any>): Resource<Any>

    /**
     * This has the same shape as applyAgent, but a different path. Which one a caller uses decides
     * which server route handles the map.
     */
    @Headers("Content-type: application/json; charset=utf-8")
    @POST("punish/agent/new-apply")
    suspend fun applyNewAgent(@Body body: HashMap<String, Any>): Resource<Any>

    @POST("access-history/history")
    @FormUrlEncoded
    suspend fun accessModule(
            @Field("module") module: String,
            @Field("operation_time") time: Int,
            @Field("platform") platform: Int = 1
    ): Resource<Any>

    /**
     * crashTime is a Long and is written as its decimal text. username is nullable and is left out
     * of the form when null, while every other field is always sent.
     */
    @POST("system/crashreport")
    @FormUrlEncoded
    suspend fun crashReport(
            @Field("crashtime") crashTime: Long,
            @Field("version") version: String,
            @Field("machinemode") machineMode: String,
            @Field("deviceid") deviceId: String,
            @Field("username") username: String?,
            @Field("debugmode") debugMode: String,
            @Field("errortype") errorType: String,
            @Field("detail") detail: String
    ): Resource<Any>

    /**
     * This method and the other authForwarding calls below all post to the same path with a
     * HashMap body. The server can only tell them apart from the map's contents, and the declared
     * return type only decides how the reply is parsed, for example AgentHealthData versus
     * CrewShiftData.
     */
    @Headers("Content-type: application/json; charset=utf-8")
    @POST("forwarding/authForwarding")
    suspend fun clickButton(@Body body: HashMap<String, Any>): Resource<Any>
    // 获取个人健康申报最新数据
    @Headers("Content-type: application/json; charset=utf-8")
    @POST("forwarding/authForwarding")
    suspend fun getAgentHealth(@Body body: HashMap<String, Any>): Resource<AgentHealthData>

    // 获取异常健康数据
    @Headers("Content-type: application/json; charset=utf-8")
    @POST("forwarding/authForwarding")
    suspend fun getAbnormalHealth(@Body body: HashMap<String, Any>): Resource<AbnormalHealth>

    // 上传交班文件
    @Multipart
    @POST("forwarding/authFileForwarding")
    suspend fun uploadCrewShiftFile(
            @PartMap data: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part file: MultipartBody.Part
    ): Resource<UploadCSFileResult>

    // 删除交班文件
    @Headers("Content-type: application/json; charset=utf-8")
    @POST("forwarding/authForwarding")
    suspend fun deleteCrewShiftFile(@Body body: HashMap<String, Any>): Resource<Any>

    // 上传手机端附件资料
    @Headers("Content-type: application/json; charset=utf-8")
    @POST("forwarding/authForwarding")
    suspend fun uploadAttachmentData(@Body body: HashMap<String, Any>): Resource<Any>

    // 获取交班申请列表
    @Headers("Content-type: application/json; charset=utf-8")
    @POST("forwarding/authForwarding")
    suspend fun getCrewShiftFwList(@Body body: HashMap<String, Any>): Resource<ArrayList<BaseCrewShift>>

    // 获取交班申请数据
    @Headers("Content-type: application/json; charset=utf-8")
    @POST("forwarding/authForwarding")
    suspend fun getCrewShiftData(@Body body: HashMap<String, Any>): Resource<CrewShiftData>

    // 获取交班申请执行数据
    @Headers("Content-type: application/json; charset=utf-8")
    @POST("forwarding/authForwarding")
    suspend fun getCrewShiftExecData(@Body body: HashMap<String, Any>): Resource<CrewShiftExecData>

    /**
     * The case number and the sign string are sent together, with the case number under the
     * lower-case key case_no.
     */
    @FormUrlEncoded
    @POST("punish/cases/sign-again")
    suspend fun signAgain(
            @Field("case_no") caseNo: String,
            @Field("sign") sign: String
    ): Resource<Any>

    /**
     * The agent id goes under the key agent_id, whereas getNewAgentInfo sends its id under the key
     * id.
     */
    @POST("punish/agent/get-info")
    @FormUrlEncoded
    suspend fun getAgentInfo(@Field("agent_id") agentId: String): Resource<AgentApplicationInfo>

    /**
     * Both search values are free strings under search_type and search_value. type is an Int and
     * goes out as its decimal text.
     */
    @POST("punish/agent-cases/apply-searchcases")
    @FormUrlEncoded
    suspend fun getAgentObjCase(
            @Field("search_type") searchType: String,
            @Field("search_value") searchValue: String,
            @Field("type") type: Int
    ): Resource<AgentApplicationInfo>

    /**
     * Paging uses page_no and tab_no, not page and pageSize. All three values are strings, so any
     * number must be converted to text by the caller.
     */
    @POST("punish/cases/list-all")
    @FormUrlEncoded
    suspend fun getAllCase(
            @Field("type") type: String,
            @Field("page_no") pageNo: String,
            @Field("tab_no") tabNo: String
    ): Resource<ArrayList<IllegalCaseInfo>>

    /**
     * This uses the same page_no and tab_no keys as getAllCase, without a type field, and returns
     * AgentApplicationInfo items.
     */
    @POST("punish/agent/list-all")
    @FormUrlEncoded
    suspend fun getAllAgentCase(
            @Field("page_no") pageNo: String,
            @Field("tab_no") tabNo: String
    ): Resource<ArrayList<AgentApplicationInfo>>

    /**
     * This call uses camel-case keys pageNo and pageSize, unlike getAllAgentCase. The Kotlin
     * parameter status is sent as approvalResults.
     */
    @POST("punish/agent/new-list-all")
    @FormUrlEncoded
    suspend fun getAllNewAgentCase(
            @Field("pageNo") pageNo: String,
            @Field("pageSize") pageSize: String,
            @Field("approvalResults") status: String
    ): Resource<ArrayList<AgentApplicationInfo>>

    /**
     * A single case_no field selects the case, and the reply is parsed as one IllegalCaseInfo.
     */
    @POST("punish/agent-cases/apply-casesinfo")
    @FormUrlEncoded
    suspend fun getCaseInfo(@Field("case_no") caseNo: String): Resource<IllegalCaseInfo>

    /**
     * case_no and type are both sent, so the same case number with a different type string is a
     * different request.
     */
    @POST("punish/decision/get-info")
    @FormUrlEncoded
    suspend fun getIllegalDecision(
            @Field("case_no") caseNo: String,
            @Field("type") type: String
    ): Resource<IllegalDecisionInfo>

    /**
     * This has the same two fields as getIllegalDecision, but it targets the notice route and
     * parses IllegalNoticeInfo.
     */
    @POST("punish/notice/get-info")
    @FormUrlEncoded
    suspend fun getIllegalNotice(
            @Field("case_no") caseNo: String,
            @Field("type") type: String
    ): Resource<IllegalNoticeInfo>

    /**
     * This takes only case_no, with no type field, unlike the decision and notice lookups above.
     */
    @POST("punish/reconsider/get-info")
    @FormUrlEncoded
    suspend fun getIllegalReconsider(@Field("case_no") caseNo: String): Resource<IllegalReconsider>

    /**
     * It is the only method tagged with FilePath, which gives the name punish_attachment and the
     * extension pdf. It is also the only POST here whose result is Any? rather than a Resource, so
     * callers must check for null and for the type they expect.
     */
    @FilePath(name = "punish_attachment", extension = "pdf")
    @POST("punish/notice/get-notice-appeal-attachment")
    @FormUrlEncoded
    suspend fun getNoticeAttachment(
            @Field("type") type: String,
            @Field("attachment") attachment: String
    ): Any?

    @POST("punish/agent/new-get-info")
    @FormUrlEncoded
    suspend fun getNewAgentInfo(@Field("id") agentId: String): Resource<AgentApplicationInfo>

    /**
     * The wire keys are capitalized with underscores exactly as written, such as Cmdty_Ordr_No,
     * while the Kotlin parameters are camel case. The result is parsed as PayInfo.
     */
    @POST("punish/payment/payment-list")
    @FormUrlEncoded
    suspend fun payment(
            @Field("Cmdty_Ordr_No") cmdtyOrdrNo: String,
            @Field("Py_Type") pyType: String,
            @Field("Py_Chnl_Cd") pyChnlCd: String
    ): Resource<PayInfo>

    /**
     * The data value is sent before the Tprt_Parm value, and the reply is parsed as DecryptInfo.
     */
    @FormUrlEncoded
    @POST("punish/payment/payment-list-response")
    suspend fun paymentResponse(
            @Field("Bsn_Data") bsnData: String,
            @Field("Tprt_Parm") tprtParm: String
    ): Resource<DecryptInfo>

    /**
     * The case number is sent under Case_No, capitalized, while paymentResult below uses case_no
     * in lower case. The server sees these as different keys.
     */
    @POST("punish/payment/active-payment-result")
    @FormUrlEncoded
    suspend fun getPaymentResult(
            @Field("Case_No") caseNo: String,
            @Field("Py_Type") pyType: String
    ): Resource<PayResultInfo>

    /**
     * The parameter order is the reverse of paymentResponse: tprtParm comes first here. Both are
     * Strings, so swapping positional arguments would compile and send each value under the wrong
     * key.
     */
    @FormUrlEncoded
    @POST("punish/payment/decryption")
    suspend fun decryption(
            @Field("Tprt_Parm") tprtParm: String,
            @Field("Bsn_Data") bsnData: String
    ): Resource<Any>

    /**
     * This takes only the lower-case case_no field, and the reply is parsed as EncryptedInfo.
     */
    @FormUrlEncoded
    @POST("punish/payment/payment-result")
    suspend fun paymentResult(@Field("case_no") caseNo: String): Resource<EncryptedInfo>

    @GET
    @Streaming
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody
}
