package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.agent

import android.os.Bundle
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.adapter.EpidemicType
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health.HealthListActivity
import com.google.android.material.tabs.TabLayout

/**
 * The agent's health reports: the health list with its type fixed to AGENT_HEALTH.
 */
class AgentListActivity : HealthListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be set before super.onCreate, which reads "epidemic_type". It also replaces any
        // type the caller passed.
        intent.putExtra("epidemic_type", EpidemicType.AGENT_HEALTH)
        super.onCreate(savedInstanceState)
    }

    companion object {
        /** Tab title bridge called by TabConfigurator (mode 5). */
        @JvmStatic
        fun setTabTitle(titles: List<*>, tab: TabLayout.Tab, position: Int) = HealthListActivity.setTabTitle(titles, tab, position)
    }
}
