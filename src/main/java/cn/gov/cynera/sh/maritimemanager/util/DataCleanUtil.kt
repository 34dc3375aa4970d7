/*
 * Measures and deletes this app's cache and data directories by walking them recursively. Sizes
 * are summed in bytes and only turned into a KB, MB or GB string at the end.
 */
package cn.gov.cynera.sh.maritimemanager.util

import android.content.Context
import java.io.File
import java.math.BigDecimal

/**
 * 缓存大小统计与清除。
 */
object DataCleanUtil {

    /**
     * 内部缓存与外部缓存的总大小，例如 "1.25MB"。
     */
    fun getCacheSize(context: Context): String {
        var size = getFolderSize(context.cacheDir)
        // externalCacheDir is null when shared storage is unavailable, and it then adds nothing.
        context.externalCacheDir?.let { size += getFolderSize(it) }
        return getFormatSize(size)
    }

    /**
     * 清除内部缓存和外部缓存。
     */
    fun clearIntExtCache(context: Context) {
        deleteDirContent(context.cacheDir)
        context.externalCacheDir?.let { deleteDirContent(it) }
    }

    /**
     * 清除本应用的所有数据：缓存、文件、数据库和 SharedPreferences。
     */
    fun cleanApplicationData(context: Context) {
        clearIntExtCache(context)
        deleteDirContent(context.filesDir)
        // The parent of filesDir is the app's data directory, where databases and shared_prefs sit
        // beside files.
        val dataDir = context.filesDir.parentFile
        if (dataDir != null) {
            deleteDirContent(File(dataDir, "databases"))
            deleteDirContent(File(dataDir, "shared_prefs"))
        }
    }

    private fun getFolderSize(file: File): Long {
        if (!file.exists()) return 0
        if (file.isFile) return file.length()
        // A directory that cannot be listed returns null and counts as 0.
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0
    }

    private fun deleteDirContent(dir: File) {
        // Only the contents are deleted; the directory itself stays.
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Example: 1,310,720 bytes is 1280 KB, which is 1.25 MB, giving "1.25MB". Anything under 1024
     * bytes gives "0KB".
     */
    private fun getFormatSize(size: Long): String {
        val kb = size / 1024.0
        if (kb < 1) return "0KB"
        val mb = kb / 1024
        if (mb < 1) return BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        val gb = mb / 1024
        if (gb < 1) return BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        return BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
    }
}
