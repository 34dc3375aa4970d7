/*
 * Downloads a URL's body to a fixed file path and reports progress and outcome to a
 * DownloadListener on the main dispatcher. execute sets isStart, fetches the body through
 * RepositoryRetriever, and streams it to disk with onProgressUpdate as the per-chunk callback. It
 * then calls onPostExecute or onError, and both clear isStart on the main thread.
 */
package cn.gov.cynera.sh.maritimemanager.task

import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.services.DownloadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadTask(private val downloadListener: DownloadListener, private val saveFilePath: String) {

    internal fun onProgressUpdate(progress: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            downloadListener.onProgress(progress)
        }
    }

    private fun onPostExecute(success: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            if (success) {
                downloadListener.onSuccess()
            } else {
                downloadListener.onFailed()
            }
            isStart = false
        }
    }

    private fun onError(message: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            downloadListener.onFailed(message)
            isStart = false
        }
    }

    /**
     * Set to true synchronously in execute but cleared only inside a launched main-thread
     * coroutine, so it can still read true briefly after execute returns.
     */
    var isStart = false

    suspend fun execute(url: String?) {
        isStart = true
        try {
            val retriever = RepositoryRetriever.getInstance()
            // A null url throws NullPointerException here, which the catch reports through
            // onFailed with its message.
            val response = retriever.downloadFile(url!!)
            val result = writeResponseBodyToDisk(response, saveFilePath, ::onProgressUpdate)
            onPostExecute(result)
        } catch (e: Exception) {
            e.stackTraceToString()
            onError(e.message)
        }
    }
}
