/*
 * Robolectric tests that drive the old and new penalty-agent screens, and the repository calls
 * behind them, against seeded applications and cases. Every test starts logged in through the
 * @Before hook, builds activities through their full lifecycle, and polls with waitFor until
 * asynchronously loaded data reaches the views. To follow navigation, next reads the intent an
 * activity started, checks its target class and builds that activity from it. Several tests also
 * call RepositoryRetriever directly inside runBlocking, either to change state or to read back
 * what a screen submitted.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agent

import android.app.Activity
import android.content.Intent
import android.content.pm.ProviderInfo
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.PhoneMedia
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.IllegalCaseInfo
import cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.AgentProcessNewActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.AgentSubmissionNewActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.AgentUploadActivity as AgentUploadNewActivity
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Penalty agents (处罚代理, old and new) against the backend stand-in's seeded applications and cases. */
@RunWith(RobolectricTestRunner::class)
class AgentsTest : BackendTest() {
    /**
     * A getter rather than a stored value, so each access calls getInstance at the moment of use
     * instead of once, when the test object is built.
     */
    private val retriever get() = RepositoryRetriever.getInstance()

    @Before
    fun start() {
        // Runs before every test, so each one starts with a logged-in session provided by the
        // BackendTest base.
        login()
    }

    /** The first review tab's list, once its rows are laid out. */
    private fun pendingList(activity: FragmentActivity): RecyclerView {
        // Declared outside the lambda so the last list found by the poll can be returned after
        // waiting.
        var list: RecyclerView? = null
        waitFor {
            // Looked up again on each poll because the pager may not have created the page yet. f0
            // is the tag FragmentStateAdapter gives the page at position 0.
            list = activity.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById(R.id.recycler_view)
            (list?.childCount ?: 0) > 0
        }
        // The !! relies on the poll having ended on a list with at least one row.
        return list!!
    }

