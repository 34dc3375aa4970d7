/*
 * Formats dates for display. The string overload parses server text by trying each pattern in
 * PATTERNS in turn and reformats the first match.
 */
package cn.gov.cynera.sh.maritimemanager.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期格式化：服务器日期串转显示格式，Date 转字符串，秒级时间戳转时间
 */
object TimeUtil {

    /** 服务器日期串可能的格式，按顺序尝试 */
    private val PATTERNS = arrayOf(
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy/MM/dd HH:mm:ss",
        "yyyy-MM-dd HH:mm",
        "yyyy-MM-dd",
        "yyyy/MM/dd",
        "yyyyMMdd"
    )

    fun formatDate2String(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * Gives the same result as formatDate2String.
     */
    fun formatDateString(date: Date, pattern: String): String = formatDate2String(date, pattern)

    /**
     * 服务器日期串按 pattern 重新格式化；空串返回 ""，无法识别的原样返回
     */
    fun formatDateString(value: String?, pattern: String = "yyyy-MM-dd"): String {
        if (value.isNullOrBlank()) return ""
        val text = value.trim()
        // SimpleDateFormat.parse accepts a matching prefix, so longer patterns come first;
        // otherwise a value with a time would match yyyy-MM-dd and lose its time. Non-lenient
        // parsing rejects out-of-range fields such as month 13 instead of rolling them over.
        for (p in PATTERNS) {
            val parser = SimpleDateFormat(p, Locale.getDefault())
            parser.isLenient = false
            val date = try {
                parser.parse(text)
            } catch (e: Exception) {
                null
            } ?: continue
            return formatDate2String(date, pattern)
        }
        return text
    }

    /** 秒级时间戳转 "yyyy-MM-dd HH:mm:ss" */
    fun stampToTime(seconds: Long): String {
        // Seconds become milliseconds for Date; for example, 60 becomes 60000 ms after the epoch.
        return formatDate2String(Date(seconds * 1000), "yyyy-MM-dd HH:mm:ss")
    }
}
