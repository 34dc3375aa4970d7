/*
 * Supplies TabLayoutMediator's per-tab setup for three screens. Kind 0 delegates to
 * CrewShiftDetailActivity, 1 to CrewShiftExecuteActivity and any other value to
 * CrewShiftListActivity; each receives the shared title list, the tab and its position.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public final class CrewShiftTabListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    /**
     * Passed unchanged to the chosen configureTab together with each tab and position.
     */
    public final List titles;

    public CrewShiftTabListener(List list, int i) {
        this.kind = i;
        this.titles = list;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.kind) {
            case 0:
                CrewShiftDetailActivity.configureTab(this.titles, tab, i);
                return;
            case 1:
                CrewShiftExecuteActivity.configureTab(this.titles, tab, i);
                return;
            default:
                CrewShiftListActivity.configureTab(this.titles, tab, i);
                return;
        }
    }
}
