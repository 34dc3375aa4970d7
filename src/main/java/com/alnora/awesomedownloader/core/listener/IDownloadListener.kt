/*
 * DownloadResponseBody calls this after each read that returns data.
 */
package com.alnora.awesomedownloader.core.listener

/**
 * 下载进度回调：bytesRead 为本次请求已读取的字节数，contentLength 为本次响应的长度（未知为 -1）
 */
interface IDownloadListener {
    fun onProgressChange(bytesRead: Long, contentLength: Long)
}
