package cn.gov.cynera.sh.maritimemanager

import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import com.shockwave.pdfium.util.Size
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.awt.image.BufferedImage
import java.io.FileInputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The host's part for the PDF viewer (the start's and the tests'): pdfium-android renders with native
 * Pdfium code that a phone loads and the JVM can't, so this shadow does the work of its natives with
 * PDFBox: it opens the document, gives its pages' sizes and draws a page's part into the viewer's bitmap.
 * Outlines and links are left out (none reported).
 */
@Implements(PdfiumCore::class)
class ShadowPdfiumCore {
    @RealObject private lateinit var real: PdfiumCore

    private class Page(val document: PDDocument, val index: Int) {
        val width get() = document.getPage(index).cropBox.width
        val height get() = document.getPage(index).cropBox.height
    }

    @Implementation
    fun newDocument(fd: ParcelFileDescriptor, password: String?): PdfDocument =
        real.newDocument(FileInputStream(fd.fileDescriptor).readBytes(), password)

    @Implementation
    fun nativeOpenMemDocument(data: ByteArray, password: String?): Long = put(documents, Loader.loadPDF(data, password ?: ""))

    @Implementation
    fun nativeCloseDocument(docPtr: Long) {
        documents.remove(docPtr)?.close()
    }

    @Implementation
    fun nativeGetPageCount(docPtr: Long): Int = documents.getValue(docPtr).numberOfPages

    @Implementation
    fun nativeLoadPage(docPtr: Long, index: Int): Long = put(pages, Page(documents.getValue(docPtr), index))

    @Implementation
    fun nativeLoadPages(docPtr: Long, fromIndex: Int, toIndex: Int): LongArray =
        (fromIndex..toIndex).map { nativeLoadPage(docPtr, it) }.toLongArray()

    @Implementation
    fun nativeClosePage(pagePtr: Long) {
        pages.remove(pagePtr)
    }

    @Implementation
    fun nativeClosePages(pagesPtr: LongArray) = pagesPtr.forEach { nativeClosePage(it) }

    @Implementation
    fun nativeGetPageWidthPixel(pagePtr: Long, dpi: Int): Int = (pages.getValue(pagePtr).width * dpi / 72).toInt()

    @Implementation
    fun nativeGetPageHeightPixel(pagePtr: Long, dpi: Int): Int = (pages.getValue(pagePtr).height * dpi / 72).toInt()

    @Implementation
    fun nativeGetPageWidthPoint(pagePtr: Long): Int = pages.getValue(pagePtr).width.toInt()

    @Implementation
    fun nativeGetPageHeightPoint(pagePtr: Long): Int = pages.getValue(pagePtr).height.toInt()

    @Implementation
    fun nativeGetPageSizeByIndex(docPtr: Long, index: Int, dpi: Int): Size =
        Page(documents.getValue(docPtr), index).let { Size((it.width * dpi / 72).toInt(), (it.height * dpi / 72).toInt()) }

    /** Draws the page on white, scaled to sizeX × sizeY and moved to (startX, startY), into the bitmap. */
    @Implementation
    fun nativeRenderPageBitmap(pagePtr: Long, bitmap: Bitmap, dpi: Int, startX: Int, startY: Int, sizeX: Int, sizeY: Int, annotation: Boolean) {
        val page = pages.getValue(pagePtr)
        val image = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB)
        val g = image.createGraphics()
        g.translate(startX, startY)
        g.scale(sizeX / page.width.toDouble(), sizeY / page.height.toDouble())
        g.background = java.awt.Color.WHITE   // the page's paper (PDFBox clears the page with it), as Pdfium fills it
        synchronized(page.document) { PDFRenderer(page.document).renderPageToGraphics(page.index, g) }
        g.dispose()
        bitmap.setPixels(image.getRGB(0, 0, bitmap.width, bitmap.height, null, 0, bitmap.width), 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    }

    @Implementation
    fun nativeGetDocumentMetaText(docPtr: Long, tag: String): String =
        documents.getValue(docPtr).documentInformation.cosObject.getString(tag) ?: ""

    @Implementation
    fun nativeGetFirstChildBookmark(docPtr: Long, bookmarkPtr: Long?): Long? = null

    @Implementation
    fun nativeGetPageLinks(pagePtr: Long): LongArray = LongArray(0)

    private companion object {
        val documents = ConcurrentHashMap<Long, PDDocument>()
        val pages = ConcurrentHashMap<Long, Page>()
        val next = AtomicLong()
        fun <T> put(map: MutableMap<Long, T>, value: T): Long = next.incrementAndGet().also { map[it] = value }
    }
}
