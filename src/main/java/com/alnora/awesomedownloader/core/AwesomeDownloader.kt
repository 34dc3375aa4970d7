/*
 * Runs file downloads one at a time from an in-memory queue, each on an IO coroutine, writing to
 * filePath/fileName and keeping a TaskInfo row per task. enqueue adds a task and calls startNext,
 * which starts one only when none is running. When a download ends, its coroutine clears the busy
 * flag and calls startNext again, so the queue drains in order. The queue and the busy flag share
 * one lock, and the current DownloadController lets cancelAll stop the running transfer.
 * initWithDefaultMode should run before enqueue, since it sets the forwarding URL each request is
 * built with.
 */
package com.alnora.awesomedownloader.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.data.TaskInfo
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import com.alnora.awesomedownloader.core.controller.DownloadController
import com.alnora.awesomedownloader.core.listener.IDownloadListener
import com.alnora.awesomedownloader.http.OkHttpManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.LinkedList

/**
 * 下载器：任务排队逐个下载到 filePath/fileName，任务记录保存在 TaskInfo 表（断点处 downloadedBytes）。
 * 监听器是全局的，在主线程回调：进度（当前文件百分比）、停止、完成（目录、文件名）、出错。
 */
object AwesomeDownloader {

    /**
     * Values of TaskInfo.status: enqueue writes UNFINISHED, and download ends each task as
     * FINISHED, STOPPED or FAILED.
     */
    const val STATUS_UNFINISHED = 0
    const val STATUS_FINISHED = 1
    const val STATUS_STOPPED = 2
    const val STATUS_FAILED = 3

    /** 转发下载接口（hst_base_url 下），type 不是 -1、-2 的任务经它下载 */
    private const val FORWARDING_PATH = "forwarding/download"

    var option = AwesomeDownloaderOption()
    private var forwardingUrl = ""
    private val mainHandler = Handler(Looper.getMainLooper())
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Its monitor also guards isDownloading, so taking the next task and setting the flag happen
     * as one step.
     */
    private val taskQueue = LinkedList<TaskInfo>()
    private var isDownloading = false
    private var downloadController: DownloadController? = null

    /**
     * Each list is copied with toList before a main-thread dispatch, so a listener that adds or
     * removes listeners does not disturb the loop in progress.
     */
    private val onProgressChangeListeners = mutableListOf<(Long) -> Unit>()
    private val onStopListeners = mutableListOf<(Long, Long) -> Unit>()
    private val onFinishedListeners = mutableListOf<(String, String) -> Unit>()
    private val onErrorListeners = mutableListOf<(Exception) -> Unit>()

    fun initWithDefaultMode(context: Context): AwesomeDownloader {
        option = AwesomeDownloaderOption()
        // The property value and FORWARDING_PATH are joined with no separator added, so the
        // property value must supply any trailing slash.
        forwardingUrl = ProperTies.loadHSTConfig(context.applicationContext).getProperty("hst_base_url") +
                FORWARDING_PATH
        return this
    }

    /**
     * 加入下载队列；type 为 -1（带 token）、-2 时直接下载 url，其余经转发接口下载
     */
    fun enqueue(url: String, filePath: String, fileName: String, type: Int = -2) {
        val taskInfo = TaskInfo(
            System.nanoTime(), fileName, filePath, url, 0, 0, STATUS_UNFINISHED, type
        )
        synchronized(taskQueue) { taskQueue.add(taskInfo) }
        // If a download is already running, startNext returns at once, and the running chain picks
        // this task up when the current one ends.
        startNext()
    }

    /** 清空队列并停止当前下载 */
    fun cancelAll() {
        // Clearing first means the stopped download's coroutine finds an empty queue when it calls
        // startNext, so nothing further starts.
        synchronized(taskQueue) { taskQueue.clear() }
        downloadController?.stop()
    }

    private fun startNext() {
        val taskInfo = synchronized(taskQueue) {
            if (isDownloading) return
            val next = taskQueue.poll() ?: return
            isDownloading = true
            next
        }
        scope.launch {
            download(taskInfo)
            // The flag must be cleared before calling startNext, or that call would see a download
            // still running and return, stalling the queue.
            synchronized(taskQueue) { isDownloading = false }
            startNext()
        }
    }

