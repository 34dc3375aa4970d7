/*
 * Builds Volley requests for two back ends whose addresses come from a Properties config:
 * DataShare query services and anti-pollution services. Each public method puts its arguments into
 * an ordered map and passes it, with the result class and both listeners, to one of two private
 * builders. query folds the service path, the app code and the parameters into one encoded string
 * posted to queryURL. anti turns the parameters into form fields posted to antiURL followed by the
 * method name. Both builders drop null values, so a nullable argument passed as null is simply
 * absent from the request.
 */
package cn.gov.cynera.sh.maritimemanager.util.http

import android.content.Context

import api.response.AgentFilingListResult
import api.response.LibraryAttachmentListResult
import api.response.LibraryContentListResult
import api.response.LibraryDocumentListResult
import api.response.ListDataResult
import api.response.SecuritListResult
import api.response.SecurityHoldingListResult
import api.response.ShipDeclarationResult
import api.response.SingleDataResult
import api.response.TrackedRecordListResult
import api.response.YachtClubRegistrationListResult

import cn.gov.cynera.sh.maritimemanager.entity.CrewBaseInfoResult
import cn.gov.cynera.sh.maritimemanager.entity.DangerWorkListResult
import cn.gov.cynera.sh.maritimemanager.entity.DangerWorkResult
import cn.gov.cynera.sh.maritimemanager.entity.EnumResult
import cn.gov.cynera.sh.maritimemanager.entity.FreeReceiveListResult
import cn.gov.cynera.sh.maritimemanager.entity.FreeReceiveResult
import cn.gov.cynera.sh.maritimemanager.entity.RegisterShipResult
import cn.gov.cynera.sh.maritimemanager.entity.UploadItemResult
import cn.gov.cynera.sh.maritimemanager.entity.WorkReportListResult
import cn.gov.cynera.sh.maritimemanager.entity.WorkReportResult
import cn.gov.cynera.sh.maritimemanager.ui.query.entity.BridgeResult
import cn.gov.cynera.sh.maritimemanager.ui.query.entity.FocusOnTrackingShipResult
import cn.gov.cynera.sh.maritimemanager.util.ProperTies

import java.net.URLEncoder
import java.util.Properties

import com.android.volley.Response

/**
 * 共享数据接口 (DataShare_API.properties).
 *
 * Query calls post one form field "data" = "Edi/Api.V1/<SERVICE>/<Method>?AppCode=<app_code>&<params>"
 * to query_url; anti-pollution calls post their fields as a form to anti_url + <method name>.
 * Every call only builds the request: it goes out when the caller adds it to a queue.
 */
class DataShareApi(var prop: Properties) {

    /**
     * Read once, when the object is built. Every query call posts to this same URL; the service
     * path travels inside the built string, not in the URL.
     */
    val queryURL: String = prop.getProperty("query_url") + ""
    /**
     * anti appends the method name to this value directly, with no separator, so anti_url must
     * already end with whatever the server expects before the method name.
     */
    val antiURL: String = prop.getProperty("anti_url") + ""
    /**
     * A missing app_code key gives an empty string, which query still sends, as AppCode= with
     * nothing after it.
     */
    val appCode: String = prop.getProperty("app_code") ?: ""
    /**
     * As with app_code, a missing key here gives an empty string rather than null.
     */
    val faceRecognizeBaseUrl: String = prop.getProperty("face_recognize_base_url") ?: ""
    val faceRecognizeAppCode: String = prop.getProperty("face_recognize_app_code") ?: ""
    val faceRecognizeGroupId: String = prop.getProperty("face_recognize_group_id") ?: ""

    companion object {
        /**
         * Each call loads the configuration again and builds a separate instance; nothing is
         * cached here.
         */
        fun newInstance(context: Context): DataShareApi {
            // The vals above are computed from this Properties object in the constructor, so
            // changing prop afterwards (it is a var) leaves queryURL, antiURL and the rest
            // unchanged.
            return DataShareApi(ProperTies.loadDataShareConfig(context))
        }
    }

