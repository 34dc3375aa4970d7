/*
 * Inflates the activity_certs layout and keeps its certificate number field, search control, error
 * and no-data views, content container, tab row and pager as final fields. bind looks up the eight
 * views in a fixed order, and both inflate overloads finish through it. The binding only holds the
 * TabLayout and ViewPager2; nothing here links the tabs to the pager's pages.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import cn.gov.cynera.sh.maritimemanager.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_certs: certificate number, search, the tab head with its pager and the error / no-data views.
 */
public final class ActivityCertsBinding {
    public final LinearLayout root;
    public final EditText selectNo;
    public final TextView search;
    public final TextView tvErrorInfo;
    public final RelativeLayout rlNoData;
    public final ImageView ivNoData;
    public final LinearLayout llContent;
    public final TabLayout tlAgentHead;
    public final ViewPager2 vpAgentPager;

    /**
     * Public, so an instance can be made without bind's null checks; one built by bind has every
     * view present.
     */
    public ActivityCertsBinding(LinearLayout root, EditText selectNo, TextView search, TextView tvErrorInfo, RelativeLayout rlNoData, ImageView ivNoData, LinearLayout llContent, TabLayout tlAgentHead, ViewPager2 vpAgentPager) {
        this.root = root;
        this.selectNo = selectNo;
        this.search = search;
        this.tvErrorInfo = tvErrorInfo;
        this.rlNoData = rlNoData;
        this.ivNoData = ivNoData;
        this.llContent = llContent;
        this.tlAgentHead = tlAgentHead;
        this.vpAgentPager = vpAgentPager;
    }

    /**
     * No parent, so the root gets no container layout params and stays unattached.
     */
    public static ActivityCertsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCertsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches: the parent only supplies layout params and addView does the
        // attaching, which throws NullPointerException if attachToParent is true and parent is
        // null.
        View rootView = inflater.inflate(R.layout.activity_certs, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActivityCertsBinding bind(View rootView) {
        // Lives outside the labeled block so that, on a break, it still names the failing lookup.
        int id;
        missingId: {
            // If, say, select_no is found but search is missing, id is R.id.search when the break
            // runs, and the message names that resource.
            id = R.id.select_no;
            EditText selectNo = ViewBindings.findChildViewById(rootView, id);
            if (selectNo == null) {
                break missingId;
            }
            id = R.id.search;
            TextView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            id = R.id.tv_error_info;
            TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorInfo == null) {
                break missingId;
            }
            id = R.id.rl_no_data;
            RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
            if (rlNoData == null) {
                break missingId;
            }
            id = R.id.iv_no_data;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }
            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }
            id = R.id.tl_agent_head;
            TabLayout tlAgentHead = ViewBindings.findChildViewById(rootView, id);
            if (tlAgentHead == null) {
                break missingId;
            }
            id = R.id.vp_agent_pager;
            ViewPager2 vpAgentPager = ViewBindings.findChildViewById(rootView, id);
            if (vpAgentPager == null) {
                break missingId;
            }
            // Runs only once all eight lookups returned a view; the cast still fails with
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityCertsBinding((LinearLayout) rootView, selectNo, search, tvErrorInfo, rlNoData, ivNoData, llContent, tlAgentHead, vpAgentPager);
        }
        // getResourceName converts the numeric id into its full resource name for the message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
