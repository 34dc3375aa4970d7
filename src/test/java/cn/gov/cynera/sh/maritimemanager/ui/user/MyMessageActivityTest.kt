/*
 * Logs in before each test, then opens MyMessageActivity and compares its list with the unread
 * count, which is fetched directly from RepositoryRetriever under runBlocking without going
 * through the UI. Reading one message must lower that count from 2 to 1.
 */
package cn.gov.cynera.sh.maritimemanager.ui.user

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My messages against the backend stand-in: the account's messages, and reading one. */
@RunWith(RobolectricTestRunner::class)
class MyMessageActivityTest : BackendTest() {
    private val retriever get() = RepositoryRetriever.getInstance()

    @Before
    fun start() {
        login()
    }

    /**
     * The count arrives as a Double in data, so it is cast and truncated; any other type throws
     * ClassCastException.
     */
    private fun unread() = (runBlocking { retriever.getMessageUnreadCnt() }.data as Double).toInt()

    @Test
    fun readingAMessageLowersTheUnreadCount() {
        val activity = Robolectric.buildActivity(MyMessageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Both conditions are needed: eight items in the adapter, and at least one laid-out child
        // for getChildAt(0) below.
        waitFor { list.adapter?.itemCount == 8 && list.childCount > 0 }
        assertEquals(2, unread())
        list.getChildAt(0).findViewById<View>(R.id.btn_read).performClick()
        // The read request is asynchronous, so the count is polled until it drops from 2 to 1.
        waitFor { unread() == 1 }
    }
}