    /**
     * Saves the task row, requests the file and streams the body to disk, then updates the row
     * with the final length and status and posts one outcome to the main thread: finished, stopped
     * or failed.
     */
    private fun download(taskInfo: TaskInfo) {
        val dao = AppDatabase.instance.taskInfoDao()
        val controller = DownloadController()
        downloadController = controller
        val listener = object : IDownloadListener {
            override fun onProgressChange(bytesRead: Long, contentLength: Long) {
                // An unknown total leaves totalBytes at 0, so no progress is reported, which also
                // avoids dividing by zero.
                if (taskInfo.totalBytes <= 0) return
                // Example: downloadedBytes 0, totalBytes 2000 and 500 bytes read give (0 + 500) *
                // 100 / 2000 = 25.
                val progress = (taskInfo.downloadedBytes + bytesRead) * 100 / taskInfo.totalBytes
                mainHandler.post { onProgressChangeListeners.toList().forEach { it(progress) } }
            }
        }
        val file = File(taskInfo.filePath, taskInfo.fileName)
        try {
            // The row is written before the request so that the later dao.update, in either
            // outcome, has a saved row to change.
            dao.save(taskInfo)
            File(taskInfo.filePath).mkdirs()
            val client = OkHttpManager.getClient(option, listener, controller)
            client.newCall(OkHttpManager.createRequest(taskInfo, forwardingUrl)).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code()} ${response.message()}")
                val body = response.body() ?: throw IOException("empty body")
                // 206 为按 Range 续传，接在已下载部分之后；否则从头写
                val append = response.code() == 206
                // Without 206 the body is written from the start of the file, so the earlier byte
                // count no longer applies.
                if (!append) taskInfo.downloadedBytes = 0
                val length = body.contentLength()
                // contentLength is -1 when unknown, which is stored as 0; otherwise the total adds
                // what is already on disk, e.g. 1000 kept plus a 3000-byte 206 body gives 4000.
                taskInfo.totalBytes = if (length < 0) 0 else taskInfo.downloadedBytes + length
                FileOutputStream(file, append).use { body.byteStream().copyTo(it) }
            }
            taskInfo.downloadedBytes = file.length()
            taskInfo.status = STATUS_FINISHED
            dao.update(taskInfo)
            mainHandler.post {
                onFinishedListeners.toList().forEach { it(taskInfo.filePath, taskInfo.fileName) }
            }
        } catch (e: Exception) {
            taskInfo.downloadedBytes = file.length()
            // A stop reaches this point as the exception thrown by the stopped read, so the
            // controller flag, not the exception type, decides between STOPPED and FAILED.
            if (controller.isStopped) {
                taskInfo.status = STATUS_STOPPED
                mainHandler.post {
                    onStopListeners.toList().forEach { it(taskInfo.downloadedBytes, taskInfo.totalBytes) }
                }
            } else {
                taskInfo.status = STATUS_FAILED
                mainHandler.post { onErrorListeners.toList().forEach { it(e) } }
            }
            dao.update(taskInfo)
        }
    }

    suspend fun queryAllTaskInfo(): List<TaskInfo> = withContext(Dispatchers.IO) {
        AppDatabase.instance.taskInfoDao().getAll()
    }

    suspend fun queryUnfinishedTaskInfo(): List<TaskInfo> =
        queryAllTaskInfo().filter { it.status != STATUS_FINISHED }

    suspend fun deleteTaskInfoArray(taskInfoArray: Array<TaskInfo>) = withContext(Dispatchers.IO) {
        AppDatabase.instance.taskInfoDao().deleteSome(*taskInfoArray)
    }

    fun addOnProgressChangeListener(listener: (progress: Long) -> Unit): AwesomeDownloader {
        onProgressChangeListeners.add(listener)
        return this
    }

    fun addOnStopListener(listener: (downloadBytes: Long, totalBytes: Long) -> Unit): AwesomeDownloader {
        onStopListeners.add(listener)
        return this
    }

    fun addOnFinishedListener(listener: (filePath: String, fileName: String) -> Unit): AwesomeDownloader {
        onFinishedListeners.add(listener)
        return this
    }

    fun addOnErrorListener(listener: (exception: Exception) -> Unit): AwesomeDownloader {
        onErrorListeners.add(listener)
        return this
    }

    /** set 系列先移除同类监听器，只保留这一个 */
    fun setOnProgressChangeListener(listener: (progress: Long) -> Unit): AwesomeDownloader {
        removeAllOnProgressChangeListener()
        return addOnProgressChangeListener(listener)
    }

    fun setOnStopListener(listener: (downloadBytes: Long, totalBytes: Long) -> Unit): AwesomeDownloader {
        removeAllOnStopListener()
        return addOnStopListener(listener)
    }

    fun setOnFinishedListener(listener: (filePath: String, fileName: String) -> Unit): AwesomeDownloader {
        removeAllOnFinishedListener()
        return addOnFinishedListener(listener)
    }

    fun setOnErrorListener(listener: (exception: Exception) -> Unit): AwesomeDownloader {
        removeAllOnErrorListener()
        return addOnErrorListener(listener)
    }

    fun removeAllOnProgressChangeListener() = onProgressChangeListeners.clear()

    fun removeAllOnStopListener() = onStopListeners.clear()

    fun removeAllOnFinishedListener() = onFinishedListeners.clear()

    fun removeAllOnErrorListener() = onErrorListeners.clear()
}
