package cn.gov.cynera.sh.maritimemanager.api

import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.data.Resurvey
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.entity.UploadAttachmentData
import cn.gov.cynera.sh.maritimemanager.entity.UploadCSFileResult
import cn.gov.cynera.sh.maritimemanager.entity.UploadEvidence
import cn.gov.cynera.sh.maritimemanager.entity.UploadFileResult
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools.logInfo

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.File

class RepositoryRetriever private constructor(){

    /**
     * Declared lateinit and only read inside the upload methods; if no value has been assigned,
     * the access throws UninitializedPropertyAccessException, which the surrounding catch turns
     * into a handled Resource.
     */
    private lateinit var service: QiZhiApiService

    private lateinit var resurveyService: QiZhiResurveyService

    private lateinit var responseHandler: ResponseHandler

    companion object {

        /**
         * Read once, when the companion object is first touched, so App.context must already be
         * set by then.
         */
        val BASE_URL = ProperTies.loadHSTConfig(App.context).getProperty("hst_base_url")

        /**
         * One shared instance; SYNCHRONIZED makes concurrent first callers build only one
         * RepositoryRetriever.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = { RepositoryRetriever() })
    }

    /**
     * Every network or mapping exception is caught and turned into a Resource by responseHandler,
     * so callers check the Resource instead of catching.
     */
    suspend fun uploadAttachmentData(requestUrl: String, data: UploadAttachmentData): Resource<Any?> {
        logInfo("接口调用 uploadAttachmentData")
        try {
            val requestParams: MutableMap<String, Any?> = HashMap()
            requestParams["request_url"] = requestUrl
            requestParams["request_data"] = data
            return service.uploadAttachmentData(requestParams)
        } catch (e: Exception) {
            return responseHandler.handleException(e)
        }
    }

    suspend fun uploadCrewShiftFile(requestUrl: String, fileName: String?, filePath: String): Resource<UploadCSFileResult> {
        logInfo("接口调用 uploadCrewShiftExcel")
        try {
            // LinkedHashMap keeps the form fields in insertion order, so request_url goes out
            // before type.
            val partMap: MutableMap<String, RequestBody> = LinkedHashMap()
            partMap["request_url"] = toRequestBody(requestUrl)
            partMap["type"] = toRequestBody("1")
            val file = File(filePath)
            // File contents are read when the request body is written, not here, so a missing file
            // fails inside the service call and lands in the catch below.
            val requestFile = RequestBody.create(MediaType.parse("*/*"), file)
            // A null fileName falls back to the file's own name on disk.
            val filePart = MultipartBody.Part.createFormData("uploads", fileName ?: file.name, requestFile)
            return service.uploadCrewShiftFile(partMap, filePart)
        } catch (e: Exception) {
            return responseHandler.handleException(e)
        }
    }

    suspend fun uploadIdeaImage(filePath: String): Resource<UploadFileResult> {
        logInfo("接口调用 uploadIdeaImage: $filePath")
        try {
            val file = File(filePath)
            val requestFile = RequestBody.create(MediaType.parse("*/*"), file)
            val filePart = MultipartBody.Part.createFormData("uploads", file.name, requestFile)
            val partMap: MutableMap<String, RequestBody> = LinkedHashMap()
            // The platform field is sent as a form part next to the image part.
            partMap["platform"] = toRequestBody("1")
            return service.uploadIdeaImage(filePart, partMap)
        } catch (e: Exception) {
            return responseHandler.handleException(e)
        }
    }

    suspend fun uploadResurveyEvidence(requestUrl: String, id: String, objectNo: String, userSign: String, signTime: String, uploadEvidences: List<UploadEvidence>): Resource<Resurvey> {
        logInfo("接口调用 uploadResurveyEvidence")
        try {
            val requestData: MutableMap<String, Any?> = HashMap()
            val requestParams: MutableMap<String, Any?> = HashMap()
            requestParams["case_id"] = id
            requestParams["object_no"] = objectNo
            requestParams["user_sign"] = userSign
            requestParams["sign_time"] = signTime
            // The list is put into the map as is and serialized with the rest of the payload.
            requestParams["evidence"] = uploadEvidences
            requestData["request_url"] = requestUrl
            requestData["method"] = "post"
            // Sent as the number 0, not the string "0".
            requestData["is_down"] = 0
            requestData["request_data"] = requestParams
            // Logs the whole payload, including user_sign and every evidence entry.
            logInfo(Gson().toJson(requestData))
            return resurveyService.uploadResurveyEvidence(requestData)
        } catch (e: Exception) {
            return responseHandler.handleException(e)
        }
    }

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
     * authInfo is passed straight to the service without being wrapped or validated.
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
