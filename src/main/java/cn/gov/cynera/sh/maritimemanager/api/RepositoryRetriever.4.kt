package cn.gov.cynera.sh.maritimemanager.api

import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.data.Resurvey
import cn.gov.cynera.sh.maritimemanager.data.UpgradeInfo
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.util.Tools
import java.util.HashMap

/**
 * Every call logs its name, then converts any Exception from the service into a Resource through
 * the handler, so callers get a Resource instead of an exception.
 */
class RepositoryRetriever (
    private val service: QiZhiApiService,
    private val resurveyService: QiZhiResurveyService,
    private val responseHandler: ResponseHandler
) {

  suspend fun cancelDebarb(requestUrl: String, id: String, objectNo: String): Resource<Resurvey> {
    Tools.logInfo("接口调用 cancelDebarb")
    return try {
      // The cancel parameters are nested as request_data inside an envelope map, so the outer keys
      // (request_url, method, is_down) describe the forwarded call and the inner map carries only
      // id and object_no.
      val queryMap1: MutableMap<String, Any?> = HashMap<String, Any?>()
      queryMap1["id"] = id
      queryMap1["object_no"] = objectNo
      val map: MutableMap<String, Any> = HashMap<String, Any>()
      map["request_url"] = requestUrl
      map["method"] = "post"
      map["is_down"] = 0
      map["request_data"] = queryMap1
      resurveyService.cancelDebarb(map)
    } catch (e: Exception) {
      // A failure while building the maps is turned into a Resource the same way as a failed
      // request.
      responseHandler.handleException(e)
    }
  }


  suspend fun cancelSubscribe(id: Int): Resource<Any?> {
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

  suspend fun changepw(password: String, newPassword: String): Resource<UserToken> {
    Tools.logInfo("接口调用 changepw")
    return try {
      service.changepw(password, newPassword)
    } catch (e: Exception) {
      responseHandler.handleException(e)
    }
  }


  suspend fun checkUpgrade(version: String, deviceId: String): Resource<UpgradeInfo> {
    // The version and device id appear in the log line as well as in the request.
    Tools.logInfo("接口调用 checkUpgrade: $version $deviceId")
    return try {
      // the second service parameter keeps its default value
      service.checkUpgrade(version, deviceId = deviceId)
    } catch (e: Exception) {
      responseHandler.handleException(e)
    }
  }


  suspend fun clickButton(path: String, requestData: Any): Resource<Any?> {
    Tools.logInfo("接口调用 clickButton $path $requestData")
    return try {
      // requestData is sent as given under request_data, with path as request_url; nothing here
      // checks its shape.
      val map: MutableMap<String, Any> = HashMap<String, Any>()
      map["request_url"] = path
      map["request_data"] = requestData
      service.clickButton(map)
    } catch (e: Exception) {
      responseHandler.handleException(e)
    }
  }

  suspend fun crashReport(
      machineMode: String, deviceId: String, errorType: String, detail: String): Resource<Any?> {
    Tools.logInfo("接口调用 CrashReport: $errorType")
    return try {
      // Whole seconds since the epoch: integer division drops the milliseconds, so 1700000000999
      // ms becomes 1700000000.
      val timestamp = System.currentTimeMillis() / 1000
      // Runs even when no user is stored; get() returning null, or a null username, sends a null
      // username rather than failing the report.
      val username = AppDatabase.getInstance().userTokenDao().get()?.username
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
}
