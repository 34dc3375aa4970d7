/*
 * Robolectric tests for the administrative penalty flow: the case list tabs, the notice and
 * decision screens with on-screen signing, file and gallery attachments, and the reconsideration
 * form. Every test starts logged in. Many tests use RepositoryRetriever inside runBlocking, both
 * to move cases between statuses and to read back what a screen sent. Each call is checked by its
 * status field, 1 where the test expects acceptance and 0 where it expects refusal. tab lists the
 * shown case numbers of one status tab, and signed draws a stroke in the signature dialog so a
 * screen can submit.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ProviderInfo
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.PhoneMedia
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import com.github.gcacace.signaturepad.views.SignaturePad
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The administrative penalty list (行政处罚) against the backend stand-in's seeded cases. */
@RunWith(RobolectricTestRunner::class)
class IllegalsTest : BackendTest() {
    /**
     * A getter, so each access calls getInstance when used rather than once, when the object is
     * built.
     */
    private val retriever get() = RepositoryRetriever.getInstance()

    @Before
    fun start() {
        login()
    }

    /**
     * Maps the case list of the given tab number to the case numbers shown; the first two
     * arguments are always 2 and 0.
     */
    private fun tab(no: String) = runBlocking { retriever.getAllCase("2", "0", no) }.data!!.map { it.case_no_for_show }

    @Test
    fun pendingTabListsTheCasesAwaitingNoticeOrDecision() {
        // The type extra is 2, the same value tab passes first, and the pending tab is the page
        // tagged f0.
        val intent = Intent(RuntimeEnvironment.getApplication(), IllegalsActivity::class.java).putExtra("type", 2)
        val activity = Robolectric.buildActivity(IllegalsActivity::class.java, intent).setup().get()
        var list: RecyclerView? = null
        waitFor {
            list = activity.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById(R.id.recycler_view)
            (list?.childCount ?: 0) > 0
        }
        // The notice case (status 1) and the decision case (3); the screen lays out the rows that fit.
        assertEquals(2, list!!.adapter!!.itemCount)
        // texts reads only laid-out rows, so the check is on a row that fits on screen.
        assertTrue(texts(list!!).contains("2026-沪海-0012"))
    }

    @Test
    fun signedNoticeWithoutStatementBringsTheDecision() {
        // No decision can be fetched until the notice is signed. A signed notice that passes only
        // the phone and signature then makes the decision available.
        assertEquals(0, runBlocking { retriever.getIllegalDecision("HS20260012", "2") }.status)
        assertEquals(1, runBlocking { retriever.applyIllegalNotice("HS20260012", "2", "0", null, null, "0", null, null, null, "13800000001", "c2lnbg==") }.status)
        assertEquals(1, runBlocking { retriever.getIllegalDecision("HS20260012", "2") }.status)
    }

    @Test
    fun signedDecisionMovesTheCaseToTheToPayTab() {
        // Signing the decision adds its case to tab 2 beside the one already there, while tab 1
        // keeps only the notice case.
        assertEquals(listOf("2026-沪海-0007"), tab("2"))
        assertEquals(1, runBlocking { retriever.applyIllegalDecision("HS20260009", "2", "0", "c2lnbg==") }.status)
        assertEquals(setOf("2026-沪海-0009", "2026-沪海-0007"), tab("2").toSet())
        assertEquals(listOf("2026-沪海-0012"), tab("1"))
    }

