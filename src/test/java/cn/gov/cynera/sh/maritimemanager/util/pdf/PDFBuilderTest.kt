/*
 * Writes a DeliveryAddressData through PDFBuilder.createDeliveryPDF under a file name, then reads
 * that name back from the app's filesDir. The file counts as a PDF when it is non-empty and begins
 * with the "%PDF-" header.
 */
package cn.gov.cynera.sh.maritimemanager.util.pdf

import cn.gov.cynera.sh.maritimemanager.entity.DeliveryAddressData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PDFBuilderTest {

    @Test
    fun writesTheDeliveryAddressConfirmationAsPdf() {
        val context = RuntimeEnvironment.getApplication()
        val data = DeliveryAddressData().apply {
            name = "张三"
            mobile = "13000000000"
            address = "上海市浦东新区"
            postcode = "200000"
            payee = "张三"
            time = "2024/05/06"
        }
        PDFBuilder(context).createDeliveryPDF(data, "delivery.pdf")

        val file = File(context.filesDir, "delivery.pdf")
        assertTrue(file.length() > 0)
        // Takes the first five bytes; a file shorter than five bytes makes copyOfRange throw
        // instead of failing the assert.
        assertTrue(String(file.readBytes().copyOfRange(0, 5)) == "%PDF-")
    }
}
