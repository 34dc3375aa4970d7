/*
 * Shows one abnormal health or rescue report. onCreate reads the epidemic type, id and list type
 * from the intent, then initData loads the report and puts it into a pager with a single base-info
 * tab. The epidemic type chooses only the config key handed to loadReport; both types fetch
 * through getAbnormalHealth.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding.PagerLayoutBinding
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.api.RepositoryRetriever
import cn.gov.cynera.sh.maritimemanager.components.TabsPagerAdapter
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.BaseCrewShiftActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.EpidemicType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * One abnormal health or rescue report ("id", "epidemic_type", "listType" extras): base info in a
 * tab, with the server's buttons in the menu.
 */
class HealthDetailActivity : BaseCrewShiftActivity() {
    private lateinit var binding: PagerLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.title_epidemic_situation))
        // When the extra is missing, type stays null and initData falls back to the health detail
        // key.
        type = intent.getSerializableExtra("epidemic_type") as EpidemicType?
        id = intent.getIntExtra("id", 0)
        listType = intent.getStringExtra("listType")
        initData()
    }

    override fun initData() {
        // Only RESCUE selects the rescue key. HEALTH_EX, AGENT_HEALTH and null all take the health
        // one.
        val key = if (type == EpidemicType.RESCUE) "cyhb_rescue_detail" else "cyhb_health_detail"
        loadReport(key, { RepositoryRetriever.getInstance().getAbnormalHealth(it, id.toString()) }, { it.buttonItems }) { data ->
            val baseInfo = HealthBaseInfoFragment().apply {
                // The whole loaded report is passed as one Serializable under "health" for the
                // base-info page.
                arguments = Bundle().apply { putSerializable("health", data) }
            }
            val fragments: ArrayList<Fragment> = arrayListOf(baseInfo)
            binding.pager.adapter = TabsPagerAdapter(this@HealthDetailActivity, fragments)
            val titles = arrayListOf(getString(R.string.tab_base_info))
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position -> setTabTitle(titles, tab, position) }.attach()
        }
    }

    companion object {
        /** Tab titles of the pager (TabConfigurator's mode 6 calls the same). */
        @JvmStatic
        fun setTabTitle(titles: List<*>, tab: TabLayout.Tab, position: Int) {
            // position must index titles and the entry must be a String, or the cast throws.
            tab.text = titles[position] as String
        }
    }
}
