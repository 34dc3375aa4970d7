/*
 * Shows the agent process screen. Three ReviewFragment pages, created with arguments "1", "2" and
 * "3", sit in a ViewPager under a TabLayout, and a button leads to AgentNoticeActivity. The
 * TabLayoutMediator names each tab from titleArray by page position, so the fragment and title
 * lists must stay the same length and order.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agent

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.components.TabsPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.AgentProcessActivityBinding

class AgentProcessActivity : BaseActivity() {
    private lateinit var binding: AgentProcessActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentProcessActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.setTitle(getString(R.string.title_agent_process))

        renderUI()

        val applyBtn = binding.btnAgentApplication
        // The button is disabled for 1000 ms after each tap, so repeated taps within that window
        // do not start AgentNoticeActivity more than once.
        applyBtn.setOnClickListener {
            applyBtn.isClickable = false
            val intent = Intent(this, AgentNoticeActivity::class.java)
            startActivity(intent)
            applyBtn.postDelayed({
                applyBtn.isClickable = true
            }, 1000)
        }

    }

    private fun renderUI() {
        val fraArray: ArrayList<Fragment> = ArrayList()
        val fragm1: Fragment = ReviewFragment.newInstance("1")
        val fragm2: Fragment = ReviewFragment.newInstance("2")
        val fragm3: Fragment = ReviewFragment.newInstance("3")
        fraArray.add(fragm1)
        fraArray.add(fragm2)
        fraArray.add(fragm3)
        val tabsPagerAdapter = TabsPagerAdapter(
            this,
            fraArray)
        binding.pager.adapter = tabsPagerAdapter

        binding.tabLayout.visibility = View.VISIBLE
        binding.pager.visibility = View.VISIBLE

        val titleArray: ArrayList<String> = ArrayList()
        titleArray.add(resources.getString(R.string.tab_agent_title_1))
        titleArray.add(resources.getString(R.string.tab_agent_title_2))
        titleArray.add(resources.getString(R.string.tab_agent_title_3))
        // Position i indexes titleArray directly, so a fourth fragment without a fourth title
        // would throw IndexOutOfBoundsException.
        TabLayoutMediator(binding.tabLayout, binding.pager) {
                tab: TabLayout.Tab, i: Int ->
                tab.text = titleArray[i]
        }.attach()

        // The TabLayout's first child is cast to LinearLayout to draw dividers between tabs.
        // dividerPadding is in pixels, so 20 does not scale with screen density.
        val linearLayout = binding.tabLayout.getChildAt(0) as LinearLayout
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        linearLayout.dividerPadding = 20
    }
}
