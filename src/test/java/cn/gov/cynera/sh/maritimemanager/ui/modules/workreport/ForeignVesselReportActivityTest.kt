/*
 * Fills in ForeignVesselReportActivity the way a user would, then sends it. A first submit with
 * every field empty is refused by a dialog naming 船名 first. The base fields are then set, and
 * btn_add gives the cargo page a second row. Both rows are filled through type(). The second
 * submit must finish the activity and show the success toast.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.workreport

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** 外籍船舶报告 against the backend stand-in: the base information and cargo tabs, and sending the report. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // tall enough for both cargo rows to be laid out
class ForeignVesselReportActivityTest : BackendTest() {
    @Before
    fun start() {
        login()
    }

    /** Types into a field as a user does: the cargo rows take what is typed into the focused field. */
    private fun type(field: EditText, text: String) {
        // Focus comes first because the cargo rows take what is typed into the focused field;
        // setText on an unfocused row field is not relied on.
        field.requestFocus()
        field.setText(text)
    }

    @Test
    fun aCheckedReportWithTwoCargoesIsSent() {
        // visible() attaches the window, so focus requests and the layout of the cargo rows take
        // effect.
        val controller = Robolectric.buildActivity(ForeignVesselReportActivity::class.java).setup().visible()
        val activity = controller.get()
        activity.findViewById<View>(R.id.btn_submit).performClick()
        // With every field empty, the refusal starts with 船名, so validation begins at the ship
        // name.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.startsWith("船名"))

        for ((id, text) in listOf(R.id.et_ship_name to "OCEAN PEARL", R.id.et_callsign to "9VAB7", R.id.et_imo to "9312345",
            R.id.et_mmsi to "563012345", R.id.et_last_port to "SINGAPORE", R.id.et_next_port to "SHANGHAI",
            R.id.et_ready_date to "2026-03-12", R.id.et_ready_time to "08:00", R.id.et_leave_date to "2026-03-14",
            R.id.et_leave_time to "18:30", R.id.et_declare_unit to "上海外轮代理有限公司", R.id.et_declare_man to "陈明"))
            // Base fields take setText directly; only the cargo rows need focus.
            activity.findViewById<EditText>(id).setText(text)

        val pager = activity.findViewById<ViewPager2>(R.id.pager)
        pager.currentItem = 1
        // The pager's page 1 fragment is tagged "f1", and requireView throws if its view does not
        // exist yet.
        val cargo = activity.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        cargo.findViewById<View>(R.id.btn_add).performClick()
        val rows = cargo.findViewById<RecyclerView>(R.id.recycler)
        // After btn_add, two rows must be laid out as children, which the tall screen qualifier
        // leaves room for.
        waitFor { rows.childCount == 2 }
        for (i in 0 until 2) {
            val row = rows.getChildAt(i)
            type(row.findViewById(R.id.et_name), if (i == 0) "ACETONE" else "METHANOL")
            type(row.findViewById(R.id.et_number), if (i == 0) "UN1090" else "UN1230")
            type(row.findViewById(R.id.et_type), "Y")
            type(row.findViewById(R.id.et_weight), "1200")
        }
        // With every required field and both cargo rows filled, submit sends the report and the
        // activity finishes.
        activity.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { activity.isFinishing }
        assertEquals("外籍船舶报告已提交", ShadowToast.getTextOfLatestToast())
    }
}
