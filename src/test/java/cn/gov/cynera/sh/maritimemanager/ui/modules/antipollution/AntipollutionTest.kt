/*
 * Robolectric tests for the anti-pollution screens: the home reached from the dashboard row, the
 * danger and pollutant lists and details, ship registration and free-receive reports. Each test
 * logs in as the company account or the default account, which decides which sections the home
 * shows. Navigation follows started intents through next, and the detail's tabs are reached
 * through page. addPollutant drives the list tab's add dialog. The last two tests check that a
 * chosen pollutant type survives a finish dialog, and that a work with no pollutants shows its
 * first added one.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.entity.DangerWorkData
import cn.gov.cynera.sh.maritimemanager.ui.dashboard.DashboardModel
import org.junit.Assert.assertEquals
import com.google.gson.Gson
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** 防污染 (the tools board's row) against the backend stand-in's anti-pollution service. */
@RunWith(RobolectricTestRunner::class)
class AntipollutionTest : BackendTest() {
    /** The screen that the board's 防污染 row starts. */
    private fun home(): AntipollutionHomeActivity {
        // The module list is filled before getQueryList searches it; first throws if no row in the
        // 作业报告 group carries the anti-pollution title.
        val app = RuntimeEnvironment.getApplication()
        DashboardModel.initModuleList(app)
        val row = DashboardModel.getQueryList("作业报告")!!.first { it.name == app.getString(R.string.title_antipollution) }
        // The intent targets the row's activityClass, the class the board itself would start.
        return Robolectric.buildActivity(AntipollutionHomeActivity::class.java, Intent(app, row.activityClass!!)).setup().get()
    }

