/*
 * Builds one shared iText BaseFont, preferring the first CJK font file found on the device and
 * otherwise Helvetica. Font objects of any size, style and colour are then made from it.
 */
package cn.gov.cynera.sh.maritimemanager.util.pdf

import android.content.Context
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Font
import com.itextpdf.text.pdf.BaseFont
import java.io.File

/**
 * PDF 中文字体：宋体、黑体都取系统中的中文字体文件（嵌入 PDF）；系统中没有时退回 Helvetica（不含中文字形）
 */
class FontTools private constructor(private val baseFont: BaseFont) {

    companion object {
        /** 系统中文字体文件，按顺序查找；.ttc 需指明序号 */
        private val CJK_FONTS = arrayOf(
            "/system/fonts/NotoSansCJK-Regular.ttc" to ",0",
            "/system/fonts/NotoSansSC-Regular.otf" to "",
            "/system/fonts/DroidSansFallback.ttf" to ""
        )

        /**
         * Cached after the first build; later calls return this instance whatever context they
         * pass.
         */
        private var instance: FontTools? = null

        @Synchronized
        fun build(context: Context): FontTools {
            instance?.let { return it }
            // Paths are tried in array order, and only the file's existence is checked before
            // createFont.
            val found = CJK_FONTS.firstOrNull { File(it.first).exists() }
            val baseFont = if (found != null) {
                BaseFont.createFont(found.first + found.second, BaseFont.IDENTITY_H, BaseFont.EMBEDDED)
            } else {
                BaseFont.createFont(BaseFont.HELVETICA, BaseFont.WINANSI, BaseFont.NOT_EMBEDDED)
            }
            return FontTools(baseFont).also { instance = it }
        }
    }

    /** 宋体 */
    fun getSimSunFont(size: Float, style: Int, color: BaseColor?): Font = Font(baseFont, size, style, color)

    /** 黑体 */
    fun getSimHeiFont(size: Float, style: Int, color: BaseColor?): Font = Font(baseFont, size, style, color)

    /**
     * type 0 为宋体，1 为黑体；默认 12 号常规
     */
    fun getChineseFont(type: Int, size: Float = 12f, style: Int = Font.NORMAL): Font {
        // Any type other than 1 takes the SimSun path. Both paths use the same baseFont, so the
        // resulting Font is the same either way.
        return if (type == 1) getSimHeiFont(size, style, null) else getSimSunFont(size, style, null)
    }
}
