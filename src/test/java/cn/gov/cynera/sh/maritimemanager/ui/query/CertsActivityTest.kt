/*
 * Drives the certificate screen under Robolectric, with a login before each test. One test opens
 * it with the "mine" extra and checks the tab titles, the hidden ll_content view, the pager's page
 * count and the first page's size. The other searches by an ID number and checks the single tab
 * and the certificate number shown. Both reach the first page through the tag "f0", which
 * ViewPager2's FragmentStateAdapter gives the fragment for item id 0, so they wait for that
 * fragment before asserting.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import cn.gov.cynera.sh.maritimemanager.BackendTest
import cn.gov.cynera.sh.maritimemanager.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** 我的证书 against the backend stand-in: the account's certificates load into tabs and pages. */
@RunWith(RobolectricTestRunner::class)
class CertsActivityTest : BackendTest() {
    @Before
    fun start() {
        // Runs before each test, so both tests start from a logged-in account.
        login()
    }

    @Test
    fun myCertificatesShowTheirTabsAndPages() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CertsActivity::class.java).putExtra("mine", true)
        val activity = Robolectric.buildActivity(CertsActivity::class.java, intent).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tl_agent_head)
        val pager = activity.findViewById<ViewPager2>(R.id.vp_agent_pager)
        // Tabs can appear before the pager has laid out its first page, so the wait needs both
        // conditions; checking the page height earlier could read 0.
        waitFor { tabs.tabCount > 0 && activity.supportFragmentManager.findFragmentByTag("f0")?.view?.isLaidOut == true }
        // Titles are read by index, so the expected list also fixes their order.
        assertEquals(listOf("海船船员适任证书", "海船船员培训合格证", "海员证"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_content).visibility)
        assertEquals(3, pager.adapter!!.itemCount)
        // The first page fills the pager below the tabs, so its certificate shows.
        val page = activity.supportFragmentManager.findFragmentByTag("f0")!!.view!!
        // A page of height 0 would also fail here, even if the fragment exists.
        assertTrue(page.height > 0 && page.height == pager.height)
    }

    @Test
    fun aCrewMembersInlandCertificateIsFoundByTheIdNumber() {
        // No "mine" extra is passed here, so the screen opens for searching.
        val activity = Robolectric.buildActivity(CertsActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.select_no).setText("320102198803154321")
        activity.findViewById<View>(R.id.search).performClick()
        val tabs = activity.findViewById<TabLayout>(R.id.tl_agent_head)
        waitFor { activity.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<TextView>(R.id.cert_no) != null }
        assertEquals(listOf(activity.getString(R.string.tab_cert_title_7)), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The expected number is the typed ID number followed by "N".
        assertEquals("320102198803154321N", activity.supportFragmentManager.findFragmentByTag("f0")!!.view!!.findViewById<TextView>(R.id.cert_no).text.toString())
    }
}
