/*
 * Inflates the activity_foreign_vessel_report layout and holds its tab row, pager and submit
 * button as final fields. bind checks the three views in that order, and both inflate overloads
 * end in it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import cn.gov.cynera.sh.maritimemanager.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_foreign_vessel_report: the report's tabs above their pages, and the
 * submit button.
 */
public final class ActivityForeignVesselReportBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    public final Button btnSubmit;

    /**
     * Public, so direct construction skips the null checks in bind.
     */
    public ActivityForeignVesselReportBinding(LinearLayout root, TabLayout tabLayout, ViewPager2 pager, Button btnSubmit) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.btnSubmit = btnSubmit;
    }

    public static ActivityForeignVesselReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityForeignVesselReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; addView attaches the root and needs
        // a non-null parent when attachToParent is true.
        View rootView = inflater.inflate(R.layout.activity_foreign_vessel_report, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ActivityForeignVesselReportBinding bind(View rootView) {
        // Each missing view throws on the spot rather than breaking to a shared throw, yet the
        // message has the same form; id is reused only to build that message.
        int id;
        id = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_submit;
        Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when all three views were found; the cast throws ClassCastException if the
        // root is not a LinearLayout.
        return new ActivityForeignVesselReportBinding((LinearLayout) rootView, tabLayout, pager, btnSubmit);
    }
}
