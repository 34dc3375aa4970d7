package cn.gov.cynera.sh.maritimemanager.ui.home

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.data.AppDatabase
import cn.gov.cynera.sh.maritimemanager.ui.modules.illegal.IllegalNoticeActivity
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

/** My todo items (我的待办) against the backend stand-in: an item opens the page of its business by its status. */
@RunWith(RobolectricTestRunner::class)
class MyTodoActivityTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start(Backend.PORT)
        // The app\'s database outlives each test: only this account\'s token is kept.
        with(AppDatabase.getInstance().userTokenDao()) { clear(); save(runBlocking { RepositoryRetriever.getInstance().login("13800000001", "Hst@2024a", "device") }.data!!) }
    }

    @After
    fun stop() {
        backend.stop()
        AppDatabase.getInstance().userTokenDao().clear()
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun penaltyNoticeItemOpensItsCase() {
        val activity = Robolectric.buildActivity(MyTodoActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.childCount > 0 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        rows.first { it.findViewById<TextView>(R.id.todo_title).text == "行政处罚告知" }.performClick()
        var next: Intent? = null
        waitFor { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(IllegalNoticeActivity::class.java.name, next!!.component!!.className)
        assertEquals("HS20260012", next!!.getStringExtra("case_no"))
    }
}
