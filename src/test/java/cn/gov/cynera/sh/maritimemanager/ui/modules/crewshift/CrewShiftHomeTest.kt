/*
 * Walks from the 工具 board's 作业报告 row for CrewShiftHomeActivity into the pages that the home's rows
 * start, each under a logged-in account. fromHome() checks the row's name against the home's title
 * and returns the intent a clicked home row starts. pick() clicks the list row showing a text and
 * returns its intent. page() asserts the intent's target and waits for a text on the fragment
 * tagged f0. Tests chain home, list, row and detail; one binds an account by SMS code before
 * opening account management.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.dashboard.DashboardModel
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.agent.AgentDetailActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.agent.AgentListActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health.HealthDetailActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health.HealthListActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The crew-shift home, as the 工具 board's row opens it, and the pages its rows open, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CrewShiftHomeTest : BackendTest() {
    /** The board's row for the home, then the page that the home's row [id] starts. */
    private fun fromHome(id: Int): Intent {
        DashboardModel.initModuleList(RuntimeEnvironment.getApplication())
        // single makes the test fail unless the 作业报告 group holds exactly one row opening
        // CrewShiftHomeActivity.
        val row = DashboardModel.getQueryList("作业报告")!!.single { it.activityClass == CrewShiftHomeActivity::class.java }
        val home = Robolectric.buildActivity(CrewShiftHomeActivity::class.java).setup().get()
        assertEquals(home.getString(R.string.title_epidemic_situation), row.name)
        home.findViewById<View>(id).performClick()
        // The home starts the page itself, so the intent is read from the home's own shadow.
        return shadowOf(home).nextStartedActivity
    }

    /** Taps the row of [list] showing [text] and returns the page it starts. */
    private fun pick(activity: Activity, list: RecyclerView, text: String): Intent {
        // Only laid-out children are searched, so the row must be visible without scrolling.
        waitFor { (0 until list.childCount).any { texts(list.getChildAt(it)).contains(text) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    /** The report page [intent] opens shows [text] on its first tab. */
    private inline fun <reified T : FragmentActivity> page(intent: Intent, text: String) {
        assertEquals(T::class.java.name, intent.component!!.className)
        val a = Robolectric.buildActivity(T::class.java, intent).setup().get()
        // The check passes once the first tab's fragment has a view that contains the text.
        waitFor { a.supportFragmentManager.findFragmentByTag("f0")?.view?.let { texts(it).contains(text) } == true }
    }

    @Test
    fun crewShiftReportsInProgressAndFinishedAndOneOpens() {
        login()
        val list = Robolectric.buildActivity(CrewShiftListActivity::class.java, fromHome(R.id.ll_crew_shift)).setup().get()
        val inProgress = list.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The in-progress tab must list exactly two reports before the finished tab is selected.
        waitFor { inProgress.adapter?.itemCount == 2 }
        list.findViewById<TabLayout>(R.id.task_item_head).getTabAt(1)!!.select()
        // The second tab's view may not exist right after select(), so the test waits for it
        // before reading its list.
        waitFor { list.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        val finished = list.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val report = pick(list, finished, "沪油8")
        assertEquals(1, finished.adapter!!.itemCount)
        // The report picked as 沪油8 must show HU YOU 8 on its first tab.
        page<CrewShiftDetailActivity>(report, "HU YOU 8")
    }

    @Test
    fun healthAndRescueListsOpenTheirReports() {
        login()
        // Health and rescue both open HealthListActivity; each triple gives the home row, the ship
        // to pick and the text its report must show.
        for ((row, ship, unit) in listOf(Triple(R.id.ll_health_ex, "东海1", "外高桥五期码头"), Triple(R.id.ll_rescue, "海巡01", "洋山港区"))) {
            val list = Robolectric.buildActivity(HealthListActivity::class.java, fromHome(row)).setup().get()
            page<HealthDetailActivity>(pick(list, list.findViewById(R.id.recycler_view), ship), unit)
        }
    }

    @Test
    fun aCompanyOpensItsAgentHealthReport() {
        login("13800000002", "Hst@2024b")
        val list = Robolectric.buildActivity(AgentListActivity::class.java, fromHome(R.id.ll_agent)).setup().get()
        val report = pick(list, list.findViewById(R.id.recycler_view), "李舟")
        assertEquals(AgentDetailActivity::class.java.name, report.component!!.className)
        val detail = Robolectric.buildActivity(AgentDetailActivity::class.java, report).setup().get()
        // Any text under the content view containing the number passes, wherever the detail lays
        // it out.
        waitFor { texts(detail.findViewById(android.R.id.content)).any { "310109198505054444" in it } }
    }

    @Test
    fun aBoundAccountIsListedInAccountManagement() {
        login()
        val bind = Robolectric.buildActivity(AccountBindingActivity::class.java, fromHome(R.id.ll_bind)).setup().get()
        bind.findViewById<EditText>(R.id.et_building).setText("13800000003")
        bind.findViewById<EditText>(R.id.et_phone).setText("13800000003")
        bind.findViewById<View>(R.id.btn_send_msg).performClick()
        waitFor { backend.smsCode("13800000003") != null }
        bind.findViewById<EditText>(R.id.et_phone_vc).setText(backend.smsCode("13800000003"))
        bind.findViewById<View>(R.id.btn_ok).performClick()
        // The binding activity finishing marks the binding as accepted before account management
        // is opened.
        waitFor { bind.isFinishing }

        val manager = Robolectric.buildActivity(AccountManagerActivity::class.java, fromHome(R.id.ll_manage)).setup().get()
        val list = manager.findViewById<RecyclerView>(R.id.recycler_view)
        // One row is expected after the binding, and its texts must include the bound name and the
        // enabled status.
        waitFor { list.childCount == 1 }
        assertTrue(texts(list.getChildAt(0)).containsAll(listOf("姓名：王江", "当前状态：已启用")))
    }
}
