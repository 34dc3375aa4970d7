package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ProviderInfo
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.PhoneMedia
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.entity.AttachmentBindInfo
import cn.gov.cynera.sh.maritimemanager.entity.UploadAttachmentData
import cn.gov.cynera.sh.maritimemanager.ui.home.MyTodoActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.PdfViewActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.EpidemicType
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health.HealthDetailActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.RemoteSurveyDetailTabActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Crew shift and health reports (船员换班, 疫情) against the backend stand-in's relay, for 13800000001. */
@RunWith(RobolectricTestRunner::class)
class CrewShiftTest : BackendTest() {
    private val retriever get() = RepositoryRetriever.getInstance()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * login() runs before every test, ahead of any screen or retriever call.
     */
    @Before
    fun start() {
        login()
    }

    private fun url(path: String) = "http://127.0.0.1:${Backend.PORT}/ywtg/cyhb/$path"

    /**
     * ViewPager2's FragmentStateAdapter tags page fragments "f" plus their item id, so "f0" is the
     * first page. The null-safe chain treats a missing fragment or view as not ready yet instead
     * of throwing.
     */
    private fun firstPage(activity: FragmentActivity, text: String) =
        waitFor { activity.supportFragmentManager.findFragmentByTag("f0")?.view?.let { texts(it).contains(text) } == true }

    @Test
    fun todoItemsOpenTheirPagesWithTheServersData() {
        val todo = Robolectric.buildActivity(MyTodoActivity::class.java).setup().get()
        val list = todo.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter?.itemCount == 6 && list.childCount >= 4 }
        // Clicks the first attached row whose texts contain the title and returns the Intent that
        // click started. first() throws NoSuchElementException if no attached row matches. The
        // intent is kept in next because nextStartedActivity removes it from the queue once read.
        fun open(title: String): Intent {
            (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(title) }.performClick()
            var next: Intent? = null
            waitFor { next = shadowOf(app).nextStartedActivity; next != null }
            return next!!
        }
        val crewShift = open("船员换班申请")
        assertEquals(CrewShiftDetailActivity::class.java.name, crewShift.component!!.className)
        firstPage(Robolectric.buildActivity(CrewShiftDetailActivity::class.java, crewShift).setup().get(), "DONG HAI 1")

        val health = open("异常健康申报")
        // The health item is identified by its serializable epidemic_type extra rather than by
        // class name.
        assertEquals(EpidemicType.HEALTH_EX, health.getSerializableExtra("epidemic_type"))
        firstPage(Robolectric.buildActivity(HealthDetailActivity::class.java, health).setup().get(), "待确认")

