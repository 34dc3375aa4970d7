/*
 * Checks the fine screen's paid and unpaid markers for two server cases, and the delete behaviour
 * of the reconsideration picture grid. payment() opens IllegalFineActivity for a case number with
 * type 2 and returns the visibility of tv_pay and tv_unpay once the formatted case number is
 * shown. The grid test builds GridImageAdapter directly in a bare Activity and counts the
 * adapter's change notifications with an observer.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.BackendTest
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.query.adpter.GridImageAdapter
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The fine screen (罚款) against the backend stand-in's seeded cases: 已缴款 only for a paid fine. */
@RunWith(RobolectricTestRunner::class)
class IllegalFineActivityTest : BackendTest() {
    @Before
    fun start() {
        login()
    }

    /** Opens the case and waits until its number is shown; returns (已缴款, 未缴款) visibility. */
    private fun payment(caseNo: String, shown: String): Pair<Int, Int> {
        val intent = Intent(RuntimeEnvironment.getApplication(), IllegalFineActivity::class.java)
            .putExtra("case_no", caseNo).putExtra("type", 2)
        val activity = Robolectric.buildActivity(IllegalFineActivity::class.java, intent).setup().get()
        // The number shown differs from the one requested (HS20260007 shows as 2026-沪海-0007).
        // Waiting for it therefore proves the server's case is bound before the visibilities are
        // read.
        waitFor { activity.findViewById<TextView>(R.id.tv_case_no).text.toString() == shown }
        return activity.findViewById<View>(R.id.tv_pay).visibility to activity.findViewById<View>(R.id.tv_unpay).visibility
    }

    @Test
    fun paidShowsOnlyForAPaidFine() {
        assertEquals(View.GONE to View.VISIBLE, payment("HS20260007", "2026-沪海-0007"))
        assertEquals(View.VISIBLE to View.GONE, payment("HS20260003", "2026-沪海-0003"))
    }

    @Test
    fun deletingAPictureFromAFullReconsiderationGridBringsBackTheAddTile() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Nine pictures fill the grid completely.
        val adapter = GridImageAdapter(activity, (1..9).map { LocalMedia().apply { path = "/sdcard/DCIM/Camera/$it.jpg" } })
        val grid = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 3); this.adapter = adapter }
        activity.setContentView(grid)
        // Measuring and laying out at 1080x1920 attaches the grid's children, so getChildAt(0)
        // exists for the delete click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        var rows = adapter.itemCount   // what the grid is told it holds
        // The observer follows removals and insertions. If the adapter announced only a removal
        // while the add tile came back, rows would end at 8 while itemCount is 9.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount }
        })
        grid.getChildAt(0).findViewById<View>(R.id.iv_del).performClick()
        assertEquals(9, adapter.itemCount)   // 8 pictures and the add tile
        assertEquals(adapter.itemCount, rows)
    }
}
