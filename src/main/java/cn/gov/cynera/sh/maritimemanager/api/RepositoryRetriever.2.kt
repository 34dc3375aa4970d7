package cn.gov.cynera.sh.maritimemanager.api

import cn.gov.cynera.sh.maritimemanager.data.HstOrgItem
import cn.gov.cynera.sh.maritimemanager.data.HstPontoonItem
import cn.gov.cynera.sh.maritimemanager.data.HstSearch
import cn.gov.cynera.sh.maritimemanager.data.HstSearchItem
import cn.gov.cynera.sh.maritimemanager.data.HstWarningItem
import cn.gov.cynera.sh.maritimemanager.data.IllegalCaseInfo
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.data.Resurvey
import cn.gov.cynera.sh.maritimemanager.util.Tools

/**
 * Every call runs its service request inside try/catch, so any Exception becomes a Resource from
 * responseHandler.handleException instead of reaching the caller.
 */
class RepositoryRetriever(
    private val userService: QiZhiUserService,
    private val service: QiZhiApiService,
    private val resurveyService: QiZhiResurveyService,
    private val responseHandler: ResponseHandler
) {

    suspend fun aisHstOrg(): Resource<ArrayList<HstOrgItem>> {
        Tools.logInfo("接口调用 gethstorg")
        return try {
            userService.aisHstOrg()
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun aisHstPontoon(id: String?): Resource<ArrayList<HstPontoonItem>> {
        Tools.logInfo("接口调用 gethstpontoon")
        return try {
            // A null or empty id calls the overload without an id, so the filter is never sent as
            // an empty string.
            if (id.isNullOrEmpty())
                userService.aisHstPontoon()
            else
                userService.aisHstPontoon(id)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun aisHstSearch(text: String): Resource<HstSearch> {
        Tools.logInfo("接口调用 getAisBoatSearch: " + text)
        return try {
            userService.aisHstSearch(text)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun aisHstSearchList(text: String, count: Int): Resource<ArrayList<HstSearchItem>> {
        // Logs under the same label as aisHstSearch, so the two calls look alike in the log.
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

    suspend fun applyAgent(
        orgName: String,
        caseInfo: List<IllegalCaseInfo>,
        attachment: List<String>
    ): Resource<Any> {
        // This log line writes the organisation name, the case list and the attachment list in
        // full.
        Tools.logInfo("接口调用 " + ::applyAgent.name + ": " + orgName + " " + caseInfo + " " + attachment)
        return try {
            // The body keys org_name, case_info and attachment are the field names this request
            // sends.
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
     * Wraps the debarb request in a relay envelope for resurveyService: the target path goes in
     * request_url, the HTTP method is fixed to "post", is_down is always 0, and the real fields
     * travel nested under request_data.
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
            // Built separately so id, object_no and reason stay inside request_data rather than
            // sitting beside the envelope keys in the outer map.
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

    suspend fun applyIllegalDecision(
        caseNo: String,
        type: String,
        checkFlag: String,
        decisionSign: String
    ): Resource<Any> {
        // The type argument is not part of this log line.
        Tools.logInfo("接口调用 " + ::applyIllegalDecision.name + ": " + caseNo + " " + checkFlag + " " + decisionSign)
        return try {
            service.applyIllegalDecision(caseNo, type, checkFlag, decisionSign)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

}