        val survey = open("远程调查待确认")
        assertEquals(RemoteSurveyDetailTabActivity::class.java.name, survey.component!!.className)
        assertEquals("RS2026002", survey.getStringExtra("id"))
    }

    /** The abnormal health report 201, shown as it waits for confirmation. */
    private fun healthReport(): HealthDetailActivity {
        val intent = Intent(app, HealthDetailActivity::class.java).putExtra("id", 201).putExtra("epidemic_type", EpidemicType.HEALTH_EX)
        // also() runs firstPage before returning, so callers get an activity whose first page
        // already shows 待确认 and whose menu can be clicked.
        return Robolectric.buildActivity(HealthDetailActivity::class.java, intent).setup().get().also { firstPage(it, "待确认") }
    }

    @Test
    fun rejectingAsksForAReasonAndMovesTheReportOn() {
        val activity = healthReport()
        // The menu holds the server's buttons: 确认, 驳回.
        shadowOf(activity).clickMenuItem(1)
        // The reject menu item opens a dialog, and the reason is typed into its R.id.message
        // field.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.message).setText("有误")
        dialog.findViewById<View>(R.id.confirm).performClick()
        // "有误" has two characters, fewer than five, so a toast refuses it and the same dialog is
        // filled again below.
        assertEquals("驳回理由不能少于5个字", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.message).setText("体温复测正常，申报有误")
        dialog.findViewById<View>(R.id.confirm).performClick()
        // The activity finishing marks the end of the reject request; only then are the toast and
        // the server status checked.
        waitFor { activity.isFinishing }
        assertEquals("驳回成功", ShadowToast.getTextOfLatestToast())
        // getStatus("201", 6) shows that the server recorded the rejection: the report moves from
        // "1" to "3".
        assertEquals("3", runBlocking { retriever.getStatus("201", 6) }.data)
    }

    @Test
    fun confirmingAsksFirstAndMovesTheReportOn() {
        val activity = healthReport()
        shadowOf(activity).clickMenuItem(0)
        assertEquals("1", runBlocking { retriever.getStatus("201", 6) }.data)   // it asks first
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        waitFor { activity.isFinishing }
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast())
        // After the dialog's confirm and the finish, the server holds "2", so confirming and
        // rejecting lead to different statuses.
        assertEquals("2", runBlocking { retriever.getStatus("201", 6) }.data)
    }

    @Test
    fun aFilePickedFromTheDownloadsGoesUpWithTheSubmit() {
        assertEquals(1, runBlocking { retriever.clickButton(url("crewshift/revoke?id=101"), hashMapOf("id" to "101")) }.status)   // back to 待提交
        // Storage and camera permissions are granted before the upload flow starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // PhoneMedia is registered under MediaStore.AUTHORITY, so the content Uri returned by
        // add() resolves through it when the activity reads the picked file.
        val media = Robolectric.buildContentProvider(PhoneMedia::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY }).get()
        // A small file starting with a PDF header is added with the application/pdf type; the Uri
        // it returns becomes the picker result.
        val pdf = media.add(File(app.cacheDir, "名单.pdf").apply { writeBytes("%PDF-1.4".toByteArray()) }, "application/pdf")
        val activity = Robolectric.buildActivity(CrewShiftDetailActivity::class.java, Intent(app, CrewShiftDetailActivity::class.java).putExtra("id", 101)).setup().get()
        // getAttachmentItems() becoming non-null marks the attachment list as loaded before the
        // page is switched.
        waitFor { activity.getAttachmentItems() != null }
        // Page 1 holds the attachment list. Its fragment exists only after the pager moves there,
        // hence the wait for tag "f1".
        activity.findViewById<ViewPager2>(R.id.task_item_pager).currentItem = 1
        var add: View? = null
        waitFor { add = activity.supportFragmentManager.findFragmentByTag("f1")?.view?.findViewById(R.id.add); add != null }
        add!!.performClick()   // 上传 of 船员名单
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.document).performClick()
        // peek leaves the intent queued. The next line then takes it and answers it with RESULT_OK
        // and the PDF Uri, as if a document picker had returned.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(pdf))
        shadowOf(activity).clickMenuItem(0)   // 提交
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        waitFor { activity.isFinishing }
        // Reading the detail back proves the file went up with the submit. The status is "2", and
        // the first attachment group now has two entries, with the new one last.
        val sent = runBlocking { retriever.getCrewShiftData(url("crewshift/detail"), "101") }.data!!
        assertEquals("2", sent.status)
        assertEquals(2, sent.attachment!![0].detail!!.size)
        val name = sent.attachment!![0].detail!!.last().name!!
        assertTrue(name, name.endsWith("-名单.pdf"))   // the stored file keeps its name

        // A fresh activity for the same record checks two things: the stored file is listed under
        // its server name, and clicking it leads to PdfViewActivity.
        val reopened = Robolectric.buildActivity(CrewShiftDetailActivity::class.java, Intent(app, CrewShiftDetailActivity::class.java).putExtra("id", 101)).setup().get()
        waitFor { reopened.getAttachmentItems() != null }
        reopened.findViewById<ViewPager2>(R.id.task_item_pager).currentItem = 1
        val rows = ArrayList<View>()
        // findViewsWithText adds every view whose text contains name, so any match ends the wait.
        waitFor { reopened.supportFragmentManager.findFragmentByTag("f1")?.view?.findViewsWithText(rows, name, View.FIND_VIEWS_WITH_TEXT); rows.isNotEmpty() }
        rows[0].performClick()   // downloaded through the relay and shown
        waitFor { shadowOf(reopened).peekNextStartedActivity()?.component?.className == PdfViewActivity::class.java.name }
    }

    @Test
    fun attachmentsUploadBindAndDeleteAndAnExcelImportAnswersItsRows() {
        val photo = File(app.cacheDir, "declaration.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The upload answers with a list of stored URLs. The first one is bound to record 101 with
        // AttachmentBindInfo(2, stored).
        val stored = runBlocking { retriever.uploadCrewShiftFile(url("crewshift/upload"), photo.name, photo.path) }.data!!.url!![0]
        val bind = UploadAttachmentData(101, arrayListOf(AttachmentBindInfo(2, stored)))
        assertEquals(1, runBlocking { retriever.uploadAttachmentData(url("crewshift/bind"), bind) }.status)
        // Lists the server paths in the second attachment group of record 101; the bind and the
        // delete are both checked against this list.
        fun health() = runBlocking { retriever.getCrewShiftData(url("crewshift/detail"), "101") }.data!!.attachment!![1].detail!!.map { it.serverPath }
        assertEquals(listOf(stored), health())
        // Deleting with the same id, path and 2 as the bind empties the group again.
        assertEquals(1, runBlocking { retriever.deleteCrewShiftFile(url("crewshift/delete-attachment"), 101, stored, 2) }.status)
        assertEquals(emptyList<String>(), health())

        // A minimal xlsx: a zip holding only xl/worksheets/sheet1.xml, with three empty rows.
        val sheet = File(app.cacheDir, "crews.xlsx")
        ZipOutputStream(sheet.outputStream()).use {
            it.putNextEntry(ZipEntry("xl/worksheets/sheet1.xml"))
            it.write("<worksheet><sheetData><row r=\"1\"/><row r=\"2\"/><row r=\"3\"/></sheetData></worksheet>".toByteArray())
        }
        val imported = runBlocking { retriever.uploadCrewShiftFile(url("crewshift/import"), null, sheet.path) }
        // Three rows give a count of 2 in the import message, which fits the first row being taken
        // as a header.
        assertTrue(imported.data!!.message!!.contains("共 <b>2</b> 条记录"))
        // A PNG sent to the import path is answered with status 0 rather than an import result.
        assertEquals(0, runBlocking { retriever.uploadCrewShiftFile(url("crewshift/import"), null, photo.path) }.status)
    }

    @Test
    fun switchingAnAccountShowsItsNewStatus() {
        login("13800000002", "Hst@2024b")   // the company, with one linked crew account, enabled
        val activity = Robolectric.buildActivity(AccountManagerActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Exactly one row: the company's single linked account.
        waitFor { list.childCount == 1 }
        assertTrue(texts(list.getChildAt(0)).contains("当前状态：已启用"))
        // btn_status opens a confirmation dialog. The row's text changes only after the server
        // answers, hence the two waits below.
        list.getChildAt(0).findViewById<View>(R.id.btn_status).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "账号已停用" }   // the server switched it
        waitFor { texts(list.getChildAt(0)).contains("当前状态：已停用") }
    }
}
