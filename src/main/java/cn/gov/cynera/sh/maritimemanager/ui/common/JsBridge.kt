package cn.gov.cynera.sh.maritimemanager.ui.common

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import cn.gov.cynera.sh.maritimemanager.util.Tools
import cn.gov.cynera.sh.maritimemanager.util.showToast
import java.io.File

/**
 * 网页调用的本地接口（注册名 "Android"）：网页把 blob 下载读成 data URL 后交给
 * getBase64FromBlobData，这里按 blobMimeType 存到下载目录
 */
class JsBridge(private val context: Context) {

    /**
     * base64Data is a data URL; its own MIME prefix is ignored and blobMimeType alone decides the
     * extension.
     */
    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String) {
        try {
            // "data:application/pdf;base64,AAAA" keeps only the part after the comma.
            val data = Base64.decode(base64Data.substringAfter(","), Base64.DEFAULT)
            // A type with no known extension is saved as "bin".
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(blobMimeType) ?: "bin"
            // Falls back to internal storage when external storage is unavailable.
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
            // Named by the current time in milliseconds, so each save writes a new file.
            val file = File(dir, "${System.currentTimeMillis()}.$extension")
            file.writeBytes(data)
            Tools.logInfo("blob saved: ${file.path}")
            // JavaScript calls arrive on a WebView thread; the toast needs the main thread.
            Handler(Looper.getMainLooper()).post { context.showToast("文件已保存到${file.path}", 1) }
        } catch (e: Exception) {
            // Bad base64 or a write error is only logged; the page gets no result.
            ErrorReporter.report(e, Tools)
        }
    }

    companion object {
        /**
         * Set by the page's download listener just before the blob is read.
         */
        var blobMimeType: String? = null
    }
}
