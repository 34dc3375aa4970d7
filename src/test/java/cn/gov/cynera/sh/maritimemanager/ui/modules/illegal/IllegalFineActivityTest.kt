package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.Backend
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The fine screen (罚款) against the backend stand-in's seeded cases: 已缴款 only for a paid fine. */
@RunWith(RobolectricTestRunner::class)
class IllegalFineActivityTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start(Backend.PORT)
        AppDatabase.getInstance().userTokenDao().save(runBlocking { RepositoryRetriever.getInstance().login("13800000001", "Hst@2024a", "device") }.data!!)
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** Opens the case and waits until its number is shown; returns (已缴款, 未缴款) visibility. */
    private fun payment(caseNo: String, shown: String): Pair<Int, Int> {
        val intent = Intent(RuntimeEnvironment.getApplication(), IllegalFineActivity::class.java)
            .putExtra("case_no", caseNo).putExtra("type", 2)
        val activity = Robolectric.buildActivity(IllegalFineActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 20_000
        while (activity.findViewById<TextView>(R.id.tv_case_no).text.toString() != shown) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return activity.findViewById<View>(R.id.tv_pay).visibility to activity.findViewById<View>(R.id.tv_unpay).visibility
    }

    @Test
    fun paidShowsOnlyForAPaidFine() {
        assertEquals(View.GONE to View.VISIBLE, payment("HS20260007", "2026-沪海-0007"))
        assertEquals(View.VISIBLE to View.GONE, payment("HS20260003", "2026-沪海-0003"))
    }
}
