/*
 * Hosts the agent process screen, which has three tabbed ReviewFragment pages in a pager plus a
 * button that opens AgentNoticeActivity to start a new application. The button uses the same
 * one-second click lock as the notice screen.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.binding.AgentProcessActivityBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.components.TabsPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

class AgentProcessNewActivity : BaseActivity() {
    private lateinit var binding: AgentProcessActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgentProcessActivityBinding.inflate(layoutInflater)
        this.setContentView(binding.root)

        this.title = getString(R.string.title_agent_process)
        renderUI()
        binding.btnAgentApplication.setOnClickListener {
            it.isClickable = false
            val intent = Intent(this, AgentNoticeActivity::class.java)
            startActivity(intent)

            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
    }

    private fun renderUI() {
        // Three ReviewFragment pages are created with arguments "1", "2" and "3", in the same
        // order as the tabs.
        var fragmentList = ArrayList<ReviewFragment>()
        var fragment1 = ReviewFragment.newInstance("1")
        var fragment2 = ReviewFragment.newInstance("2")
        var fragment3 = ReviewFragment.newInstance("3")
        fragmentList.add(fragment1)
        fragmentList.add(fragment2)
        fragmentList.add(fragment3)
        val adapter = TabsPagerAdapter(this, fragmentList)

        binding.pager.adapter = adapter

        binding.tabLayout.visibility = View.VISIBLE
        binding.pager.visibility = View.VISIBLE

        // Titles are matched to pages by index, so this list must stay the same length and order
        // as fragmentList. Otherwise the mediator's tabTitles[position] lookup goes out of range
        // or mislabels a page.
        var tabTitles = ArrayList<String>()
        tabTitles.add(resources.getString(R.string.tab_agent_title_1))
        tabTitles.add(resources.getString(R.string.tab_agent_title_2))
        tabTitles.add(resources.getString(R.string.tab_agent_title_3))

        // attach() links the tab layout to the pager, which already has its adapter set, and
        // creates one tab per page, labelled through the callback.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager
        ) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // This assumes the TabLayout's first child is the LinearLayout that holds the tabs.
        // Dividers appear only between tabs, with 20 pixels of padding at each end.
        val tabStrip = binding.tabLayout.getChildAt(0) as LinearLayout
        tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tabStrip.dividerPadding = 20
    }
}