    /** Opens the activity that the last one started, as the host would. */
    private inline fun <reified T : Activity> next(from: Activity): T =
        Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity.also { assertEquals(T::class.java.name, it.component!!.className) }).setup().get()

    private fun rows(activity: Activity): RecyclerView {
        // Callers may read the adapter's full count once at least one row is laid out.
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.childCount > 0 }
        return list
    }

    /** The detail's tab at this position, as a tap on the tab shows it. */
    private fun page(activity: FragmentActivity, position: Int): View {
        val pager = activity.findViewById<ViewPager2>(R.id.task_item_pager)
        // Waits for the adapter first, because ViewPager2 ignores setCurrentItem while it has no
        // adapter.
        waitFor { pager.adapter != null }
        pager.currentItem = position
        // FragmentStateAdapter tags each page with f plus its position; a non-null view means that
        // page has been created.
        waitFor { activity.supportFragmentManager.findFragmentByTag("f$position")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("f$position")!!.view!!
    }

    /** Adds a pollutant from the list tab's add dialog: the picker's type at this position and the planned count; returns the dialog. */
    private fun addPollutant(pollutants: View, type: Int, count: String): Dialog {
        // Opens the add dialog, chooses the type by its position in the picker, sets the planned
        // count and confirms. The dialog is returned so a test can confirm it a second time.
        pollutants.findViewById<View>(R.id.btn_add).performClick()
        val add = ShadowDialog.getLatestDialog()
        add.findViewById<View>(R.id.et_pollutant_type).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(type)
        add.findViewById<EditText>(R.id.et_plan_count).setText(count)
        add.findViewById<View>(R.id.btn_add).performClick()
        return add
    }

    @Test
    fun aCompanyShipListsItsDangerAndPollutantReportsAndOpensOne() {
        // The company account, whose home shows the danger section and hides free receive.
        login("13800000002", "Hst@2024b")
        val home = home()
        waitFor { home.findViewById<View>(R.id.danger_info).visibility == View.VISIBLE }
        assertEquals(View.GONE, home.findViewById<View>(R.id.free_receive_info).visibility)
        home.findViewById<View>(R.id.ll_danger_unfinished).performClick()
        assertEquals(3, rows(next<DangerListActivity>(home)).adapter!!.itemCount)   // the LNG works and the pollutant receipt
        home.findViewById<View>(R.id.ll_contaminants_unfinished).performClick()
        val reports = next<PollutantListActivity>(home)
        // The click target is the row's inner layout view, not the row itself.
        rows(reports).getChildAt(0).findViewById<View>(R.id.layout).performClick()
        val detail = next<PollutantDetailActivity>(reports)
        // Tab 0 is the base information page, where the place is shown.
        val base = page(detail, 0)
        waitFor { base.findViewById<TextView>(R.id.place_value).text.isNotEmpty() }
        assertEquals("外高桥五期1号泊位", base.findViewById<TextView>(R.id.place_value).text.toString())
    }

    @Test
    fun aPersonShipRegistersThenPublishesAFreeReceiveReport() {
        // The default account, whose home shows the free-receive section instead.
        login()
        val home = home()
        waitFor { home.findViewById<View>(R.id.free_receive_info).visibility == View.VISIBLE }
        home.findViewById<View>(R.id.ll_ship_reg).performClick()
        val register = next<ShipRegisterActivity>(home)
        waitFor { register.findViewById<EditText>(R.id.et_new_ship).text.isNotEmpty() }   // not registered yet: an empty form
        // Saving the still-empty form first hits the ship-name rule.
        register.findViewById<View>(R.id.btn_save).performClick()
        assertEquals("船名不能为空", ShadowToast.getTextOfLatestToast())
        // Fills the registration fields one by one, from id-to-text pairs.
        for ((id, text) in listOf(R.id.et_user_name to "张海", R.id.et_phone to "13800000001", R.id.et_name to "沪油8",
            R.id.et_id to "CGK2026000123", R.id.et_mmsi to "413000001"))
            register.findViewById<EditText>(id).setText(text)
        // Asks for a code, waits for the sent toast, then types the code backend.smsCode reports
        // for the phone entered above.
        register.findViewById<View>(R.id.btn_code).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        register.findViewById<EditText>(R.id.et_verification_code).setText(backend.smsCode("13800000001"))
        register.findViewById<View>(R.id.btn_save).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "注册成功" }

        home.findViewById<View>(R.id.ll_free_receive_new).performClick()
        val create = next<FreeReceiveCreateActivity>(home)
        waitFor { create.findViewById<EditText>(R.id.et_phone).text.isNotEmpty() }
        // The place type is chosen from an alert dialog opened by this field.
        create.findViewById<View>(R.id.et_fixed_place).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)   // 固定作业地点
        create.findViewById<EditText>(R.id.et_work_time_start).setText("2026-03-20 08:00:00")
        create.findViewById<EditText>(R.id.et_work_time_end).setText("2026-03-20 10:00:00")
        create.findViewById<View>(R.id.btn_save).performClick()
        // The create screen finishes on a successful save, which is what the wait watches for.
        waitFor { create.isFinishing }

        home.findViewById<View>(R.id.ll_free_receive_unfinished).performClick()
        val reports = next<FreeReceiveListActivity>(home)
        rows(reports).getChildAt(0).performClick()
        val detail = next<FreeReceiveDetailActivity>(reports)
        val pollutants = page(detail, 1)
        // Tab 1 lists pollutants. The add waits until the fragment has loaded its types, because
        // the picker offers them.
        waitFor { (detail.supportFragmentManager.findFragmentByTag("f1") as FreeReceivePollutantFragment).types.isNotEmpty() }
        addPollutant(pollutants, 0, "2.5")   // 含油污水
        // A new report shows exactly one row after the first add.
        waitFor { pollutants.findViewById<RecyclerView>(R.id.recycler).childCount == 1 }

        val base = page(detail, 0)
        // Release asks for confirmation. Afterwards the status reads 已发布, and the pollutant tab
        // hides its add button.
        base.findViewById<View>(R.id.btn_release).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        waitFor { base.findViewById<TextView>(R.id.status_view).text == "已发布" }
        assertEquals(View.GONE, pollutants.findViewById<View>(R.id.btn_add).visibility)
    }

    @Test
    fun aPollutantAddedAfterARowWasOpenedForFinishingKeepsItsPickedType() {
        login("13800000002", "Hst@2024b")
        // Opens danger work 5005 directly; its tab 2 is the pollutant list, which starts with one
        // row.
        val intent = Intent(RuntimeEnvironment.getApplication(), DangerDetailActivity::class.java).putExtra("id", 5005)
        val detail = Robolectric.buildActivity(DangerDetailActivity::class.java, intent).setup().get()
        val pollutants = page(detail, 2)
        val fragment = detail.supportFragmentManager.findFragmentByTag("f2") as DangerPollutantFragment
        // Reads the fragment's data rather than the views, so rows not laid out still count.
        fun rows() = fragment.data!!.wfApplyPollutionTypes!!.map { it.pollutionTypeName }
        val list = pollutants.findViewById<RecyclerView>(R.id.recycler)
        waitFor { fragment.types.isNotEmpty() && list.childCount == 1 }
        val dialog = addPollutant(pollutants, 1, "2")   // 生活垃圾
        waitFor { rows().size == 2 }
        // Opening a row's finish dialog and dismissing it leaves that row unfinished, with the
        // other row's type still set in the add dialog.
        list.getChildAt(0).findViewById<View>(R.id.btn_finish).performClick()   // 含油污水's row, then left unfinished
        ShadowDialog.getLatestDialog().dismiss()
        pollutants.findViewById<View>(R.id.btn_add).performClick()
        dialog.findViewById<View>(R.id.btn_add).performClick()   // the add dialog still reads 生活垃圾 and 2
        waitFor { rows().size == 3 }
        // The third row must keep the type chosen in the dialog, not the type of the row opened
        // for finishing.
        assertEquals(listOf("含油污水", "生活垃圾", "生活垃圾"), rows())
    }

    @Test
    fun aWorkWithoutPollutantsShowsTheFirstOneAddedToIt() {
        login("13800000002", "Hst@2024b")
        // Builds a DangerWorkData for work 5005 with canFinish 1 and the given rows; an empty
        // string gives an empty array.
        fun work(rows: String) = Gson().fromJson("""{"wfApplyId": 5005, "contInfo": {"canFinish": 1}, "wfApplyPollutionTypes": [$rows]}""", DangerWorkData::class.java)
        val fragment = DangerPollutantFragment().apply { arguments = Bundle().apply { putSerializable("data", work("")) } }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Hosts the fragment alone in a bare FragmentActivity; commitNow creates its view before
        // refreshSelfData runs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.refreshSelfData(work("""{"wfApplyPollutionTypeId": 100, "pollutionTypeId": 12, "pollutionTypeName": "生活垃圾", "planCount": 2.0}"""))   // as the detail hands on after the add
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler)
        // The test passes only if the single added row appears in a list that started empty.
        waitFor { list.childCount == 1 }
    }
}
