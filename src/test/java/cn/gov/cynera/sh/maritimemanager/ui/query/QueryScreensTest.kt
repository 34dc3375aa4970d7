/*
 * Opens each query screen with ModuleName set to 查询 and checks its lists and details against
 * server records: bridges, tides, weather, laws, ship agents and yacht clubs. @Before gives the
 * active network internet capability. Tests wait for the adapters to reach the seeded counts, type
 * into the search fields and click search. They then check the new counts or the no-data panel,
 * and open details with the intent the list started.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ship.declaration.LibraryDocument

/** The query screens that list the backend stand-in's DataShare records, and their details. */
@RunWith(RobolectricTestRunner::class)
class QueryScreensTest : BackendTest() {
    @Before
    fun start() {
        // The screens check for a network with internet access before they ask.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /**
     * Adds the ModuleName extra to whichever intent is passed, so details opened from a list's
     * intent get it too.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)) =
        Robolectric.buildActivity(cls, intent.putExtra("ModuleName", "查询")).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    @Test
    fun bridgesAreListedAndTheSearchAsksForAName() {
        val activity = open(BridgeListActivity::class.java)
        // Seven bridges unfiltered. Searching with an empty name shows an error instead of
        // querying.
        waitFor { activity.list(R.id.recycler_view).adapter?.itemCount == 7 }
        activity.findViewById<View>(R.id.search).performClick()
        assertEquals("请输入大桥名称", activity.text(R.id.tv_error_info))
        activity.type(R.id.et_name, "东海")
        activity.findViewById<View>(R.id.search).performClick()
        // Asserted without waiting, so the filtered result must already be in the adapter when the
        // click returns.
        assertEquals(1, activity.list(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun tideTableIsThePlacesOfTheDay() {
        val activity = open(ChaoXiChaXunActivity::class.java)
        waitFor { activity.text(R.id.tv_tide_table_title).isNotEmpty() }   // the table shows before the answer
        val hours = listOf(R.id.table2_heightrow1_col2, R.id.table2_heightrow1_col3, R.id.table2_heightrow1_col4, R.id.table2_heightrow1_col5)
        // The default place's hourly heights are kept for comparison with 芦潮港 after the search.
        val wusong = hours.map { activity.text(it) }
        // The first table cell must look like a time: two digits, a colon, two digits.
        assertTrue(activity.text(R.id.table1_row1_col2).matches(Regex("\\d\\d:\\d\\d")))
        activity.findViewById<TextView>(R.id.select_name).text = "芦潮港"
        activity.findViewById<View>(R.id.search).performClick()
        waitFor { activity.text(R.id.tv_tide_table_title).startsWith("芦潮港") }
        // Different heights prove that the table was redrawn for the new place, not only retitled.
        assertNotEquals(wusong, hours.map { activity.text(it) })
    }

    @Test
    fun tideOfAPlaceWithoutRecordsShowsNoDataInsteadOfTheTable() {
        val activity = open(ChaoXiChaXunActivity::class.java)
        waitFor { activity.text(R.id.tv_tide_table_title).isNotEmpty() }
        activity.findViewById<TextView>(R.id.select_name).text = "黄浦"
        activity.findViewById<View>(R.id.search).performClick()
        waitFor { activity.findViewById<View>(R.id.rl_no_data).visibility == View.VISIBLE }
        // isShown is also false when a parent is hidden, so this checks that the table cells and
        // the chart are no longer visible.
        assertFalse(activity.findViewById<View>(R.id.table1_row1_col2).isShown || activity.findViewById<View>(R.id.chart01).isShown
            || activity.findViewById<View>(R.id.table2_heightrow1_col2).isShown)
        assertEquals("暂无数据", ((activity.findViewById<ViewGroup>(R.id.rl_no_data)).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun weatherListOpensTheDetailOfAForecast() {
        val activity = open(HaiShiQiXiangActivity::class.java)
        val list = activity.list(R.id.recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        list.getChildAt(0).performClick()
        // The detail opens with the intent the list started, so its extras carry the chosen
        // forecast.
        val detail = open(HaiShiQiXiangDetailActivity::class.java, shadowOf(activity).nextStartedActivity)
        assertEquals("上海海区海上大风预报", detail.text(R.id.text_third))
        assertTrue(detail.text(R.id.text_first).contains("长江口区"))
    }

    @Test
    fun lawsOfAllKindsThenOfOneKindAndADocumentsContent() {
        val activity = open(HSFGActivity::class.java)
        val list = activity.list(R.id.hsfg_list)
        // Six documents unfiltered, then two of the 法律 kind after the search.
        waitFor { list.adapter?.itemCount == 6 }
        activity.findViewById<TextView>(R.id.select_name).text = "法律"
        activity.findViewById<View>(R.id.search).performClick()
        waitFor { list.adapter?.itemCount == 2 }
        // A document built in the test stands in for a list item: only its id and title are set,
        // and it is passed as the HSFGItem extra.
        val law = LibraryDocument().apply { liB_ID = "L003"; liB_TITLE = "中华人民共和国船员条例" }
        val detail = open(HSFGDetailActivity::class.java, Intent().putExtra("HSFGItem", law))
        waitFor { detail.text(R.id.first_text).contains("修订说明.docx") }
        // The document's content goes into the WebView as data and is read back through
        // lastLoadData.
        assertTrue(shadowOf(detail.findViewById<WebView>(R.id.web_view)).lastLoadData.data.contains("船员适任证书"))
    }

    @Test
    fun agentsAllThenThoseNamedAfterTheSearch() {
        val activity = open(ChuanBoDaiLiActivity::class.java)
        val list = activity.list(R.id.content_list)
        // Ten agents unfiltered, then three whose names match 东海.
        waitFor { list.adapter?.itemCount == 10 }
        activity.type(R.id.select_title, "东海")
        activity.findViewById<View>(R.id.search).performClick()
        waitFor { list.adapter?.itemCount == 3 }
    }

    @Test
    fun yachtClubListOpensTheDetailOfAClub() {
        val activity = open(YouTingJuLeBuActivity::class.java)
        val list = activity.list(R.id.content_list)
        waitFor { list.adapter?.itemCount == 3 && list.childCount > 0 }
        // The second row is clicked, so the detail must show that club's name and date.
        list.getChildAt(1).performClick()
        val detail = open(YouTingJuLeBuDetailActivity::class.java, shadowOf(activity).nextStartedActivity)
        assertEquals("上海临港游艇俱乐部", detail.text(R.id.club_name_txt))
        assertEquals("2021-03-02", detail.text(R.id.club_date1_txt))
    }

    @Test
    fun yachtClubSearchWithoutMatchLeavesNoEarlierRows() {
        val activity = open(YouTingJuLeBuActivity::class.java)
        val list = activity.list(R.id.content_list)
        waitFor { list.adapter?.itemCount == 3 }
        activity.type(R.id.select_title, "没有这个俱乐部")
        activity.findViewById<View>(R.id.search).performClick()
        waitFor { activity.findViewById<View>(R.id.rl_no_data).visibility == View.VISIBLE }
        // A search without matches must empty the adapter as well as show the no-data panel.
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun lawDetailWithoutADocumentCloses() {
        val detail = open(HSFGDetailActivity::class.java)
        // Without the HSFGItem extra, the detail finishes during setup.
        assertTrue(detail.isFinishing)
    }
}
