/*
 * Exercises the remote survey screens: the pending tab of the list, the recusal screen
 * DebarbActivity, the tabs of a survey under investigation, and a returned survey. @Before logs
 * in, gives the active network internet capability and grants storage permissions. Tests then
 * drive the views and read the server's verdict with status(), which calls
 * RepositoryRetriever.getStatus with 9 inside runBlocking.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Remote surveys (远程调查) against the backend stand-in's relay, for 13800000001's seeded surveys. */
@RunWith(RobolectricTestRunner::class)
class RemoteSurveysTest : BackendTest() {
    private val retriever get() = RepositoryRetriever.getInstance()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Passed to requestEdit as the object number for survey RS2026003.
     */
    private val objectNo = "310115199001011234"

    @Before
    fun start() {
        login()
        // The device is online (the detail screen reads the server only then) and storage is allowed (the downloads).
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * The status arrives as a Double, so it is cast and truncated to Int (5.0 becomes 5); any
     * other type throws ClassCastException.
     */
    private fun status(id: String) = (runBlocking { retriever.getStatus(id, 9) }.data as Double).toInt()

    /**
     * Opens the detail tabs for a survey id passed as a String extra.
     */
    private fun detail(id: String) =
        Robolectric.buildActivity(RemoteSurveyDetailTabActivity::class.java, Intent(app, RemoteSurveyDetailTabActivity::class.java).putExtra("id", id)).setup().get()

    private fun tabTitles(activity: Activity): List<String> {
        val tabs = activity.findViewById<TabLayout>(R.id.task_item_head)
        // Reads each tab's title from its custom view; !! throws if a tab has no custom view.
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    @Test
    fun pendingTabListsItsSurveysAndDecliningRecusalOpensTheDetail() {
        val surveys = Robolectric.buildActivity(RemoteSurveysActivity::class.java).setup().get()
        var list: RecyclerView? = null
        // The pending tab is the fragment tagged "f0"; the wait ends once its list has laid out at
        // least one row.
        waitFor {
            list = surveys.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById(R.id.recycler_view)
            (list?.childCount ?: 0) > 0
        }
        // Tab 1 holds statuses 1, 6 and 8: the survey to investigate and the one being modified, newest first.
        assertEquals(2, list!!.adapter!!.itemCount)
        assertTrue(texts(list!!.getChildAt(0)).contains("待调查"))
        // Clicking a survey waiting for investigation opens DebarbActivity first, not the detail.
        list!!.getChildAt(0).performClick()
        val debarbIntent = shadowOf(surveys).nextStartedActivity
        assertEquals(DebarbActivity::class.java.name, debarbIntent.component!!.className)

        val debarb = Robolectric.buildActivity(DebarbActivity::class.java, debarbIntent).setup().get()
        waitFor { debarb.findViewById<TextView>(R.id.tv_admin_1_name).text.isNotEmpty() }
        // btn_cancel declines to ask for recusal.
        debarb.findViewById<View>(R.id.btn_cancel).performClick()
        waitFor { debarb.isFinishing }
        // receiveResult hands DebarbActivity's result intent back to the list as the answer to the
        // request it started. The list then starts the detail for RS2026001.
        shadowOf(surveys).receiveResult(debarbIntent, Activity.RESULT_OK, shadowOf(debarb).resultIntent)
        val detailIntent = shadowOf(surveys).nextStartedActivity
        assertEquals(RemoteSurveyDetailTabActivity::class.java.name, detailIntent.component!!.className)
        assertEquals("RS2026001", detailIntent.getStringExtra("id"))
        // Declining recusal leaves RS2026001 at status 5 on the server.
        assertEquals(5, status("RS2026001"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the officers' photos are really decoded
    fun recusalShowsBothOfficersRefusesAShortReasonAndSendsAProperOne() {
        val intent = Intent(app, DebarbActivity::class.java).putExtra("id", "RS2026001")
        val activity = Robolectric.buildActivity(DebarbActivity::class.java, intent).setup().get()
        // True only when the ImageView holds a decoded bitmap; as? makes any other drawable count
        // as not loaded.
        fun photo(id: Int) = (activity.findViewById<ImageView>(id).drawable as? BitmapDrawable)?.bitmap != null
        waitFor { photo(R.id.iv_admin_1) && photo(R.id.iv_admin_2) }
        assertEquals("执法人员1：陈明", activity.findViewById<TextView>(R.id.tv_admin_1_name).text.toString())

        // btn_ok starts a recusal request, and the reason is entered through the activity's
        // reasonBinding.
        activity.findViewById<View>(R.id.btn_ok).performClick()
        activity.reasonBinding.reasonEdit.setText("不方便")
        activity.reasonBinding.confirmButton.performClick()
        // "不方便" has three characters, under the five required, so a toast refuses it and nothing
        // is sent.
        assertEquals("申请回避理由不能为空或者少于5个字，请详细填写！", ShadowToast.getTextOfLatestToast())
        activity.reasonBinding.reasonEdit.setText("执法人员陈明与本人系亲属关系")
        activity.reasonBinding.confirmButton.performClick()
        // A proper reason still needs the confirmation dialog. Status 4 afterwards shows that the
        // server recorded the recusal.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        waitFor { activity.isFinishing }
        assertEquals(4, status("RS2026001"))
    }

    @Test
    fun surveyUnderInvestigationSavesAndStopsAnIncompleteSubmit() {
        val activity = detail("RS2026002")
        waitFor { activity.findViewById<TabLayout>(R.id.task_item_head).tabCount > 0 }
        // A survey under investigation has these four tabs, in this order.
        assertEquals(listOf("基本信息", "询问笔录", "陈述笔录", "补充信息"), tabTitles(activity))

        // tv_end in the action bar's custom view submits the survey. With the records still empty,
        // it opens a dialog naming the missing fields instead of sending.
        activity.supportActionBar!!.customView.findViewById<View>(R.id.tv_end).performClick()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("询问笔录姓名未填写"))

        var save: View? = null
        waitFor {
            save = activity.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById(R.id.btn_save)
            save != null
        }
        // Saving the first tab succeeds even with fields missing.
        save!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" }
    }

    @Test
    fun returnedSurveyOpensWithItsBackPreview() {
        val url = "http://127.0.0.1:${Backend.PORT}/ywtg/resurvey/apply-prove"
        // requestEdit through the apply-prove URL returns status 1. This puts RS2026003 into the
        // returned state before its detail opens.
        assertEquals(1, runBlocking { retriever.requestEdit(url, "RS2026003", objectNo) }.status)
        val activity = detail("RS2026003")
        waitFor { activity.findViewById<TabLayout>(R.id.task_item_head).tabCount > 0 }
        // A returned survey gets 退回预览 as its first tab, and that fragment shows the server's
        // reason for returning it.
        assertEquals("退回预览", tabTitles(activity)[0])
        waitFor {
            val back = activity.supportFragmentManager.findFragmentByTag("f0")?.view
            back != null && texts(back).contains("联系电话填写有误，请核对后重新填写")
        }
    }
}
