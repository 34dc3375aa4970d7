/*
 * Turns a picker uri into a readable local path. It first asks the content provider for the file's
 * path and otherwise copies the content into the cache directory.
 */
package cn.gov.cynera.sh.maritimemanager.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

/**
 * 文件工具：由选择文件返回的 uri 取得本地绝对路径，创建目录
 */
object FileUtil {

    /**
     * file uri 直接取路径；content uri 先查 MediaStore 的 _data 列，查不到（如 Android 10 以上
     * 的文档 uri）时把内容复制到缓存目录，返回副本路径。取不到时返回 null
     */
    fun getFileAbsolutePath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        if (ContentResolver.SCHEME_CONTENT != uri.scheme) return null
        val resolver = context.contentResolver
        try {
            // Querying _data can throw or return nothing on newer providers. Either way the code
            // falls through to copying.
            resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    val path = if (index > -1) cursor.getString(index) else null
                    // A path is returned only if the file can be read, since the column may name a
                    // file this app cannot open.
                    if (!path.isNullOrEmpty() && File(path).canRead()) return path
                }
            }
        } catch (e: Exception) {
            Tools.logInfo("FileUtil", e.message.toString())
        }
        var name: String? = null
        // The display name is cut to its last path segment, and empty, "." and ".." are dropped,
        // so the copy lands directly in cacheDir.
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) name = cursor.getString(0)?.substringAfterLast('/')?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
        }
        val input = resolver.openInputStream(uri) ?: return null
        // Without a usable name, the current time in milliseconds becomes the file name. A copy
        // with the same name as an earlier one overwrites it.
        val file = File(context.cacheDir, name ?: "${System.currentTimeMillis()}")
        input.use { ins -> FileOutputStream(file).use { ins.copyTo(it) } }
        return file.absolutePath
    }

    /** 打开选择器给的文件：本地路径，或 content uri（Android 10 以上 PictureSelector 给的路径） */
    fun openInputStream(context: Context, path: String): InputStream =
        if (path.startsWith("content://")) context.contentResolver.openInputStream(Uri.parse(path))!! else FileInputStream(path)

    /** 目录不存在时创建（含上级目录） */
    fun mkDir(path: String) {
        val dir = File(path)
        if (!dir.exists()) dir.mkdirs()
    }
}
