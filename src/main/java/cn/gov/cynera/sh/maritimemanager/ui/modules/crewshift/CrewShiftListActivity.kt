package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding.PagerLayoutBinding
import cn.gov.cynera.sh.maritimemanager.BaseActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.components.TabsPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Crew shift reports in two tabs: tab "1" lists the reports still in progress and tab "2" the
 * finished or returned ones; CrewShiftFragment picks the status filter from the tab number.
 */
class CrewShiftListActivity : BaseActivity() {
    private lateinit var binding: PagerLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.title_epidemic_situation))

        // Tab numbers go in as strings; the page order must match the title order.
        val fraArray: ArrayList<Fragment> = arrayListOf(
            CrewShiftFragment.newInstance("1"),
            CrewShiftFragment.newInstance("2")
        )
        binding.pager.adapter = TabsPagerAdapter(this, fraArray)
        val titleArray: ArrayList<String> = arrayListOf(
            getString(R.string.tab_crew_shift_title_1),
            getString(R.string.tab_crew_shift_title_2)
        )
        // Kind 2 sends tab titles to this class's configureTab.
        TabLayoutMediator(binding.tabLayout, binding.pager, CrewShiftTabListener(titleArray, 2)).attach()
    }

    companion object {
        /** Tab title bridge called by CrewShiftTabListener (kind 2). */
        @JvmStatic
        fun configureTab(titles: List<*>, tab: TabLayout.Tab, position: Int) {
            // Throws if position is outside titles or the entry is not a String.
            tab.text = titles[position] as String
        }
    }
}
