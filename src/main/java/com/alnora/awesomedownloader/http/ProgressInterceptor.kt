/*
 * Replaces the body of each response that passes through this interceptor with a
 * DownloadResponseBody built from the listener and controller.
 */
package com.alnora.awesomedownloader.http

import com.alnora.awesomedownloader.core.controller.DownloadController
import com.alnora.awesomedownloader.core.listener.IDownloadListener

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(
    private val listener: IDownloadListener,
    private val downloadController: DownloadController
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The body is wrapped only after proceed returns; a response with no body makes !! throw a
        // NullPointerException.
        val originalResponse = chain.proceed(request)
        return originalResponse
            .newBuilder()
            .body(
                DownloadResponseBody(
                    originalResponse.body()!!, listener, downloadController
                )
            )
            .build()
    }
}