    /** Opens the activity that the last one started, as the host would. */
    private inline fun <reified T : Activity> next(from: Activity): T =
        Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity.also { assertEquals(T::class.java.name, it.component!!.className) }).setup().get()

    @Test
    fun reviewTabsListTheApplicationsAndARowOpensIt() {
        // On the old review screen, the first tab lists exactly one pending application, and
        // tapping its row opens the old detail with its cases.
        val old = Robolectric.buildActivity(AgentProcessActivity::class.java).setup().get()
        val list = pendingList(old)
        // Reads the id text on each laid-out row, so only rows that were actually laid out are
        // compared.
        assertEquals(listOf("DL20260001"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.view_id).text.toString() })
        list.getChildAt(0).performClick()
        val detail = next<AgentSubmissionActivity>(old)
        // Waits for both the header id and the case list before checking the list's texts.
        waitFor { detail.findViewById<TextView>(R.id.tv_agent_id).text.isNotEmpty() && detail.findViewById<RecyclerView>(R.id.rv_case).childCount > 0 }
        assertTrue(texts(detail.findViewById(R.id.rv_case)).contains("2026-沪海-0007"))

        // The same path on the new review screen, checked through the applicant's id number shown
        // in the detail header.
        val recent = Robolectric.buildActivity(AgentProcessNewActivity::class.java).setup().get()
        pendingList(recent).getChildAt(0).performClick()
        val newDetail = next<AgentSubmissionNewActivity>(recent)
        waitFor { newDetail.findViewById<TextView>(R.id.tv_agent_object_no).text.isNotEmpty() }
        assertEquals("310115199001011234", newDetail.findViewById<TextView>(R.id.tv_agent_object_no).text.toString())
        // Direct queries: the old list with arguments 0 and 2, and the new list with 1, 15 and 3,
        // each return one seeded application.
        assertEquals(listOf("DL20260002"), runBlocking { retriever.getAllAgentCase("0", "2") }.data!!.map { it.agent_id })
        assertEquals(listOf("XDL20260003"), runBlocking { retriever.getAllNewAgentCase("1", "15", "3") }.data!!.map { it.agent_id })
    }

    @Test
    fun aNewApplicationsReviewReasonShowsInItsReviewLogNotAsTheAuthority() {
        // Opens the new detail straight from an intent carrying agent_id, without going through
        // the list.
        val intent = Intent(RuntimeEnvironment.getApplication(), AgentSubmissionNewActivity::class.java).putExtra("agent_id", "XDL20260003")
        val detail = Robolectric.buildActivity(AgentSubmissionNewActivity::class.java, intent).setup().get()
        waitFor { detail.findViewById<TextView>(R.id.tv_punish_org_name).text.isNotEmpty() }
        // The review's reason must appear in the reject-reason field, while the authority field
        // keeps the authority's own name.
        assertEquals("上海海事局", detail.findViewById<TextView>(R.id.tv_punish_org_name).text.toString())
        assertEquals("身份证照片不清晰", detail.findViewById<TextView>(R.id.tv_reject_reason).text.toString())
    }

    /** The old 代理申请 screen after a search by case number for HS20260012 has listed its cases. */
    private fun applicationSearchedForHS20260012(): AgentApplicationActivity {
        val apply = Robolectric.buildActivity(AgentApplicationActivity::class.java).setup().get()
        // The search type is chosen from an alert dialog; item 0 is the case-number type.
        apply.binding.tvSearchType.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)   // 案件编号
        apply.binding.etSearch.setText("HS20260012")
        // The search runs on the icon's click and its results arrive asynchronously, hence the
        // wait for rows.
        apply.binding.ivSearch.performClick()
        waitFor { apply.binding.rvCase.childCount > 0 }
        return apply
    }

    @Test
    fun applicationFindsTheCaseByNumberAndCarriesItToTheUploadThatWantsIdPictures() {
        val apply = applicationSearchedForHS20260012()
        assertTrue(texts(apply.binding.rvCase).contains("2026-沪海-0012"))
        // Tapping the first result's tv_add loads that case into the form.
        apply.binding.rvCase.getChildAt(0).findViewById<View>(R.id.tv_add).performClick()
        waitFor { apply.binding.tvCaseNo.text.isNotEmpty() }   // the case's details, to add it with its days
        // ib_case_add puts the loaded case into the application, and tv_agent_application then
        // starts the submission screen.
        apply.binding.ibCaseAdd.performClick()
        apply.binding.tvAgentApplication.performClick()
        val submission = next<AgentSubmissionActivity>(apply)
        // The authorization upload button starts the old upload screen, which must receive the
        // chosen case in agentData.
        submission.findViewById<View>(R.id.btn_auth_upload).performClick()
        val upload = next<AgentUploadActivity>(submission)
        assertEquals(listOf("HS20260012"), upload.agentData.map { it.case_no })
        // Submitting with no ID pictures chosen stops at a toast and sends nothing.
        upload.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请上传身份证正反面", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun addingAllFoundCasesKeepsToTheMaximumAsAddingOneDoes() {
        val apply = applicationSearchedForHS20260012()
        // With a maximum of zero, any addition goes over the limit. Add-all must therefore refuse
        // with the same note a single add uses, formatted here with 0.
        apply.setMaxAgentSize(0)
        apply.binding.ibAddAll.performClick()
        assertEquals(apply.getString(R.string.max_case_note, 0), ShadowToast.getTextOfLatestToast())
        // The result counter must not read 1, meaning the found case was not added.
        assertTrue(apply.binding.tvAgentCaseResult.text.toString() != "1")
    }

    @Test
    fun newUploadAsksForIdPicturesBeforeSubmittingAndItsFirstButtonOpensTheAuthorizationHelp() {
        // The first open case of a party from the repository seeds the agent_case extra of the new
        // upload screen.
        val case = runBlocking { retriever.getAgentObjCase("1", "张海") }.data!!.cases_info.first()
        val upload = Robolectric.buildActivity(AgentUploadNewActivity::class.java, Intent().putExtra("agent_case", arrayListOf(case))).setup().get()
        upload.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请上传身份证正反面", ShadowToast.getTextOfLatestToast())
        // The download button starts a view intent, and its data URL is compared exactly.
        upload.findViewById<View>(R.id.btn_download).performClick()
        assertEquals("http://127.0.0.1:18080/help/agent_auth.pdf", shadowOf(upload).nextStartedActivity.dataString)
    }

    @Test
    fun newUploadSendsThePicturesPickedFromTheGallery() {
        // Registers PhoneMedia under the MediaStore authority, so content URIs added through it
        // resolve inside the test.
        val media = Robolectric.buildContentProvider(PhoneMedia::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY }).get()
        // A three-byte file, so every picture sent carries the same content and all of them
        // compare against one encoded string.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "id.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        fun picked() = LocalMedia.parseLocalMedia(media.add(file, "image/jpeg").toString(), 0, 1)   // a content uri, as on Android 10+
        // The validity days and phone the submission needs are set directly on the case before it
        // is passed on.
        val case = runBlocking { retriever.getAgentObjCase("1", "张海") }.data!!.cases_info.first().apply { agent_vildate_days = "90"; phone = "13800000001" }
        // Starts the screen already filled: the head and nation extras each take one picture, and
        // auth takes a one-item list.
        val intent = Intent().putExtra("agent_case", arrayListOf(case)).putExtra("head", picked()).putExtra("nation", picked()).putExtra("auth", arrayListOf(picked()))
        val upload = Robolectric.buildActivity(AgentUploadNewActivity::class.java, intent).setup().get()
        upload.findViewById<View>(R.id.btn_submit).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()   // 确定提交吗？
        // The upload is asynchronous, so its success is detected through the toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "提交成功，请等待审核" }
        // Reads back the newest application in the list queried with 1, 15 and 1. Its two ID
        // pictures and one authorization must all carry the file's encoded content.
        val sent = runBlocking { retriever.getNewAgentInfo(retriever.getAllNewAgentCase("1", "15", "1").data!!.first().agent_id) }.data!!
        assertEquals(listOf("AQID", "AQID", "AQID"), (sent.clientsIdCards!! + sent.powerOfAttorneys!!).map { it.fileData })
    }

    @Test
    fun submittedApplicationsWaitForReviewAndTakeTheirCases() {
        // Any non-empty encoded value; its content is never checked.
        val picture = "cGljdHVyZQ=="
        fun open(party: String) = runBlocking { retriever.getAgentObjCase("1", party) }.data?.cases_info.orEmpty()
        // single() also asserts that the party has exactly one open case.
        val case: IllegalCaseInfo = open("张海").single().apply { agent_vildate_days = "90" }   // the other cases are closed or with an agent
        // With two pictures the application returns status 0; with a third, the same application
        // returns 1.
        assertEquals(0, runBlocking { retriever.applyAgent(case.org_name, listOf(case), listOf(picture, picture)) }.status)   // no proxy
        assertEquals(1, runBlocking { retriever.applyAgent(case.org_name, listOf(case), listOf(picture, picture, picture)) }.status)
        val pending = runBlocking { retriever.getAllAgentCase("0", "1") }.data!!
        // Both the application just made and the seeded one now wait in the pending list.
        assertEquals(setOf("2026-沪海-0012", "2026-沪海-0007"), pending.map { it.agent_case_no }.toSet())
        // Once applied for, the case no longer counts as open for the party.
        assertTrue(open("张海").isEmpty())
        // A new-style application for the case that is now taken returns status 0.
        assertEquals(0, runBlocking { retriever.applyNewAgent("0", "HS20260012", "90", "13800000001", mutableListOf(picture, picture), mutableListOf(picture), mutableListOf()) }.status)
    }
}
