/*
 * Wraps an OkHttp response body so that each read first checks the stop flag and then reports the
 * running byte count to the listener.
 */
package com.alnora.awesomedownloader.http

import com.alnora.awesomedownloader.core.controller.DownloadController
import com.alnora.awesomedownloader.core.listener.IDownloadListener
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import java.io.IOException

/**
 * 包装响应体：读取时报告已读字节数，控制器停止后中止读取
 */
class DownloadResponseBody(
    private val responseBody: ResponseBody,
    private val listener: IDownloadListener,
    private val downloadController: DownloadController
) : ResponseBody() {

    /**
     * Built lazily once, so every source() call returns the same wrapped stream and the counter
     * keeps one running total.
     */
    private val bufferedSource: BufferedSource by lazy {
        Okio.buffer(object : ForwardingSource(responseBody.source()) {
            var totalBytesRead = 0L

            override fun read(sink: Buffer, byteCount: Long): Long {
                // Throwing here ends the caller's copy loop, so a stop takes effect at the next
                // read rather than in the middle of one.
                if (downloadController.isStopped) throw IOException("download stopped")
                val bytesRead = super.read(sink, byteCount)
                // -1 marks the end of the stream and is not added to the total.
                if (bytesRead != -1L) {
                    totalBytesRead += bytesRead
                    listener.onProgressChange(totalBytesRead, responseBody.contentLength())
                }
                return bytesRead
            }
        })
    }

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun contentLength(): Long = responseBody.contentLength()

    override fun source(): BufferedSource = bufferedSource
}
