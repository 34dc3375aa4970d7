/*
 * Inflates common_pager_layout without a parent and binds a TabLayout and a ViewPager2 under a
 * ConstraintLayout root. The tab header is looked up first, then the pager. The first one missing
 * raises a NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.gov.cynera.sh.maritimemanager.R;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class PagerLayoutBinding {
    public final ConstraintLayout root;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    public PagerLayoutBinding(ConstraintLayout root, TabLayout tabLayout, ViewPager2 pager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    public static PagerLayoutBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.common_pager_layout, null, false);
        // The field names do not follow these ids: task_item_head is stored as tabLayout and
        // task_item_pager as pager.
        int id = R.id.task_item_head;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.task_item_pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                // The cast requires a ConstraintLayout root, and the constructor takes tabLayout
                // before pager.
                return new PagerLayoutBinding((ConstraintLayout) rootView, tabLayout, pager);
            }
        }
        // Example: with task_item_pager absent, id equals R.id.task_item_pager when the second
        // check fails.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
