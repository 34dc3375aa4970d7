/*
 * Supplies tab setup to a TabLayoutMediator by forwarding each onConfigureTab call, with the
 * shared item list, to the static tab method of one of thirteen screens. The mode given at
 * construction picks the screen once for the object's lifetime. The mediator then calls
 * onConfigureTab with each tab and its position, and all per-tab logic lives in the chosen
 * screen's method.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agent;

import cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.AgentProcessNewActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.DangerDetailActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.FreeReceiveDetailActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.PollutantDetailActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.agent.AgentListActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health.HealthDetailActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.health.HealthListActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.illegal.IllegalsActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.RemoteSurveysActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.workreport.ForeignVesselReportActivity;
import cn.gov.cynera.sh.maritimemanager.ui.query.CertsActivity;
import cn.gov.cynera.sh.maritimemanager.ui.user.ShipDetailActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The list is kept by reference and passed unchanged on every call, so later changes made to
     * it by its owner are seen on the next configuration.
     */
    public final List items;
    /**
     * Values 0 to 11 each select one named screen; every other value selects ShipDetailActivity.
     */
    public final int mode;

    public TabConfigurator(List items, int mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (mode) {
            case 0 -> AgentProcessActivity.setTabTitle(items, tab, position);
            case 1 -> AgentProcessNewActivity.setTabTitle(items, tab, position);
            case 2 -> DangerDetailActivity.configureTab(items, tab, position);
            case 3 -> FreeReceiveDetailActivity.configureTab(items, tab, position);
            case 4 -> PollutantDetailActivity.setTabTitle(items, tab, position);
            case 5 -> AgentListActivity.setTabTitle(items, tab, position);
            case 6 -> HealthDetailActivity.setTabTitle(items, tab, position);
            case 7 -> HealthListActivity.setTabTitle(items, tab, position);
            case 8 -> IllegalsActivity.setTabTitle(items, tab, position);
            case 9 -> RemoteSurveysActivity.setTabTitle(items, tab, position);
            case 10 -> ForeignVesselReportActivity.setTabTitle(items, tab, position);
            case 11 -> CertsActivity.setTabTitle(items, tab, position);
            // Catches every mode outside 0 to 11, such as 12 or -1, so an unexpected mode
            // configures tabs the ShipDetailActivity way instead of failing.
            default -> ShipDetailActivity.configureTab(items, tab, position);
        }
    }
}
