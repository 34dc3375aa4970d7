/*
 * Adds a bearer token to every outgoing request and watches small responses for an unauthorized
 * status reported inside the JSON body. getToken runs under tokenLock. It returns the stored token
 * while it is unexpired, and otherwise trades the stored refresh key for a new token, which it
 * saves and returns; every failure path yields an empty string. intercept calls getToken first and
 * then proceeds. It peeks the response, and a 401 status for any URL except logout and
 * push-subscribe shows a re-login dialog on the main thread, reusing the shared alert field.
 */
package cn.gov.cynera.sh.maritimemanager.api

import android.content.Intent
import cn.gov.cynera.sh.maritimemanager.App
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.Resource
import cn.gov.cynera.sh.maritimemanager.data.UserToken
import cn.gov.cynera.sh.maritimemanager.ui.login.PhoneLoginActivity
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.gson.DoubleTypeAdapter
import cn.gov.cynera.sh.maritimemanager.util.gson.IntTypeAdapter
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.net.HttpURLConnection
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthInterceptor : Interceptor {

    /**
     * Held for the whole of getToken, so concurrent requests read or refresh the token one at a
     * time instead of sending parallel refresh calls.
     */
    private val tokenLock = Any()
    private fun getToken(): String {
        synchronized(tokenLock) {
            var token: String? = ""
            val dao = AppDatabase.getInstance().userTokenDao()
            val userToken = dao.get()
            // expiresIn is treated as seconds and scaled to match the millisecond clock: expiresIn
            // 5000 stays valid until the clock passes 5,000,000 ms.
            if (userToken != null && userToken.expiresIn * 1000 >= Date().time) {
                token = userToken.token
                // An unexpired but empty token falls through to the refresh attempt below.
                if (token!!.isNotEmpty()) {
                    return token
                }
            }
            // 令牌已过期时用 refresh_key 换取新令牌
            if (userToken != null && userToken.refreshToken.isNotEmpty()) try {
                // The path is appended directly to hst_base_url, so that property has to end with
                // a slash.
                val url = ProperTies.loadHSTConfig(App.getContext())
                    .getProperty("hst_base_url") + "user/tokenrefresh"
                val requestBody = FormBody.Builder()
                    .add("refresh_key", userToken.refreshToken)
                    .build()
                val realRequest = Request.Builder()
                    .url(url)
                    .method("POST", requestBody)
                    .build()
                // A bare client without this interceptor, so the refresh call sends no
                // Authorization header and does not re-enter intercept.
                val realResponse = OkHttpClient.Builder()
                    .build().newCall(realRequest).execute()
                realResponse.use {
                    // use closes the response on every return; a non-2xx refresh gives an empty
                    // token.
                    if (!realResponse.isSuccessful) return ""
                    val body = realResponse.body()?.string()
                    if (body != null) {
                        realResponse.close()
                        val gson = GsonBuilder()
                            .registerTypeAdapter(Double::class.java, DoubleTypeAdapter())
                            .registerTypeAdapter(Int::class.java, IntTypeAdapter())
                            .create()
                        val type = object : TypeToken<Resource<UserToken>>() {}.type
                        val userTokenResource = gson.fromJson<Resource<UserToken>>(body, type)
                        // Only a successful Resource replaces the stored token; the new token
                        // string is returned, or an empty one if it is null.
                        if (userTokenResource.isSuccess()) {
                            val newToken = userTokenResource.data
                            dao.save(newToken!!)
                            return newToken.token ?: ""
                        }
                    } else {
                        realResponse.close()
                    }
                    return ""
                }
            } catch (e: Exception) {
                e.message
            }
            return ""
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = getToken()
        // The header is added even when getToken returned an empty string, giving just "Bearer ".
        val authorized = request.newBuilder()
            .addHeader("Authorization", "Bearer $token")
            .build()
        val response =
            chain.proceed(authorized)
        // contentLength is -1 when the length is unknown, so such bodies are also peeked.
        if (response.body()?.contentLength()!! <= 2048L) {
            // 只窥视响应体的前 2048 字节，不消耗原始响应
            val bodyString: String = response.peekBody(2048L).string()
            try {
                val type = object : TypeToken<Resource<Any>>() {}.type
                val resource = Gson().fromJson<Resource<Any>>(bodyString, type)
                // The status compared is the field of the decoded Resource, not the HTTP status
                // line.
                if (resource.status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Tools.logInfo("401:" + authorized.url())
                    // Unauthorized replies from logout and push-subscribe never trigger the
                    // dialog.
                    if (!authorized.url().toString().contains("user/logout") &&
                        !authorized.url().toString().contains("subscribe/push-subscribe")
                    ) {
                        val handler = CoroutineExceptionHandler { ctx, ex ->
                            ex.stackTraceToString()
                        }
                        // 在最上层仍存活的界面上提示重新登录
                        CoroutineScope(Dispatchers.Main).launch(handler) {
                            for (activity in App.mActivities.reversed()) {
                                Tools.logInfo("activity:" + activity.javaClass.name)
                                Tools.logInfo("isFinishing:" + activity.isFinishing)
                                Tools.logInfo("isDestroyed:" + activity.isDestroyed)
                                Tools.logInfo("hasWindowFocus:" + activity.hasWindowFocus())
                                if (activity.isFinishing || activity.isDestroyed) continue
                                Tools.logInfo("AlertDialog:" + activity.javaClass.name)
                                // Hiding the previous dialog keeps repeated 401 replies from
                                // stacking dialogs on screen.
                                alert?.hide()
                                alert = AlertDialog(activity)
                                // Clicking clears the saved token, so the next getToken finds
                                // none, then opens phone login from the same activity.
                                alert!!.setClickListener {
                                    val userTokenDao =
                                        AppDatabase.getInstance().userTokenDao()
                                    userTokenDao.clear()
                                    val intent = Intent(activity, PhoneLoginActivity::class.java)
                                    activity.startActivity(intent)
                                }
                                alert!!.show(message = "长时间未操作请重新登录。")
                                // Stops at the first live activity, so one dialog is shown per
                                // 401.
                                break
                            }
                        }
                    }
                }
            } catch (e: JsonSyntaxException) {
            } catch (e: Exception) {
                e.toString()
            }
        }
        return response
    }

    /**
     * Last dialog created; only touched from the main-thread coroutine above.
     */
    private var alert: AlertDialog? = null
}
