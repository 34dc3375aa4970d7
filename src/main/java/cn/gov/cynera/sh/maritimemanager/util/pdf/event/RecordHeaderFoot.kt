/*
 * Draws a footer reading "第 N 页/共 [total] 页" on every page of an iText PDF, with the total left as
 * a placeholder template until the document closes. onOpenDocument must create the template first.
 * Each onEndPage places that template inside a three-column table, and onCloseDocument writes the
 * final count into it, so every page shows the same total. Errors in the page callbacks are caught
 * and dropped.
 */
package cn.gov.cynera.sh.maritimemanager.util.pdf.event

import android.content.Context

import cn.gov.cynera.sh.maritimemanager.util.pdf.FontTools

import com.itextpdf.text.Chunk
import com.itextpdf.text.Document
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Image
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.Rectangle

import com.itextpdf.text.pdf.ColumnText
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPageEventHelper
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfTemplate
import com.itextpdf.text.pdf.PdfWriter

import java.io.IOException

/**
 * 功能：PDF页眉页脚
 */
class RecordHeaderFoot(private val context: Context) : PdfPageEventHelper() {
    private var header: String? = null

    private var template: PdfTemplate? = null

    /**
     * 页面写页码，信息
     * @param writer
     * @param document
     */
    override fun onEndPage(writer: PdfWriter, document: Document) {
        try {

            // If no "art" box was set on the writer, rect is null and the !! below throws; the
            // catch then skips the whole footer for this page.
            val rect: Rectangle? = writer.getBoxSize("art")
            val cb = writer.directContent

            val pageNum: Int = writer.pageNumber
            if (pageNum > 1) {
                // 标题
                val font: Font = FontTools.build(context).getSimHeiFont(20f, Font.BOLD, null)
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, Phrase("", font), rect!!.left + 180, rect.top + 10, 0f)
            }

            val font: Font = FontTools.build(context).getSimSunFont(12f, Font.NORMAL, null)
            val table = PdfPTable(3)
            // The three widths add up to 512 points; the 12-point middle column holds the
            // total-page template.
            val widths = floatArrayOf(250f, 12f, 250f)
            table.setTotalWidth(widths)
            table.isLockedWidth = true
            table.defaultCell.fixedHeight = 12f
            table.defaultCell.border = Rectangle.NO_BORDER
            val pageNumPhrase = Paragraph("第 ${pageNum} 页/共 ", font)
            val textCell = PdfPCell(pageNumPhrase)
            textCell.horizontalAlignment = Element.ALIGN_RIGHT
            textCell.border = Rectangle.NO_BORDER
            table.addCell(textCell)
            // Wraps the still-empty template, so digits written into it later in onCloseDocument
            // appear on every page; false keeps the template's own size instead of scaling it to
            // the cell.
            val textNumberCell = PdfPCell(Image.getInstance(template), false)
            textCell.horizontalAlignment = Element.ALIGN_CENTER
            textNumberCell.border = Rectangle.NO_BORDER
            table.addCell(textNumberCell)

            val endPhraseText = Paragraph("页", font)
            val textNumberEndCell = PdfPCell(endPhraseText)
            textNumberEndCell.horizontalAlignment = Element.ALIGN_LEFT
            textNumberEndCell.border = Rectangle.NO_BORDER
            table.addCell(textNumberEndCell)
            // Writes all rows with the table's top-left corner 50 points from the page's left and
            // bottom edges.
            table.writeSelectedRows(0, -1, 50f, 50f, cb)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onCloseDocument(writer: PdfWriter, document: Document) {
        try {
            val font: Font = FontTools.build(context).getSimSunFont(12f, Font.NORMAL, null)
            // At close the writer has already moved past the last page, so with 5 pages pageNumber
            // is 6 and "5" is written.
            ColumnText.showTextAligned(template, 12, Phrase((writer.pageNumber - 1).toString(), font), 2f, 2f, 0f)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * 加总页号位置
     * @param writer
     * @param document
     */
    override fun onOpenDocument(writer: PdfWriter, document: Document) {
        // The 30x16 template is the box that the total page count is later drawn into.
        template = writer.directContent.createTemplate(30f, 16f)
    }

    // 获取下划线块 完整填充无空格
    @Throws(IOException::class)
    private fun getUnderLineChunk(value: String): Chunk {
        val fontBase = FontTools.build(context).getChineseFont(0)
        val chunk = Chunk(value, fontBase)
        chunk.setUnderline(0.1f, -2f)
        return chunk
    }

    // 获取下划线块 指定占位符
    @Throws(IOException::class)
    private fun getUnderLineChunk(value: String, length: Int): Chunk {
        // Pads the value on the right with spaces, so "ab" with length 5 becomes "ab   " and the
        // underline spans 5 characters; longer values are not cut.
        val chunk = Chunk(String.format("%-" + length + "s", value), FontTools.build(context).getChineseFont(0))
        chunk.setUnderline(0.1f, -2f)
        return chunk
    }

    fun setHeader(header: String?) {
        this.header = header
    }
}