    /**
     * One DataShare query: null parameters are left out, the others are URL-encoded.
     */
    private fun <T : HSTApiResult> query(
        service: String, params: Map<String, Any?>, clazz: Class<T>,
        listener: Response.Listener<T>, errorListener: Response.ErrorListener?
    ): HSTApiRequest<T> {
        // The string grows in a fixed order: service path, then the encoded app code, then each
        // parameter. For example, getBridgeList(2) gives
        // Edi/Api.V1/BRIDGE/GetList?AppCode=<encoded app_code>&page=2.
        val data = StringBuffer().append("Edi/Api.V1/").append(service)
            .append("?AppCode=").append(URLEncoder.encode(appCode, "UTF-8"))
        // mapOf keeps insertion order, so parameters appear in the string in the order each public
        // method lists them.
        for ((key, value) in params) {
            // A null filter such as title is not sent at all, rather than as the text null. An
            // empty string, by contrast, is still sent, as key= with nothing after it.
            if (value == null) continue
            // Only values are URL-encoded; keys go in as written. URLEncoder turns a space into +
            // and non-ASCII text into UTF-8 percent escapes, and Booleans and Ints go through
            // toString as true/false or decimal digits.
            data.append('&').append(key).append('=').append(URLEncoder.encode(value.toString(), "UTF-8"))
        }
        // The finished query is handed over as one single string value, not as separate fields.
        return HSTApiRequest(queryURL, data.toString(), clazz, listener, errorListener)
    }

    /**
     * One anti-pollution call: POST anti_url + method with the non-null params as form fields.
     */
    private fun <T : HSTApiResult> anti(
        method: String, params: Map<String, Any?>, clazz: Class<T>,
        listener: Response.Listener<T>, errorListener: Response.ErrorListener?
    ): HSTApiRequest<T> {
        // LinkedHashMap keeps the field order of the params map. Values become plain strings, with
        // no encoding done at this point.
        val form = LinkedHashMap<String, String>()
        for ((key, value) in params) {
            // Null values are dropped, so optional arguments such as isLng or parentId disappear
            // from the form when they are null.
            if (value != null) form[key] = value.toString()
        }
        // Unlike query, each anti-pollution call gets its own URL, made by plain concatenation:
        // getWFApplyData, for example, posts to anti_url followed directly by getWFApplyData.
        return HSTApiRequest(antiURL + method, form, clazz, listener, errorListener)
    }

    // ---------------- 查询 ----------------

    fun getBridgeList(page: Int, listener: Response.Listener<BridgeResult>, errorListener: Response.ErrorListener?) =
        query("BRIDGE/GetList", mapOf("page" to page), BridgeResult::class.java, listener, errorListener)

    /**
     * Both values are required and URL-encoded, so a place name in Chinese characters reaches the
     * server as UTF-8 percent escapes.
     */
    fun getChaoXiChaXun(placeName: String, tideDate: String, listener: Response.Listener<SingleDataResult>, errorListener: Response.ErrorListener?) =
        query("TIDE/GetOne", mapOf("PlaceName" to placeName, "TideDate" to tideDate), SingleDataResult::class.java, listener, errorListener)

    /**
     * ShipName is the only parameter besides AppCode. Being non-null, it is always sent, even when
     * empty.
     */
    fun getChuKouAnList(shipName: String, listener: Response.Listener<ListDataResult>, errorListener: Response.ErrorListener?) =
        query("OUTPORTCERT/GetList", mapOf("ShipName" to shipName), ListDataResult::class.java, listener, errorListener)

    /**
     * page is always sent. context and title are nullable; when either is null its key is missing
     * from the query.
     */
    fun getChuanBoDaiLiList(page: Int, context: String?, title: String?, listener: Response.Listener<AgentFilingListResult>, errorListener: Response.ErrorListener?) =
        query("AGENTFILING/GetList", mapOf("page" to page, "context" to context, "title" to title), AgentFilingListResult::class.java, listener, errorListener)

