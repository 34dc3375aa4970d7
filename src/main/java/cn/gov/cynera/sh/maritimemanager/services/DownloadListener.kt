/*
 * Callback contract that DownloadService implements to pass a download's progress and outcome back
 * to the service.
 */
package cn.gov.cynera.sh.maritimemanager.services

/**
 * 下载任务（DownloadTask）的进度与结果回调，在主线程调用。
 */
interface DownloadListener {
    fun onProgress(progress: Int)

    fun onSuccess()

    fun onFailed(message: String? = null)
}
