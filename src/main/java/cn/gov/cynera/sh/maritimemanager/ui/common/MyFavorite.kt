/*
 * Keeps a local cache of the user's favorites for each type in step with the server. getValue
 * fetches the list and setValue sends one change; on status 1, both store the returned items as a
 * JSON string array through HSTDBHelper, under a key chosen from type. Both skip the network when
 * checkLogin fails. Otherwise the request runs in a new main-thread coroutine, so the callback
 * fires later, not before the method returns.
 */
package cn.gov.cynera.sh.maritimemanager.ui.common

import android.content.Context
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.util.Tools
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 我的收藏帮助类
 */
object MyFavorite {
    @Suppress("SameParameterValue")
    fun getValue(context: Context, type: Int, callBack: () -> Unit) {
        try {
            // Logged-out users get the callback at once; no request is made and the cached value
            // is untouched.
            if (!HSTDBHelper.getInstance(context).checkLogin()) {
                callBack.invoke()
                return
            }

            // Exceptions thrown inside the coroutine land here, so the caller is still notified
            // when the request fails.
            val handler = CoroutineExceptionHandler { _, throwable ->
                Tools.logInfo(throwable.stackTraceToString())
                callBack.invoke()
            }

            // Each call makes its own Job-backed scope, which nothing here cancels;
            // Dispatchers.Main means the callback runs on the main thread.
            CoroutineScope(Job() + Dispatchers.Main).launch(handler) {
                val res = RepositoryRetriever.getInstance().getMyFavorite(type)
                val values = arrayListOf<String>()
                when (res.status) {
                    1 -> {
                        // A null data list stores "[]".
                        res.data?.forEach { item ->
                            values.add(item.key)
                        }
                        HSTDBHelper.getInstance(context).setValue(
                            when (type) {
                                0 -> "home_favorites"
                                1 -> "dashboard_favorites"
                                else -> "query_favorites"
                            }, Gson().toJson(values)
                        )
                    }

                    else -> {
                        Tools.logInfo(Gson().toJson(res))
                    }
                }
                // Runs after both branches, so the callback does not tell success from a non-1
                // status.
                callBack.invoke()
            }
        } catch (ex: Exception) {
            // Catches only failures raised before launch returns, for example from HSTDBHelper.
            Tools.logInfo(ex.stackTraceToString())
            callBack.invoke()
        }
    }

    @Suppress("SameParameterValue")
    fun setValue(context: Context, type: Int, value: String, callBack: (() -> Unit)? = null) {
        try {
            if (!HSTDBHelper.getInstance(context).checkLogin()) {
                callBack?.invoke()
                return
            }

            // Only logs; callBack is not called when the request throws.
            val handler = CoroutineExceptionHandler { _, throwable ->
                Tools.logInfo(throwable.stackTraceToString())
            }

            CoroutineScope(Job() + Dispatchers.Main).launch(handler) {
                val res = RepositoryRetriever.getInstance().setMyFavorite(type, value)
                when (res.status) {
                    1 -> {
                        // 如果设置成功，更新本地缓存为服务器最新列表
                        val values = arrayListOf<String>()
                        // Here data holds the strings themselves and is copied unchanged.
                        res.data?.forEach { item ->
                            values.add(item)
                        }
                        HSTDBHelper.getInstance(context).setValue(
                            when (type) {
                                0 -> "home_favorites"
                                1 -> "dashboard_favorites"
                                else -> "query_favorites"
                            }, Gson().toJson(values)
                        )
                    }

                    else -> {
                        Tools.logInfo(res.message ?: "设置服务器我的收藏失败")
                    }
                }
                callBack?.invoke()
            }
        } catch (ex: Exception) {
            // Failures before launch go to ErrorReporter, and callBack is not called.
            ErrorReporter.report(ex, Tools)
        }
    }
}
