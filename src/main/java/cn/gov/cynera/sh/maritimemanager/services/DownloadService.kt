/*
 * Downloads a file into the app's external Downloads directory for a bound client. The client
 * calls DownloadBinder.startDownload with a URL, a file name and a DownloadCompleteCallBack. A
 * DownloadTask runs on an IO coroutine and reports through a DownloadListener, which forwards
 * progress and, on success, a Uri for the saved file. downloadTask holds the running task from
 * start until success or failure, and it is what the start guard checks.
 */
package cn.gov.cynera.sh.maritimemanager.services

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.IBinder
import androidx.core.content.FileProvider
import cn.gov.cynera.sh.maritimemanager.task.DownloadTask
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * 新版本安装包下载服务：活动绑定后通过 DownloadBinder 开始下载，进度和完成通过 DownloadCompleteCallBack 通知。
 */
class DownloadService : Service() {

    /**
     * Set when a download starts and cleared on success or failure, so a later startDownload can
     * run again.
     */
    private var downloadTask: DownloadTask? = null

    private val binder = DownloadBinder()

    interface DownloadCompleteCallBack {
        fun progress(progress: Int)

        fun success(uri: Uri)
    }

    inner class DownloadBinder : Binder() {
        fun startDownload(url: String, fileName: String, callBack: DownloadCompleteCallBack) {
            // A download already running is not started twice.
            if (downloadTask?.isStart == true) {
                return
            }
            val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
            val listener = object : DownloadListener {
                override fun onProgress(progress: Int) {
                    callBack.progress(progress)
                }

                override fun onSuccess() {
                    downloadTask = null
                    // From Android N on, the file is shared through FileProvider with the
                    // authority "<packageName>.fileProvider"; older versions get a plain file Uri.
                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(this@DownloadService, "$packageName.fileProvider", file)
                    } else {
                        Uri.fromFile(file)
                    }
                    callBack.success(uri)
                }

                override fun onFailed(message: String?) {
                    downloadTask = null
                    Tools.logInfo("download failed", message.toString())
                    this@DownloadService.showToast("下载失败")
                }
            }
            val task = DownloadTask(listener, file.absolutePath)
            // Stored before the coroutine is launched, so the guard at the top of startDownload
            // can see it.
            downloadTask = task
            CoroutineScope(Dispatchers.IO).launch {
                task.execute(url)
            }
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }
}