    /** Opens the screen once its document has loaded and it has the focus, signs on the full-screen pad with a stroke and saves. */
    private fun <T : Activity> signed(controller: ActivityController<T>, loaded: (T) -> Boolean): T {
        // The screen counts as loaded when the caller's check passes, for example its submit
        // button being enabled.
        waitFor { loaded(controller.get()) }
        // Window focus is given explicitly before the sign button is used.
        controller.windowFocusChanged(true)
        controller.get().findViewById<View>(R.id.btn_sign).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val pad = dialog.findViewById<SignaturePad>(R.id.signaturePadBig)
        // The pad must have a laid-out size, because the stroke's points are fractions of it.
        waitFor { pad.width > 0 }
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 0.2f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 0.6f, MotionEvent.ACTION_UP to 0.8f))
            // A diagonal stroke, so the pad is not empty: down at 20% across and 80% down, two
            // moves, then up at 80% across and 20% down.
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, pad.width * at, pad.height * (1 - at), 0))
        dialog.findViewById<View>(R.id.save).performClick()
        return controller.get()
    }

    @Test
    fun noticeSignedOnTheScreenIsSubmittedAndTheDecisionFollows() {
        val intent = Intent(RuntimeEnvironment.getApplication(), IllegalAdviceNoteActivity::class.java).putExtra("case_no", "HS20260012")
        val activity = signed(Robolectric.buildActivity(IllegalAdviceNoteActivity::class.java, intent).setup()) { it.binding.btnSubmit.isEnabled }
        // Both abandon options are checked before submitting.
        activity.binding.rbPleadAbandon.isChecked = true
        activity.binding.rbInquiryAbandon.isChecked = true
        activity.binding.btnSubmit.performClick()
        // Waits for any toast and only then compares it, so a failure message shows up in the
        // assertion.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("告知书已签收", ShadowToast.getTextOfLatestToast())
        assertEquals(1, runBlocking { retriever.getIllegalDecision("HS20260012", "2") }.status)
    }

    @Test
    fun aFileChosenForTheNoticeGoesWithItsStatement() {
        val app = RuntimeEnvironment.getApplication()
        // Storage permissions are granted first, so the upload tap can start the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = Intent(app, IllegalAdviceNoteActivity::class.java).putExtra("case_no", "HS20260012")
        val activity = Robolectric.buildActivity(IllegalAdviceNoteActivity::class.java, intent).setup().get()
        waitFor { activity.binding.btnSubmit.isEnabled }
        activity.binding.tvUpload.performClick()
        // The picker may start after a delay, so the test peeks until an intent is there and then
        // takes it.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        val file = File(app.cacheDir, "陈述.pdf").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Returns a file URI as the picker's result; the screen must keep that file's path in
        // attachments.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals(listOf(file.path), activity.attachments)
    }

    @Test
    fun decisionSignedOnTheScreenAndPaidLaterIsToPay() {
        val intent = Intent(RuntimeEnvironment.getApplication(), IllegalDecisionActivity::class.java).putExtra("case_no", "HS20260009")
        val activity = signed(Robolectric.buildActivity(IllegalDecisionActivity::class.java, intent).setup()) { it.findViewById<View>(R.id.btn_submit).isEnabled }
        activity.findViewById<View>(R.id.btn_submit).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()   // 稍后缴款
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // Choosing to pay later still leaves the case in the to-pay tab.
        assertEquals(setOf("2026-沪海-0009", "2026-沪海-0007"), tab("2").toSet())
    }

    @Test
    fun reconsiderationFormShowsTheFinishedCaseAndRefusesAnIncompleteOne() {
        // Tab 3 holds exactly one case, the finished one.
        val done = runBlocking { retriever.getAllCase("2", "0", "3") }.data!!.single()
        assertEquals(1, done.reconsider_flag)   // the list shows 申请复议 on it
        val intent = Intent(RuntimeEnvironment.getApplication(), AdministrativeReconsiderationActivity::class.java).putExtra("case_no", done.case_no)
        val activity = Robolectric.buildActivity(AdministrativeReconsiderationActivity::class.java, intent).setup().get()
        waitFor { activity.binding.tvCaseNoValue.text.isNotEmpty() }
        assertEquals(listOf("2026-沪海-0003", "张海", "超速航行"),
            listOf(activity.binding.tvCaseNoValue, activity.binding.tvNameValue, activity.binding.tvIllegalValue).map { it.text.toString() })
        // Submitting with nothing attached fails first on the delivery address confirmation.
        activity.binding.btnSubmit.performClick()
        assertEquals("请上传送达地址确认书", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reconsiderationSendsThePicturesPickedFromTheGallery() {
        val media = Robolectric.buildContentProvider(PhoneMedia::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY }).get()
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "page.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        fun picked() = LocalMedia.parseLocalMedia(media.add(file, "image/jpeg").toString(), 0, 1)   // a content uri, as on Android 10+
        val intent = Intent(RuntimeEnvironment.getApplication(), AdministrativeReconsiderationActivity::class.java).putExtra("case_no", "HS20260003")
        val activity = Robolectric.buildActivity(AdministrativeReconsiderationActivity::class.java, intent).setup().get()
        waitFor { activity.binding.tvCaseNoValue.text.isNotEmpty() }
        // The three single pictures and one application picture are set directly on the activity,
        // without the picker.
        activity.deliveryAddress = picked(); activity.headPortrait = picked(); activity.nationalEmblem = picked()
        activity.mApplicationAdapter.setList(arrayListOf(picked()))
        activity.binding.btnSubmit.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()   // 确定提交吗？
        waitFor { activity.isFinishing }
        val sent = runBlocking { retriever.getIllegalReconsider("HS20260003") }.data!!
        // Each of the four stored attachments carries the file's same encoded content.
        assertEquals(listOf("AQID", "AQID", "AQID", "AQID"), listOf(sent.attConfirm, sent.attIdCardFront, sent.attIdCardBack) + sent.attReconsider!!)
    }

    @Test
    fun reopenedSubmittedReconsiderationShowsNoSaveOrSubmit() {
        val picture = "cGljdHVyZQ=="
        // Submits a complete reconsideration with status argument 1 before the screen opens.
        assertEquals(1, runBlocking { retriever.applyIllegalReconsider("HS20260003", "1", picture, listOf(picture), picture, picture, null, listOf()) }.status)
        val intent = Intent(RuntimeEnvironment.getApplication(), AdministrativeReconsiderationActivity::class.java).putExtra("case_no", "HS20260003")
        val activity = Robolectric.buildActivity(AdministrativeReconsiderationActivity::class.java, intent).setup().get()
        waitFor { activity.binding.llBottom.visibility == View.GONE }   // read-only: status 1
        // isShown also checks ancestors, so both buttons report false once the bottom bar is gone.
        assertEquals(listOf(false, false), listOf(activity.binding.btnSave, activity.binding.btnSubmit).map { it.isShown })
    }

    @Test
    fun submittedReconsiderationKeepsItsPicturesAndCanNoLongerChange() {
        val picture = "cGljdHVyZQ=="
        // Every argument is fixed except the application pictures.
        fun apply(application: List<String>) =
            runBlocking { retriever.applyIllegalReconsider("HS20260003", "1", picture, application, picture, picture, null, listOf(picture)) }.status
        assertEquals(0, apply(listOf()))   // no application picture
        assertEquals(1, apply(listOf(picture)))
        val info = runBlocking { retriever.getIllegalReconsider("HS20260003") }.data!!
        assertEquals(1, info.status)
        assertEquals(listOf(picture), info.attReconsider)
        // A second submission for the same case is refused.
        assertEquals(0, apply(listOf(picture)))
        assertEquals(0, runBlocking { retriever.getIllegalReconsider("HS20260007") }.status)   // not finished
    }
}
