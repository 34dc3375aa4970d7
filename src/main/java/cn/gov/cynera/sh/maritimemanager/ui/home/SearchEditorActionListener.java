/*
 * Passes editor actions from a search field to one of three screens: SearchActivity for kind 0,
 * the agent AgentApplicationActivity for kind 1 and the agentnew one for kind 2. The handler's
 * boolean is returned as is; under TextView.OnEditorActionListener, true means the action was
 * consumed.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.gov.cynera.sh.maritimemanager.ui.modules.agent.AgentApplicationActivity;

// Editor action listener shared by several search fields; kind selects the target's handler.
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Set only by the constructors, so it always matches target's type and default is reached only
     * for kind 2.
     */
    public final int kind;
    public final Object target;
    public SearchEditorActionListener(SearchActivity target) {
        this.kind = 0;
        this.target = target;
    }
    public SearchEditorActionListener(AgentApplicationActivity target) {
        this.kind = 1;
        this.target = target;
    }
    /**
     * Fully qualified to tell the agentnew AgentApplicationActivity from the imported agent one;
     * it maps to onEditorAction, not onSearchEditorAction.
     */
    public SearchEditorActionListener(cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.AgentApplicationActivity target) {
        this.kind = 2;
        this.target = target;
    }
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (kind) {
            case 0:
                return SearchActivity.onSearchEditorAction((SearchActivity) target, v, actionId, event);
            case 1:
                return AgentApplicationActivity.onSearchEditorAction((AgentApplicationActivity) target, v, actionId, event);
            default:
                return cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.AgentApplicationActivity.onEditorAction((cn.gov.cynera.sh.maritimemanager.ui.modules.agentnew.AgentApplicationActivity) target, v, actionId, event);
        }
    }
}
