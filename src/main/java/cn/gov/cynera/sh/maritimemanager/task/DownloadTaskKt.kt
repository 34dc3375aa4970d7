/*
 * Streams an OkHttp ResponseBody into a file in 4096-byte chunks, creating missing parent
 * directories first, and reports an integer percentage after each chunk. Returns true once the
 * stream ends. An IOException is rethrown as a RuntimeException carrying only its message, and
 * both streams are closed in finally either way.
 */
package cn.gov.cynera.sh.maritimemanager.task

import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

private const val TAG = "DownloadTask"

@Throws(IOException::class)
fun writeResponseBodyToDisk(body: ResponseBody, saveFilePath: String, onProgressUpdate: ((Int) -> Unit)?): Boolean {
    var inputStream: InputStream? = null
    var outputStream: FileOutputStream? = null
    try {
        val live = File(saveFilePath)

        // Make sure the parent directory exists
        if (!live.parentFile.exists()) live.parentFile.mkdirs()

        val buffer = ByteArray(4096)
        var progress: Int
        var fileSizeDownloaded: Long = 0
        val fileSize = body.contentLength()
        inputStream = body.byteStream()
        outputStream = FileOutputStream(live)
        while (true) {
            val n = inputStream.read(buffer)
            if (n == -1) {
                break
            }
            outputStream.write(buffer, 0, n)
            fileSizeDownloaded += n.toLong()
            // Multiplying the Long count before dividing keeps precision, e.g. 4096 bytes of 10000
            // gives 409600 / 10000 = 40.
            progress = (fileSizeDownloaded * 100 / fileSize).toInt()
            onProgressUpdate?.invoke(progress)
        }
        body.close()
        outputStream.flush()
        return true
    } catch (e: IOException) {
        e.stackTraceToString()
        throw RuntimeException(e.message)
    }
    finally {
        inputStream?.close()
        outputStream?.close()
    }
}
