package cn.gov.cynera.sh.maritimemanager.ui.modules.common

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.util.ProperTies
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The help documents (远程调查 → 帮助): the manual at hst_help_url is downloaded from the backend stand-in and shown. */
@RunWith(RobolectricTestRunner::class)
class PdfOnLineViewActivityTest : BackendTest() {
    @Test
    fun theSurveyManualIsDownloadedAndShown() {
        val app = RuntimeEnvironment.getApplication()
        // Both storage permissions are granted up front, so no permission request stands between
        // the screen and the download.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The device's download folder, where the screen keeps the file.
        File(Environment.getExternalStorageDirectory(), "download").mkdirs()
        // As RemoteSurveysActivity's help button opens it.
        val url = ProperTies.loadHSTConfig(app).getProperty("hst_help_url") + "manual_survey" + ".pdf"
        // The key names the file saved under download/, checked below as manual_survey.pdf.
        val intent = Intent(app, PdfOnLineViewActivity::class.java).putExtra("title", "远程调查使用帮助")
            .putExtra("url", url).putExtra("key", "manual_survey")
        val activity = Robolectric.buildActivity(PdfOnLineViewActivity::class.java, intent).setup().get()
        // The progress bar hides once the download has finished, so the file is complete after
        // this wait.
        waitFor { activity.binding.progressBar.visibility == View.GONE }
        val file = File(Environment.getExternalStorageDirectory(), "download/manual_survey.pdf")
        // Reading back %PDF as the first four bytes shows that a PDF was saved, not some other
        // reply.
        assertEquals("%PDF", String(file.readBytes().copyOf(4)))
        // The viewer opens it (its renderer is the host's, ShadowPdfiumCore) and shows its page.
        waitFor { activity.binding.pdfView.pageCount > 0 }
        assertEquals(1, activity.binding.pdfView.pageCount)
    }
}
