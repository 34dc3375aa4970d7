package cn.gov.cynera.sh.maritimemanager.ui.query

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.ui.MainActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.ui.map.MapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** 浮筒系泊: the pontoons with the width their moored ships leave, and one of them shown on the map. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class PontoonListActivityTest : BackendTest() {
    @Test
    fun pontoonsShowTheWidthLeftAndOneOpensOnTheMap() {
        val activity = Robolectric.buildActivity(PontoonListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.content_list)
        // All three rows are laid out only on the tall screen set in @Config.
        waitFor { list.visibility == View.VISIBLE && list.childCount == 3 }
        val rows = (0 until 3).map { list.getChildAt(it) }
        fun TextView.string() = text.toString()
        // Two ships of 12 m and 10 m beam at the 30 m pontoon; one of 22 m at the 20 m one; none at the third.
        assertEquals(listOf("8.0米", "0.0米", "25.0米"), rows.map { it.findViewById<TextView>(R.id.rest_width).string() })
        // A pontoon with 0.0 m left shows as full.
        assertEquals("不可系泊，已满", rows[1].findViewById<TextView>(R.id.tv_status).string())
        // The position opens MainActivity on the map and first sets MapFragment's pontoon fields,
        // which are checked after the start.
        rows[0].findViewById<View>(R.id.pontoon_position).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("toMap", false) && MapFragment.pontoonShow)
        assertEquals("黄浦江3号浮筒", MapFragment.pontoonName)
    }
}