    /**
     * mmsi and name are non-null, so both keys are always present, even when their values are
     * empty.
     */
    fun getFSCSecurityList(mmsi: String, name: String, listener: Response.Listener<SecuritListResult>, errorListener: Response.ErrorListener?) =
        query("FSCSECURITY/GetList", mapOf("mmsi" to mmsi, "name" to name), SecuritListResult::class.java, listener, errorListener)

    /**
     * page, mmsi and name are all non-null, so all three keys are always sent, in that order.
     */
    fun getFocusOnTrackingShipList(page: Int, mmsi: String, name: String, listener: Response.Listener<FocusOnTrackingShipResult>, errorListener: Response.ErrorListener?) =
        query("TRACKINGSHIP/GetList", mapOf("page" to page, "mmsi" to mmsi, "name" to name), FocusOnTrackingShipResult::class.java, listener, errorListener)

    /**
     * Of the six filters, only page is non-null. Any of category, libCategory, categoryName, title
     * and context passed as null is dropped; the rest keep the order listed here.
     */
    fun getHSFGLibList(category: String?, page: Int, libCategory: String?, categoryName: String?, title: String?, context: String?,
                       listener: Response.Listener<LibraryDocumentListResult>, errorListener: Response.ErrorListener?) =
        query("LIBRARY/GetList", mapOf("category" to category, "page" to page, "libCategory" to libCategory,
            "categoryName" to categoryName, "title" to title, "context" to context),
            LibraryDocumentListResult::class.java, listener, errorListener)

    /**
     * If libId is null, the request carries only AppCode, since query skips the null LIB_ID.
     */
    fun getHSFGContentList(libId: String?, listener: Response.Listener<LibraryContentListResult>, errorListener: Response.ErrorListener?) =
        query("LIBRARY/GetContent", mapOf("LIB_ID" to libId), LibraryContentListResult::class.java, listener, errorListener)

    /**
     * Same rule as getHSFGContentList: a null libId leaves only AppCode in the query.
     */
    fun getHSFGAttachmentList(libId: String?, listener: Response.Listener<LibraryAttachmentListResult>, errorListener: Response.ErrorListener?) =
        query("LIBRARY/GetAttachment", mapOf("LIB_ID" to libId), LibraryAttachmentListResult::class.java, listener, errorListener)

    /**
     * page is sent as decimal text; page 3, for example, adds &page=3.
     */
    fun getHaiShiQiXiangList(page: Int, listener: Response.Listener<TrackedRecordListResult>, errorListener: Response.ErrorListener?) =
        query("WEATHER/GetList", mapOf("page" to page), TrackedRecordListResult::class.java, listener, errorListener)

    /**
     * Date and DynamicType are always sent; NameCN and NameEN are sent only when non-null. With
     * nameCN = null and nameEN = "ABC", the query ends &Date=<date>&DynamicType=<type>&NameEN=ABC.
     */
    fun getKouAnJiHuaList(date: String, dynamicType: String, nameCN: String?, nameEN: String?,
                          listener: Response.Listener<SecurityHoldingListResult>, errorListener: Response.ErrorListener?) =
        query("PORTPLAN/GetList", mapOf("Date" to date, "DynamicType" to dynamicType, "NameCN" to nameCN, "NameEN" to nameEN),
            SecurityHoldingListResult::class.java, listener, errorListener)

    /**
     * The three Boolean flags become the text true or false, so opened = true and hasADCNo = false
     * add &Opened=true&HasADCNo=false.
     */
    fun getWeiXianPinOne(opened: Boolean, hasADCNo: Boolean, verifyState: Boolean, transactionId: String, dangerousCargoCode: String,
                         listener: Response.Listener<ShipDeclarationResult>, errorListener: Response.ErrorListener?) =
        query("DANGEROUSCARGO/GetOne", mapOf("Opened" to opened, "HasADCNo" to hasADCNo, "VerifyState" to verifyState,
            "TransactionId" to transactionId, "DangerousCargoCode" to dangerousCargoCode),
            ShipDeclarationResult::class.java, listener, errorListener)

