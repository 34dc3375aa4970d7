/*
 * Loads one crew shift report and lays it out in two tabs. onCreate sets the base class's type, id
 * and listType from the extras before calling initData, because the loader lambda sends id with
 * the request. When the data arrives, the attachments go to the base class and to the second tab,
 * and the whole report goes to the first tab. CrewShiftTabListener names the tabs through
 * configureTab.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding.PagerLayoutBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.components.TabsPagerAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.EpidemicType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * One crew shift report ("id", "listType" extras): base info and attachments in two tabs, with the
 * server's buttons in the menu.
 */
class CrewShiftDetailActivity : BaseCrewShiftActivity() {
    private lateinit var binding: PagerLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.title_epidemic_situation))
        type = EpidemicType.CREW_SHIFT
        // A missing "id" extra becomes 0 and is sent to the server as "0".
        id = intent.getIntExtra("id", 0)
        listType = intent.getStringExtra("listType")
        initData()
    }

    override fun initData() {
        loadReport("cyhb_crewshift_detail", { RepositoryRetriever.getInstance().getCrewShiftData(it, id.toString()) }, { it.buttonItems }) { data ->
            setAttachmentItems(data.attachment)
            val baseInfo = CrewShiftBaseInfoFragment().apply {
                arguments = Bundle().apply { putSerializable("data", data) }
            }
            val attachment = CrewShiftAttachmentFragment().apply {
                arguments = Bundle().apply { putSerializable("data", data.attachment) }
            }
            val fragments: ArrayList<Fragment> = arrayListOf(baseInfo, attachment)
            binding.pager.adapter = TabsPagerAdapter(this@CrewShiftDetailActivity, fragments)
            val titles = arrayListOf(getString(R.string.tab_base_info), getString(R.string.tab_attachment))
            // The adapter must be set before attach(). attach() then creates one tab per fragment
            // and asks the listener for each title.
            TabLayoutMediator(binding.tabLayout, binding.pager, CrewShiftTabListener(titles, 0)).attach()
        }
    }

    companion object {
        /** Tab title bridge called by CrewShiftTabListener (kind 0). */
        @JvmStatic
        fun configureTab(titles: List<*>, tab: TabLayout.Tab, position: Int) {
            // position indexes the titles list, so the list must hold one String per fragment: 0
            // for base info and 1 for attachments.
            tab.text = titles[position] as String
        }
    }
}
