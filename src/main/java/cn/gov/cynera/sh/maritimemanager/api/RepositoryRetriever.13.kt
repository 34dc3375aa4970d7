package cn.gov.cynera.sh.maritimemanager.api

import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.entity.NewsBannerModel
import cn.gov.cynera.sh.maritimemanager.util.Tools
import java.util.ArrayList

// Suspend calls that wrap the QiZhi API service: news search, favourites, account
// signing, idea submission, subscriptions, logging and account or ship unbinding.
// Each call logs its request and returns the response, or the handled exception.
class RepositoryRetriever(private val service: QiZhiApiService,
        private val responseHandler: ResponseHandler) {

   // 新闻查询
   suspend fun searchNews(content: String, pageSize: String, page: String)
         : Resource<ArrayList<NewsBannerModel>?> {
      // The search text, page size and page are all written to the log, so a request can be traced
      // from its content.
      Tools.logInfo("接口调用 searchNews: $content $pageSize $page")
      return try {
         // the service's second parameter keeps its default value
         service.searchNews(content, pageSize = pageSize, page = page)
      } catch(e: Exception) {
         // The handler's result must fit this method's Resource type, so a thrown exception is
         // returned as a Resource rather than propagated to the caller.
         responseHandler.handleException(e)
      }
   }

   // 设置关注
   suspend fun setMyFavorite(type: Int, key: String): Resource<Array<String>?> {
      Tools.logInfo("接口调用 setMyFavorite $type $key")
      return try {
         service.setMyFavorite(type, key)
      } catch(e: Exception) {
         responseHandler.handleException(e)
      }
   }

   // 重新签单
   suspend fun signAgain(caseNo: String, sign: String): Resource<Any?> {
      Tools.logInfo("接口调用 signAgain: $caseNo $sign")
      return try {
         service.signAgain(caseNo, sign)
      } catch(e: Exception) {
         responseHandler.handleException(e)
      }
   }

   // 提交意见
   suspend fun submitIdea(title: String, content: String, mobile: String,
         name: String, img: String, type: String): Resource<Any?> {
      // Only the title and type are logged. Content, mobile, name and image are left out of the
      // log line.
      Tools.logInfo("接口调用 submitIdea: $title $type")
      return try {
         service.submitIdea(title, content, mobile, name, img, type)
      } catch(e: Exception) {
         responseHandler.handleException(e)
      }
   }

   // 设置订阅
   suspend fun subscribe(subscribeType: String, unsubscribe: String): Resource<Any?> {
      Tools.logInfo("接口调用 subscribe $subscribeType $unsubscribe")
      return try {
         service.subscribe(subscribeType, unsubscribe)
      } catch(e: Exception) {
         responseHandler.handleException(e)
      }
   }

   // 日志上传
   suspend fun success2log(module: String, type: String, area: String,
         detail: String, userId: String): Resource<Any?> {
      Tools.logInfo("接口调用 success2log: $module")
      return try {
         service.success2log(module, type, area, detail, userId)
      } catch(e: Exception) {
         responseHandler.handleException(e)
      }
   }

   // 用户状态切换
   suspend fun switchAccountStatus(type: Int, account: String): Resource<Any?> {
      // No arguments are logged here, so log entries for this call cannot be told apart by type or
      // account.
      Tools.logInfo("接口调用 switchAccountStatus")
      return try {
         service.switchAccountStatus(type, account)
      } catch(e: Exception) {
         responseHandler.handleException(e)
      }
   }

   // 用户注销
   suspend fun unbindAccount(username: String, type: Int): Resource<Any?> {
      // The username and type are not written to the log.
      Tools.logInfo("接口调用 unbindAccount")
      return try {
         service.unbindAccount(username, type)
      } catch(e: Exception) {
         responseHandler.handleException(e)
      }
   }

   // 移除船舶
   suspend fun unbindOwnShip(shipRegNo: String): Resource<Any?> {
      // The log tag reads removeShip rather than the method name, so search the logs for
      // removeShip to find these calls.
      Tools.logInfo("接口调用 removeShip")
      // The value of the try or catch branch is what this method returns.
      return try {
         service.unbindOwnShip(shipRegNo)
      } catch(e: Exception) {
         responseHandler.handleException(e)
      }
   }
}
