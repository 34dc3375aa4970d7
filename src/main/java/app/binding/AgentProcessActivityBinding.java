/*
 * Inflates activity_agent_process with no parent and binds its application button, a TabLayout
 * header and a ViewPager2 pager under a ConstraintLayout root. The three lookups run nested in
 * that order. The first one that returns null stops the chain and raises a NullPointerException
 * naming that view's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import cn.gov.cynera.sh.maritimemanager.R;

public final class AgentProcessActivityBinding {
    public final ConstraintLayout root;
    public final Button btnAgentApplication;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    public AgentProcessActivityBinding(ConstraintLayout root, Button btnAgentApplication, TabLayout tabLayout, ViewPager2 pager) {
        this.root = root;
        this.btnAgentApplication = btnAgentApplication;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    public static AgentProcessActivityBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_agent_process, null, false);
        // Example: if tl_agent_head is absent, id already equals R.id.tl_agent_head when the
        // second check fails, and the exception message carries that resource name.
        int id = R.id.btn_agent_application;
        Button btnAgentApplication = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnAgentApplication != null) {
            id = R.id.tl_agent_head;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = R.id.vp_agent_pager;
                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                if (pager != null) {
                    // The constructor takes tabLayout before pager. Their types differ, so
                    // swapping the arguments would not compile.
                    return new AgentProcessActivityBinding((ConstraintLayout) rootView, btnAgentApplication, tabLayout, pager);
                }
            }
        }
        // Reached only through a failed lookup, never after the return above.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
