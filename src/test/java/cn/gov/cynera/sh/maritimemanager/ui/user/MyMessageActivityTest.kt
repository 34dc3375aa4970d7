package cn.gov.cynera.sh.maritimemanager.ui.user

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** My messages against the backend stand-in: the account's messages, and reading one. */
@RunWith(RobolectricTestRunner::class)
class MyMessageActivityTest {
    private lateinit var backend: Backend
    private val retriever get() = RepositoryRetriever.getInstance()

    @Before
    fun start() {
        backend = Backend.start(Backend.PORT)
        AppDatabase.getInstance().userTokenDao().save(runBlocking { retriever.login("13800000001", "Hst@2024a", "device") }.data!!)
    }

    @After
    fun stop() {
        backend.stop()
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

    private fun unread() = (runBlocking { retriever.getMessageUnreadCnt() }.data as Double).toInt()

    @Test
    fun readingAMessageLowersTheUnreadCount() {
        val activity = Robolectric.buildActivity(MyMessageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter?.itemCount == 8 && list.childCount > 0 }
        assertEquals(2, unread())
        list.getChildAt(0).findViewById<View>(R.id.btn_read).performClick()
        waitFor { unread() == 1 }
    }
}
