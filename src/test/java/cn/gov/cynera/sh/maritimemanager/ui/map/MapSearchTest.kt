package cn.gov.cynera.sh.maritimemanager.ui.map

import android.app.Activity
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.Switch
import android.widget.TextView
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.data.HSTDBHelper
import cn.gov.cynera.sh.maritimemanager.data.HstSearchItem
import cn.gov.cynera.sh.maritimemanager.data.HstWarningItem
import cn.gov.cynera.sh.maritimemanager.data.HstWarningPoint
import cn.gov.cynera.sh.maritimemanager.data.HstWarningPropertiesItem
import cn.gov.cynera.sh.maritimemanager.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The map tab's search box and ship tracks against the backend stand-in's seeded ships. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class MapSearchTest : BackendTest() {
    @Before
    fun start() {
        HSTDBHelper.getInstance(RuntimeEnvironment.getApplication()).setValue("privacy", "1")
    }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * A down and up at the same point, 50 ms apart, in the view's own coordinates.
     */
    private fun tap(v: View, x: Float, y: Float) {
        val time = android.os.SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun pickingASuggestionMovesToTheShipSelectsItAndDrawsItsTrack() {
        // The window has the focus, as on a phone, so that the search box can show its suggestions.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().windowFocusChanged(true).get()
        waitFor { find(activity.window.decorView, "地图") != null }
        var tab: View = find(activity.window.decorView, "地图")!!
        // The label may not be clickable itself, so the search climbs to the nearest clickable
        // parent.
        while (!tab.isClickable) tab = tab.parent as View
        tab.performClick()
        // MapFragment can sit inside another fragment's child manager, so both levels are
        // searched.
        val map = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<MapFragment>().first()
        // The map must be loaded before its switch and map view are used.
        waitFor { MapFragment.mLoaded }
        // Tracks are switched on before searching, so selecting the ship draws its track.
        map.mRoot!!.findViewById<Switch>(R.id.map_switch_path).performClick()   // 显示船舶轨迹
        val search = activity.findViewById<AutoCompleteTextView>(R.id.search_boat)
        search.requestFocus()
        search.setText("东海")
        // Robolectric keeps the window's visibility GONE, so the box doesn't open its list by itself: open it as it would.
        waitFor { search.adapter.count > 0 }
        search.showDropDown()
        // The drop-down is the application's most recent popup window.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        waitFor { list.childCount > 0 }
        assertEquals("东海1", (list.adapter.getItem(0) as HstSearchItem).name_zh)
        list.performItemClick(list.getChildAt(0), 0, 0)
        // The map center's x must be the ship's longitude, 121.795, within 1e-6.
        assertEquals(121.795, map.mMapView!!.screenToLocation(Point(map.mMapView!!.width / 2, map.mMapView!!.height / 2)).x, 1e-6)
        assertEquals(413000001, map.mSelectMMSI)
        // Once drawn there the ship is selected and its track of the last hour is drawn: its four positions
        // with the lines between them, and the line on to the ship and its own position.
        waitFor { map.mBoatGraphics!![413000001]?.boat?.isSelected == true && map.mGraphicsOverlayBoatpath!!.graphics.size == 9 }
        // A tap at the center hits the ship the map just moved to.
        tap(map.mMapView!!, map.mMapView!!.width / 2f, map.mMapView!!.height / 2f)
        waitFor { map.mRoot!!.findViewById<View>(R.id.ship_info).visibility == View.VISIBLE }
        assertEquals("413000001", map.mRoot!!.findViewById<TextView>(R.id.mmsi).text.toString())
    }

    @Test
    fun aRecycledWarningRowWithoutPositionLocatesNothing() {
        // A warning with no points gets an empty properties list.
        fun warning(id: String, vararg points: HstWarningPoint) = HstWarningItem(id, true, "航行警告", null, "上海", null, null, null,
            "2026-12-01", "2026-12-31", null, 1, null, null,
            if (points.isEmpty()) arrayListOf() else arrayListOf(HstWarningPropertiesItem("k", 0, "线", arrayOf(*points))))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = WarningAdapter(listOf(warning("w1", HstWarningPoint(121.5, 31.2), HstWarningPoint(121.6, 31.3)), warning("w2")))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        // Binding the same holder to w1 and then w2 mimics a recycled row. The click must not
        // reuse w1's positions.
        adapter.onBindViewHolder(holder, 1)   // the row scrolled out and back in for a warning without position
        holder.binding.position.performClick()
        // Locating nothing means no activity was started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
