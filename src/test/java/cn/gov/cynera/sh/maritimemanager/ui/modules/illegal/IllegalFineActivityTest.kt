package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal

import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.R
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
        // The case number passed is the internal one; the screen shows it formatted, and that
        // formatted text is what the wait checks.
        val intent = Intent(RuntimeEnvironment.getApplication(), IllegalFineActivity::class.java)
            .putExtra("case_no", caseNo).putExtra("type", 2)
        val activity = Robolectric.buildActivity(IllegalFineActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.tv_case_no).text.toString() == shown }
        return activity.findViewById<View>(R.id.tv_pay).visibility to activity.findViewById<View>(R.id.tv_unpay).visibility
    }

    @Test
    fun paidShowsOnlyForAPaidFine() {
        // 0007 is unpaid and 0003 is paid, and each shows only its own label.
        assertEquals(View.GONE to View.VISIBLE, payment("HS20260007", "2026-沪海-0007"))
        assertEquals(View.VISIBLE to View.GONE, payment("HS20260003", "2026-沪海-0003"))
    }
}
