/*
 * Turns the outcome of a network call into a Resource. handleSuccess wraps data as a success.
 * handleException reports the exception through CrashHandler, then maps it to an error Resource
 * whose data is null and whose message is a Chinese user-facing text.
 */
package cn.gov.cynera.sh.maritimemanager.api

import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.CrashHandler
import cn.gov.cynera.sh.maritimemanager.data.Resource

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

class ResponseHandler {

    /**
     * The socket-timeout code from ErrorCodes, 401 and 404 each get their own text, and any other
     * code gets the generic connection-error text.
     */
    private fun getErrorMessage(code: Int): String {
        return when (code) {
            ErrorCodes.SocketTimeOut.code -> "网络请求超时，请稍后再试"
            401 -> "访问由于凭据无效被拒绝，请重新登录后再试"
            404 -> "请求的页面不存在或链接错误，请稍后再试"
            else -> "网络连接错误，请稍后再试"
        }
    }

    private fun getErrorMessage(e: HttpException): String {
        val code = e.code()
        return when (code) {
            ErrorCodes.SocketTimeOut.code -> "网络请求超时，请稍后再试:${e.message}"
            401 -> "访问由于凭据无效被拒绝，请重新登录后再试:${e.message}"
            404 -> "请求的页面不存在或链接错误，请稍后再试:${e.message}"
            else -> "网络连接错误，请稍后再试:${e.message}"
        }
    }

    /**
     * An HttpException maps by its status code, so 404 gives the missing-page text. A
     * SocketTimeoutException reuses the timeout entry, and an UnknownHostException gets the
     * no-network text. Anything else uses e.message, or a fixed unknown-error text when the
     * message is null.
     */
    fun <T> handleException(e: Exception): Resource<T> {
        e.stackTraceToString()
        // This runs before the when, so each handled exception reaches CrashHandler tagged
        // "exception".
        CrashHandler(App.context).sendCrashInfo(e.message, "exception")
        return when (e) {
            is HttpException -> {
                Resource.error(getErrorMessage(e.code()), null)
            }
            is SocketTimeoutException -> {
                Resource.error(getErrorMessage(ErrorCodes.SocketTimeOut.code), null)
            }
            is UnknownHostException ->
            {
                Resource.error("无网络服务，请检查您的手机网络设置。", null)
            }
            else -> Resource.error(e.message ?: "未知的系统错误", null)
        }
    }

    fun <T : Any> handleSuccess(data: T): Resource<T> {
        return Resource.success(data)
    }


}
