package cn.gov.cynera.sh.maritimemanager.api

import cn.gov.cynera.sh.maritimemanager.data.AgentApplicationInfo
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.entity.AbnormalHealth
import cn.gov.cynera.sh.maritimemanager.entity.AgentHealthData
import cn.gov.cynera.sh.maritimemanager.util.Tools
import download.FileBody

/**
 * Every method that returns a Resource catches any Exception and hands it to responseHandler, so
 * its callers get a Resource back instead of a thrown error. Only the two download methods let
 * exceptions through.
 */
class RepositoryRetriever(
    private val userService: QiZhiUserService,
    private val service: QiZhiApiService,
    private val resurveyService: QiZhiResurveyService,
    private val responseHandler: ResponseHandler) {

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

    suspend fun forgetpw(
        mobile: String, username: String,
        newPassword: String,
        verification: String
    ): Resource<UserToken> {
        // This log line carries no arguments, so the mobile number, password and verification code
        // never reach the log.
        Tools.logInfo("接口调用 forgetpw")
        return try {
            userService.forgetpw(mobile, username, newPassword, verification)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    /**
     * Only one leading slash is dropped: "/files/a.pdf" becomes "files/a.pdf", "//x" becomes "/x",
     * and an empty string is passed on as is. This call has no try/catch, so a failure reaches the
     * caller as an exception rather than a Resource.
     */
    suspend fun downloadFile(url: String): FileBody {
        Tools.logInfo("接口调用 downloadFile: $url")
        // Drop a leading slash before passing the path to the service
        return if (url.isNotEmpty() && url.startsWith("/")) {
            service.downloadFile(url.substring(1))
        } else {
            service.downloadFile(url)
        }
    }

    /**
     * The url is passed on unchanged, with no slash trimming. As with downloadFile, exceptions are
     * not turned into a Resource.
     */
    suspend fun downloadResurveyFile(url: String): FileBody {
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

    suspend fun deleteCrewShiftFile(
        requestUrl: String,
        id: Int,
        filePath: String, attachment: Int?
    ): Resource<Any> {
        Tools.logInfo("接口调用 deleteCrewShiftFile")
        return try {
            val data = HashMap<String, Any?>()
            val params = HashMap<String, Any?>()
            params["id"] = id
            params["path"] = filePath
            // When attachment is null the key is left out of the map entirely rather than sent
            // with a null value.
            attachment?.let {
                params["attachment"] = it
            }
            // The request goes out as an envelope: request_url names the target path and
            // request_data holds the parameters. getAgentHealth and getAbnormalHealth build the
            // same shape.
            data["request_url"] = requestUrl
            data["request_data"] = params
            service.deleteCrewShiftFile(data)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun getAgentHealth(path: String, id: String): Resource<AgentHealthData> {
        Tools.logInfo("接口调用 getAgentHealth $id")
        return try {
            val data = HashMap<String, Any?>()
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
            val data = HashMap<String, Any?>()
            val params = HashMap<String, Any?>()
            params["id"] = id
            data["request_url"] = path
            data["request_data"] = params
            service.getAbnormalHealth(data)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

    suspend fun decryption(tprtParm: String, bsnData: String): Resource<Any> {
        Tools.logInfo("接口调用 decryption: $tprtParm $bsnData")
        return try {
            service.decryption(tprtParm, bsnData)
        } catch (e: Exception) {
            responseHandler.handleException(e)
        }
    }

}
