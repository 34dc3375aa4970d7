/*
 * Builds the HTTP client and the per-task requests for downloads. getClient makes a new
 * OkHttpClient on each call, all sharing one socket factory. Each client gets the option's
 * timeouts and an interceptor that wraps response bodies for the given listener and controller.
 * createRequest chooses the request's shape from the task's type.
 */
package com.alnora.awesomedownloader.http

import cn.gov.cynera.sh.maritimemanager.api.SSLContextUtil
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.TaskInfo
import cn.gov.cynera.sh.maritimemanager.data.getUserToken

import com.google.gson.Gson
import com.alnora.awesomedownloader.core.AwesomeDownloaderOption
import com.alnora.awesomedownloader.core.controller.DownloadController
import com.alnora.awesomedownloader.core.listener.IDownloadListener

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

object OkHttpManager {

    /**
     * Evaluated once, on first use of the object, and shared by every client getClient builds; if
     * it is null, socketFactory is null too.
     */
    private val sslContext: SSLContext? = SSLContextUtil.getDefaultSLLContext()
    private val socketFactory: SSLSocketFactory? = sslContext?.socketFactory

    fun getClient(
        option: AwesomeDownloaderOption,
        downloadListener: IDownloadListener,
        downloadController: DownloadController
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            sslSocketFactory(
                socketFactory,
                SSLContextUtil.getTrustManagers() as X509TrustManager
            )
            hostnameVerifier(SSLContextUtil.HOSTNAME_VERIFIER)
            addInterceptor(ProgressInterceptor(downloadListener, downloadController))
            // One option.timeout value, in seconds, bounds connecting, each read and each write
            // separately; a timeout of 30 gives each of them 30 seconds.
            connectTimeout(option.timeout, TimeUnit.SECONDS)
            readTimeout(option.timeout, TimeUnit.SECONDS)
            writeTimeout(option.timeout, TimeUnit.SECONDS)
        }.build()
    }

    fun createRequest(taskInfo: TaskInfo, forwardingUrl: String): Request {
        // Types -1 and -2 are fetched directly with a Range header; all others go through the forwarding endpoint
        return when (taskInfo.type) {
            // Matches every type except -1 and -2, so the later branches see only -1 and only -2.
            // This path POSTs JSON such as {"request_url":"...","type":3} with no Range header, so
            // downloadedBytes is not used.
            !in -2..-1 -> {
                // If no token is stored, token?.token yields null and the header text becomes
                // Bearer null.
                val token = AppDatabase.getUserToken()
                val jsonMap = mutableMapOf<String, Any>()
                jsonMap["request_url"] = taskInfo.url
                jsonMap["type"] = taskInfo.type

                val jsonString = Gson().toJson(jsonMap)
                val jsonMediaType = MediaType.parse("application/json")
                val requestBody = RequestBody.create(jsonMediaType, jsonString)
                Request.Builder()
                    .url(forwardingUrl)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer ${token?.token}")
                    .method("POST", requestBody)
                    .build()
            }
            -1 -> {
                val token = AppDatabase.getUserToken()
                // The open-ended Range asks for everything from downloadedBytes onward; with 1024
                // bytes already saved it sends bytes=1024-.
                Request.Builder()
                    .url(taskInfo.url)
                    .addHeader("Authorization", "Bearer ${token?.token}")
                    .addHeader("Range", "bytes=${taskInfo.downloadedBytes}-")
                    .build()
            }
            else -> {
                // Type -2 gets the same Range request as -1, but with no Authorization header.
                Request.Builder()
                    .url(taskInfo.url)
                    .addHeader("Range", "bytes=${taskInfo.downloadedBytes}-")
                    .build()
            }
        }
    }
}