    /**
     * title is left out when null; page is always sent.
     */
    fun getYouTingJuLeBuList(page: Int, title: String?, listener: Response.Listener<YachtClubRegistrationListResult>, errorListener: Response.ErrorListener?) =
        query("YACHTCLUB/GetList", mapOf("page" to page, "title" to title), YachtClubRegistrationListResult::class.java, listener, errorListener)

    /**
     * Unlike its neighbours, this method takes errorListener before listener, so positional
     * callers must keep that order. query still receives the two in its usual order.
     */
    fun getCrewInfoByIdCard(idCard: String, errorListener: Response.ErrorListener?, listener: Response.Listener<CrewBaseInfoResult>) =
        query("CREW/GetBaseInfo", mapOf("IdCard" to idCard), CrewBaseInfoResult::class.java, listener, errorListener)

    /**
     * Content is URL-encoded in full: spaces become + and Chinese text becomes UTF-8 escapes. The
     * reply is read as a plain HSTApiResult.
     */
    fun sendSMS(mobile: String, content: String, listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        query("SMS/Send", mapOf("Mobile" to mobile, "Content" to content), HSTApiResult::class.java, listener, errorListener)

    // ---------------- 防污染 ----------------

    fun getAntiShipData(shOpenId: String, listener: Response.Listener<RegisterShipResult>, errorListener: Response.ErrorListener?) =
        anti("getAntiShipData", mapOf("shOpenId" to shOpenId), RegisterShipResult::class.java, listener, errorListener)

    /**
     * All eight arguments are non-null, so every field is always posted, in the order of this map.
     * isNewShip is a string and is passed through unchanged.
     */
    fun registerShip(shOpenId: String, realName: String, mobile: String, shipName: String, shipNO: String, mmsi: String,
                     isNewShip: String, verificationCode: String,
                     listener: Response.Listener<RegisterShipResult>, errorListener: Response.ErrorListener?) =
        anti("registerShip", mapOf("shOpenId" to shOpenId, "realName" to realName, "mobile" to mobile, "shipName" to shipName,
            "shipNO" to shipNO, "mmsi" to mmsi, "isNewShip" to isNewShip, "verificationCode" to verificationCode),
            RegisterShipResult::class.java, listener, errorListener)

    /**
     * The form key is verfiyCode exactly as written, and the field order follows this map. All
     * nine values are non-null and always sent.
     */
    fun registerCompanyShip(shOpenId: String, realName: String, mobile: String, companyName: String, verfiyCode: String,
                            bindType: String, nameCn: String, mmsi: String, carLicense: String,
                            listener: Response.Listener<RegisterShipResult>, errorListener: Response.ErrorListener?) =
        anti("registerCompanyShip", mapOf("shOpenId" to shOpenId, "realName" to realName, "mobile" to mobile,
            "companyName" to companyName, "verfiyCode" to verfiyCode, "bindType" to bindType, "nameCn" to nameCn,
            "mmsi" to mmsi, "carLicense" to carLicense), RegisterShipResult::class.java, listener, errorListener)

    /**
     * The mobile value is posted exactly as given; this method does not strip spaces such as the
     * ones PhoneEditText displays.
     */
    fun sendVerfiyCode(shOpenId: String, mobile: String, listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("sendVerfiyCode", mapOf("shOpenId" to shOpenId, "mobile" to mobile), HSTApiResult::class.java, listener, errorListener)

    /**
     * parentId, placeId and isFixed are dropped when null. isDeleted and isEnabled are strings and
     * are sent exactly as passed.
     */
    fun getWFPlace(shOpenId: String, parentId: String?, type: String, isDeleted: String, isEnabled: String, placeId: String?, isFixed: String?,
                   listener: Response.Listener<EnumResult>, errorListener: Response.ErrorListener?) =
        anti("getWFPlace", mapOf("shOpenId" to shOpenId, "parentId" to parentId, "type" to type, "isDeleted" to isDeleted,
            "isEnabled" to isEnabled, "placeId" to placeId, "isFixed" to isFixed), EnumResult::class.java, listener, errorListener)

    /**
     * wfJobType and companyShipId are optional and left out when null; shOpenId is always sent.
     */
    fun getPollutionType(shOpenId: String, wfJobType: String?, companyShipId: String?,
                         listener: Response.Listener<EnumResult>, errorListener: Response.ErrorListener?) =
        anti("getPollutionType", mapOf("shOpenId" to shOpenId, "wfJobType" to wfJobType, "companyShipId" to companyShipId),
            EnumResult::class.java, listener, errorListener)

    /**
     * pageNo and pageSize are strings here, not Ints, so the caller decides how they are written.
     * isLng is left out when null.
     */
    fun getWFApplyList(shOpenId: String, incomplete: String, isLng: String?, pageNo: String, pageSize: String,
                       listener: Response.Listener<DangerWorkListResult>, errorListener: Response.ErrorListener?) =
        anti("getWFApplyList", mapOf("shOpenId" to shOpenId, "incomplete" to incomplete, "isLng" to isLng,
            "pageNo" to pageNo, "pageSize" to pageSize), DangerWorkListResult::class.java, listener, errorListener)

    /**
     * Both identifiers are required; the reply is parsed as DangerWorkResult.
     */
    fun getWFApplyData(shOpenId: String, wfApplyId: String, listener: Response.Listener<DangerWorkResult>, errorListener: Response.ErrorListener?) =
        anti("getWFApplyData", mapOf("shOpenId" to shOpenId, "wfApplyId" to wfApplyId), DangerWorkResult::class.java, listener, errorListener)

    /**
     * reason is posted as given, with no length or emptiness check made here.
     */
    fun cancelWFApply(shOpenId: String, wfApplyId: String, reason: String, listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("cancelWFApply", mapOf("shOpenId" to shOpenId, "wfApplyId" to wfApplyId, "reason" to reason), HSTApiResult::class.java, listener, errorListener)

    /**
     * workStartTime is a preformatted string; no date parsing or formatting happens here.
     */
    fun createFromWFApply(shOpenId: String, wfApplyId: String, workStartTime: String, listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("createFromWFApply", mapOf("shOpenId" to shOpenId, "wfApplyId" to wfApplyId, "workStartTime" to workStartTime),
            HSTApiResult::class.java, listener, errorListener)

    /**
     * startTime and finishTime are passed through as strings, and their order is not checked here.
     */
    fun finishWFApply(shOpenId: String, wfApplyId: String, startTime: String, finishTime: String,
                      listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("finishWFApply", mapOf("shOpenId" to shOpenId, "wfApplyId" to wfApplyId, "startTime" to startTime, "finishTime" to finishTime),
            HSTApiResult::class.java, listener, errorListener)

    /**
     * planCount is a string and is forwarded untouched; no number check is made before posting.
     */
    fun createWFApplyPollutionType(shOpenId: String, wfApplyId: String, typeId: String, planCount: String,
                                   listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("createWFApplyPollutionType", mapOf("shOpenId" to shOpenId, "wfApplyId" to wfApplyId, "typeId" to typeId, "planCount" to planCount),
            HSTApiResult::class.java, listener, errorListener)

    /**
     * The row is named by id alone, without wfApplyId.
     */
    fun deleteWFApplyPollutionType(shOpenId: String, id: String, listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("deleteWFApplyPollutionType", mapOf("shOpenId" to shOpenId, "id" to id), HSTApiResult::class.java, listener, errorListener)

    /**
     * factCount is a string and is sent as given.
     */
    fun finishWFApplyPollutionType(shOpenId: String, id: String, factCount: String, listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("finishWFApplyPollutionType", mapOf("shOpenId" to shOpenId, "id" to id, "factCount" to factCount), HSTApiResult::class.java, listener, errorListener)

    /**
     * Same fields as finishWFApplyPollutionType; only the method name appended to antiURL differs.
     */
    fun finishWFApplySupplyOilType(shOpenId: String, id: String, factCount: String, listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("finishWFApplySupplyOilType", mapOf("shOpenId" to shOpenId, "id" to id, "factCount" to factCount), HSTApiResult::class.java, listener, errorListener)

    /**
     * As with the other list calls, pageNo and pageSize are strings, and all four fields are
     * always sent.
     */
    fun getWorkReportList(shOpenId: String, incomplete: String, pageNo: String, pageSize: String,
                          listener: Response.Listener<WorkReportListResult>, errorListener: Response.ErrorListener?) =
        anti("getWorkReportList", mapOf("shOpenId" to shOpenId, "incomplete" to incomplete, "pageNo" to pageNo, "pageSize" to pageSize),
            WorkReportListResult::class.java, listener, errorListener)

    /**
     * workReportId is required and sent as given.
     */
    fun getWorkReportData(shOpenId: String, workReportId: String, listener: Response.Listener<WorkReportResult>, errorListener: Response.ErrorListener?) =
        anti("getWorkReportData", mapOf("shOpenId" to shOpenId, "workReportId" to workReportId), WorkReportResult::class.java, listener, errorListener)

    /**
     * reason is sent as given, with no check made here.
     */
    fun cancelWorkReport(shOpenId: String, workReportId: String, reason: String, listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("cancelWorkReport", mapOf("shOpenId" to shOpenId, "workReportId" to workReportId, "reason" to reason), HSTApiResult::class.java, listener, errorListener)

    /**
     * byConsigned is a Boolean, posted as the text true or false. items is a ready-made string
     * that is neither encoded nor checked here.
     */
    fun startWorkReport3(shOpenId: String, workReportId: String, byConsigned: Boolean, items: String,
                         listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("startWorkReport3", mapOf("shOpenId" to shOpenId, "workReportId" to workReportId, "byConsigned" to byConsigned, "items" to items),
            HSTApiResult::class.java, listener, errorListener)

    /**
     * Same four fields as startWorkReport3; only the method name appended to antiURL differs.
     */
    fun sureWorkReport3(shOpenId: String, workReportId: String, byConsigned: Boolean, items: String,
                        listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("sureWorkReport3", mapOf("shOpenId" to shOpenId, "workReportId" to workReportId, "byConsigned" to byConsigned, "items" to items),
            HSTApiResult::class.java, listener, errorListener)

    /**
     * Same four fields as startWorkReport3 and sureWorkReport3; only the method name differs.
     */
    fun finishWorkReport3(shOpenId: String, workReportId: String, byConsigned: Boolean, items: String,
                          listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("finishWorkReport3", mapOf("shOpenId" to shOpenId, "workReportId" to workReportId, "byConsigned" to byConsigned, "items" to items),
            HSTApiResult::class.java, listener, errorListener)

    /**
     * contentOfBase64 is posted under the form key content. The whole string goes into one field,
     * so a large photo makes a large request body.
     */
    fun uploadPhoto(shOpenId: String, workReportId: String, contentOfBase64: String,
                    listener: Response.Listener<UploadItemResult>, errorListener: Response.ErrorListener?) =
        anti("uploadPhoto", mapOf("shOpenId" to shOpenId, "workReportId" to workReportId, "content" to contentOfBase64),
            UploadItemResult::class.java, listener, errorListener)

    /**
     * Both id and workReportId are sent, in that order after shOpenId.
     */
    fun deletePhoto(shOpenId: String, id: String, workReportId: String, listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("deletePhoto", mapOf("shOpenId" to shOpenId, "id" to id, "workReportId" to workReportId), HSTApiResult::class.java, listener, errorListener)

    /**
     * pageNo and pageSize are strings, as in the other list calls.
     */
    fun getFreeReceiveList(shOpenId: String, incomplete: String, pageNo: String, pageSize: String,
                           listener: Response.Listener<FreeReceiveListResult>, errorListener: Response.ErrorListener?) =
        anti("getFreeReceiveList", mapOf("shOpenId" to shOpenId, "incomplete" to incomplete, "pageNo" to pageNo, "pageSize" to pageSize),
            FreeReceiveListResult::class.java, listener, errorListener)

    /**
     * freeRecieveId is an Int here and becomes decimal text: 42, for example, posts
     * freeRecieveId=42. The other free-receive calls take the same key as a String.
     */
    fun getFreeReceiveData(shOpenId: String, freeRecieveId: Int, listener: Response.Listener<FreeReceiveResult>, errorListener: Response.ErrorListener?) =
        anti("getFreeReceiveData", mapOf("shOpenId" to shOpenId, "freeRecieveId" to freeRecieveId), FreeReceiveResult::class.java, listener, errorListener)

    /**
     * isFixedPlace and receivePoint are Ints posted as decimal text. All seven values are
     * non-null, so every field is always sent.
     */
    fun createFreeReceive(shOpenId: String, workTimeStart: String, workTimeEnd: String, isFixedPlace: Int, receivePoint: Int,
                          placeId: String, phone: String, listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("createFreeReceive", mapOf("shOpenId" to shOpenId, "workTimeStart" to workTimeStart, "workTimeEnd" to workTimeEnd,
            "isFixedPlace" to isFixedPlace, "receivePoint" to receivePoint, "placeId" to placeId, "phone" to phone),
            HSTApiResult::class.java, listener, errorListener)

    /**
     * Takes freeRecieveId as a String, unlike getFreeReceiveData, but both end up as the same text
     * field. All eight fields are always sent.
     */
    fun updateFreeReceive(shOpenId: String, freeRecieveId: String, workTimeStart: String, workTimeEnd: String, isFixedPlace: Int,
                          receivePoint: Int, placeId: String, phone: String,
                          listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("updateFreeReceive", mapOf("shOpenId" to shOpenId, "freeRecieveId" to freeRecieveId, "workTimeStart" to workTimeStart,
            "workTimeEnd" to workTimeEnd, "isFixedPlace" to isFixedPlace, "receivePoint" to receivePoint, "placeId" to placeId,
            "phone" to phone), HSTApiResult::class.java, listener, errorListener)

    /**
     * Only the owner id and the record id are sent.
     */
    fun publishFreeReceive(shOpenId: String, freeRecieveId: String, listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("publishFreeReceive", mapOf("shOpenId" to shOpenId, "freeRecieveId" to freeRecieveId), HSTApiResult::class.java, listener, errorListener)

    /**
     * reserveInfo is one preformatted string, posted unchanged.
     */
    fun reserveFreeReceive(shOpenId: String, freeRecieveId: String, reserveInfo: String,
                           listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("reserveFreeReceive", mapOf("shOpenId" to shOpenId, "freeRecieveId" to freeRecieveId, "reserveInfo" to reserveInfo),
            HSTApiResult::class.java, listener, errorListener)

    /**
     * planCount is a string, forwarded as given, like in createWFApplyPollutionType.
     */
    fun createFreeReceivePollutant(shOpenId: String, freeRecieveId: String, typeId: String, planCount: String,
                                   listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("createFreeReceivePollutant", mapOf("shOpenId" to shOpenId, "freeRecieveId" to freeRecieveId, "typeId" to typeId,
            "planCount" to planCount), HSTApiResult::class.java, listener, errorListener)

    /**
     * The pollutant row is named by id alone, not by freeRecieveId.
     */
    fun deleteFreeReceivePollutant(shOpenId: String, id: String, listener: Response.Listener<HSTApiResult>, errorListener: Response.ErrorListener?) =
        anti("deleteFreeReceivePollutant", mapOf("shOpenId" to shOpenId, "id" to id), HSTApiResult::class.java, listener, errorListener)
}
