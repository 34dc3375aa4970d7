package cn.gov.cynera.sh.maritimemanager.api

import cn.gov.cynera.sh.maritimemanager.data.RecognizeInfo
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.data.Resurvey
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.entity.CrewCertResult
import cn.gov.cynera.sh.maritimemanager.entity.KnowledgeInfo
import cn.gov.cynera.sh.maritimemanager.entity.UploadEvidence
import cn.gov.cynera.sh.maritimemanager.util.Tools
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

// Suspending calls to the remote services; any exception is turned into a Resource by the response handler.
class RepositoryRetriever(
    private val userService: QiZhiUserService,
    private val service: QiZhiApiService,
    private val resurveyService: QiZhiResurveyService,
    private val responseHandler: ResponseHandler
) {

    /**
     * Each call logs its name before the request and returns the service's Resource on success;
     * any Exception, including network and parsing failures, comes back through handleException
     * instead of being thrown.
     */
    suspend fun recognizeLicense(image: String, camerauuId: String): Resource<RecognizeInfo> {
        Tools.logInfo("接口调用 recognizeLicense: $image $camerauuId")
        return try {
            service.recognizeLicense(image, camerauuId)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun refreshToken(token: String): Resource<UserToken> {
        Tools.logInfo("接口调用 refreshToken")
        return try {
            userService.refreshToken(token)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * transactor_name defaults to an empty string, so callers that omit it still send the field.
     */
    suspend fun register(
        mobile: String,
        verification: String,
        realname: String,
        idnumber: String,
        password: String,
        addr: String,
        isunit: String,
        image: String,
        email: String,
        transactor_name: String = "",
        isCrew: String,
        device: String,
        cliendid: String
    ): Resource<UserToken> {
        Tools.logInfo("接口调用 register")
        return try {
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

    suspend fun reportForeignVessel(value: String): Resource<Any> {
        Tools.logInfo("接口调用 reportForeignVessel $value")
        return try {
            // The value is sent as the raw body with a JSON media type, so the caller must pass
            // text that is already JSON; nothing here encodes or checks it.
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
     * Wraps the edit request in the envelope the resurvey service expects: target path in
     * request_url, verb in method, is_down fixed at 0, and the real parameters nested under
     * request_data.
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

    suspend fun saveResurveyEvidence(requestUrl: String, id: String, objectNo: String, uploadEvidences: List<UploadEvidence>): Resource<Resurvey> {
        Tools.logInfo("接口调用 saveResurveyEvidence")
        return try {
            val hashMap = hashMapOf<String, Any>()
            val requestHashMap = hashMapOf<String, Any>()
            // This endpoint keys the case by case_id, while requestEdit sends the same kind of
            // value as id.
            requestHashMap["case_id"] = id
            requestHashMap["object_no"] = objectNo
            requestHashMap["evidence"] = uploadEvidences
            hashMap["request_url"] = requestUrl
            hashMap["method"] = "post"
            hashMap["is_down"] = 0
            hashMap["request_data"] = requestHashMap
            // The envelope is serialized here only so it can be logged; the service receives the
            // map itself.
            val jsonData = Gson().toJson(hashMap)
            Tools.logInfo(jsonData)
            resurveyService.saveResurveyEvidence(hashMap)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun searchCrewData(idnumber: String): Resource<CrewCertResult> {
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
        Tools.logInfo("接口调用 searchKbm: $type $title $content $pageSize $page")
        return try {
            // the service's fourth parameter keeps its default value
            service.searchKbm(type, title, content, pageSize = pageSize, page = page)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

}
