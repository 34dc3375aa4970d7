/*
 * Inflates common_tab_layout with no parent and pairs its TabLayout with its ViewPager2, exposing
 * both plus the ConstraintLayout root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import cn.gov.cynera.sh.maritimemanager.R;

public final class CommonTabLayoutBinding {
    public final ConstraintLayout rootView;
    public final TabLayout tabHead;
    public final ViewPager2 taskPager;

    public CommonTabLayoutBinding(
            ConstraintLayout rootView,
            TabLayout tabHead,
            ViewPager2 taskPager
    ) {
        this.rootView = rootView;
        this.tabHead = tabHead;
        this.taskPager = taskPager;
    }

    public static CommonTabLayoutBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.common_tab_layout, null, false);
        // id is reassigned before each lookup, so when a lookup returns null the exception message
        // names that view's id; for example, a missing pager reaches the throw with id set to
        // R.id.task_item_pager.
        int id = R.id.task_item_head;
        TabLayout tabHead = (TabLayout) ViewBindings.findChildViewById(view, id);
        if (tabHead != null) {
            id = R.id.task_item_pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (pager != null) {
                // The cast fails if the layout root is not a ConstraintLayout.
                return new CommonTabLayoutBinding((ConstraintLayout) view, tabHead, pager);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
