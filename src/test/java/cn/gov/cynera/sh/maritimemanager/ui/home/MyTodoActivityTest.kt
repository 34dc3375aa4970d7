package cn.gov.cynera.sh.maritimemanager.ui.home

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.modules.illegal.IllegalNoticeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My todo items (我的待办) against the backend stand-in: an item opens the page of its business by its status. */
@RunWith(RobolectricTestRunner::class)
class MyTodoActivityTest : BackendTest() {
    @Before
    fun start() {
        login()
    }

    @Test
    fun penaltyNoticeItemOpensItsCase() {
        val activity = Robolectric.buildActivity(MyTodoActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.childCount > 0 }
        // Only rows currently laid out are children, so the wanted row must be among those visible
        // without scrolling.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        rows.first { it.findViewById<TextView>(R.id.todo_title).text == "行政处罚告知" }.performClick()
        var next: Intent? = null
        // The start is looked for on both the application shadow and the activity shadow, since
        // either context may be the one that launches it.
        waitFor { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(IllegalNoticeActivity::class.java.name, next!!.component!!.className)
        assertEquals("HS20260012", next!!.getStringExtra("case_no"))
    }
}
