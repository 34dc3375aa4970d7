package cn.gov.cynera.sh.maritimemanager.api

import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.entity.SubscribeItem
import cn.gov.cynera.sh.maritimemanager.entity.TodoItem
import cn.gov.cynera.sh.maritimemanager.util.Tools
import java.util.ArrayList

/**
 * Single gateway to the remote API: every call logs its name first, then maps any thrown exception
 * to a Resource through responseHandler, so callers get a Resource back instead of an exception.
 */
class RepositoryRetriever constructor(
    private val userService: QiZhiUserService,
    private val service: QiZhiApiService,
    private val responseHandler: ResponseHandler
) {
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
        Tools.logInfo("接口调用 getSubscribeList: $type $page $pageSize")
        // page and pageSize go through as strings unchanged; note that getToDoList takes them in
        // the opposite order.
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
        // Only the call name is logged, keeping the username, password and device id out of the
        // log.
        Tools.logInfo("接口调用 login")
        return try {
            // Login calls go through userService, while the other calls here use service.
            userService.login(username, password, deviceId = deviceId)
        } catch (exception: Exception) {
            responseHandler.handleException(exception)
        }
    }

    /**
     * The type is sent to the service as a string, so 1 goes out as "1"; the scanned code itself
     * is written to the log.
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
     * isUnit defaults to null, so callers that leave it out pass null straight through to
     * userService; clientId is passed by name.
     */
    suspend fun loginWithSMS(
        phone: String, code: String, isUnit: Int? = null, clientId: String
    ): Resource<UserToken> {
        // Only the phone number is logged here, never the SMS code.
        Tools.logInfo("接口调用 loginWithSMS: $phone")
        return try {
            userService.loginWithSMS(phone, code, isUnit, clientId = clientId)
        } catch (exception: Exception) {
            responseHandler.handleException(exception)
        }
    }
}
