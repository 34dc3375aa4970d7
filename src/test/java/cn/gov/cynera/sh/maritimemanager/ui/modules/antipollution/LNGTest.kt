/*
 * Exercises the LNG work-report screens under two logged-in company accounts. enter() logs in and
 * then blanks the stored anti-pollution user, so the screens start with none. listed() opens
 * DangerListActivity for the LNG report type and one list kind and returns the adapter's count.
 * One test saves the binding form empty, then filled, and checks the stored user type and the
 * incomplete works it can now see. The other cancels a work from its detail page and checks that
 * history grows by one.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.common.AntipollutionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** LNG船加注作业报告 against the backend stand-in's anti-pollution service: binding a company ship, its works. */
@RunWith(RobolectricTestRunner::class)
class LNGTest : BackendTest() {
    /** Logs in as a user would after a logout, entering the module as LNGHomeActivity does (no stored anti-pollution user). */
    private fun enter(mobile: String, password: String) {
        login(mobile, password)
        // Blanking it after login keeps a user type saved earlier in the shared database from
        // carrying over into this test.
        HSTDBHelper.getInstance(RuntimeEnvironment.getApplication()).setValue("anti_pollution_user", "")
    }

    /** The number of works that the LNG list of this kind shows. */
    private fun listed(type: AntipollutionType): Int {
        val intent = Intent(RuntimeEnvironment.getApplication(), DangerListActivity::class.java)
            .putExtra("work_report_type", WorkReportType.LNG).putExtra("type", type)
        val list = Robolectric.buildActivity(DangerListActivity::class.java, intent).setup().get().findViewById<RecyclerView>(R.id.recycler_view)
        // The count is taken as soon as an adapter is set, so it assumes the adapter arrives
        // together with its data.
        waitFor { list.adapter != null }
        return list.adapter!!.itemCount
    }

    @Test
    fun companyBindingRefusesEmptyFieldsThenBindsTheShip() {
        enter("13800000001", "Hst@2024a")
        val intent = Intent(RuntimeEnvironment.getApplication(), AntiCompanyRegisterActivity::class.java)
            .putExtra("work_report_type", WorkReportType.LNG)
        val activity = Robolectric.buildActivity(AntiCompanyRegisterActivity::class.java, intent).setup().get()
        // Not registered yet: the form is shown empty, for a ship.
        waitFor { activity.findViewById<View>(R.id.et_car).visibility == View.GONE }
        activity.findViewById<View>(R.id.btn_save).performClick()
        // The empty save must be refused on the phone: the toast ends in 不能为空 and no user type is
        // stored yet.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("不能为空"))
        assertEquals(null, AntipollutionUtil.getUserType(activity))

        for ((id, text) in listOf(R.id.et_user_name to "张海", R.id.et_phone to "13800000001", R.id.et_company to "上海东海航运有限公司",
            R.id.et_verification_code to "DH2024", R.id.et_bind_type to "船舶", R.id.et_ship_name to "东海LNG加注1号", R.id.et_mmsi to "413000101"))
            activity.findViewById<EditText>(id).setText(text)
        activity.findViewById<View>(R.id.btn_save).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "绑定成功" }
        assertEquals(AntipollutionUtil.UserType.COMPANY_SHIP_BINDING, AntipollutionUtil.getUserType(activity))
        // After a successful binding the account sees two incomplete works.
        assertEquals(2, listed(AntipollutionType.INCOMPLETE))
    }

    @Test
    fun aWorkCancelledWithAProperReasonMovesToHistory() {
        enter("13800000002", "Hst@2024b")
        // One history entry before cancelling is the baseline for the count of two at the end.
        assertEquals(1, listed(AntipollutionType.HISTORY))
        val intent = Intent(RuntimeEnvironment.getApplication(), DangerDetailActivity::class.java).putExtra("id", 5001)
        val detail = Robolectric.buildActivity(DangerDetailActivity::class.java, intent).setup().get()
        var page: View? = null
        waitFor {
            // The fragment tagged f0 holds the first page; its cancel button is clicked only once
            // it is visible.
            page = detail.supportFragmentManager.findFragmentByTag("f0")?.view
            page?.findViewById<View>(R.id.btn_cancel)?.visibility == View.VISIBLE
        }
        page!!.findViewById<View>(R.id.btn_cancel).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The code's check: a reason of fewer than 7 characters is refused and nothing is sent.
        dialog.findViewById<EditText>(R.id.et_reason).setText("不去了")
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        // The short reason leaves the dialog open with only this toast; the longer reason typed
        // next into the same dialog is the one that goes through.
        assertEquals("取消说明不能为空或者过于简单，请详细填写！", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.et_reason).setText("受船方靠泊计划变更影响，本次加注取消")
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        // Success is first seen on the page's status field; the toast and the history count are
        // checked after it.
        waitFor { page!!.findViewById<TextView>(R.id.status_value).text == "已取消" }
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        assertEquals(2, listed(AntipollutionType.HISTORY))
    }
}
