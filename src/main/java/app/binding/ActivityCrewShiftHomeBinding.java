/*
 * Inflates the activity_crew_shift_home layout and keeps two section titles and five linear
 * layouts as final fields. bind looks up the seven views in a fixed order, and both inflate
 * overloads end in it; the object holds nothing beyond these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_crew_shift_home.
 */
public final class ActivityCrewShiftHomeBinding {
    public final LinearLayout root;
    /**
     * bind looks up epidemicInfoTitle, epidemicInfo and llCrewShift first, then accountInfoTitle,
     * accountInfo, llBind and llAgent.
     */
    public final TextView epidemicInfoTitle;
    public final LinearLayout epidemicInfo;
    public final LinearLayout llCrewShift;
    public final TextView accountInfoTitle;
    public final LinearLayout accountInfo;
    public final LinearLayout llBind;
    public final LinearLayout llAgent;

    /**
     * Public, so an instance made here instead of by bind has no guarantee that its views are
     * non-null.
     */
    public ActivityCrewShiftHomeBinding(LinearLayout root, TextView epidemicInfoTitle, LinearLayout epidemicInfo, LinearLayout llCrewShift, TextView accountInfoTitle, LinearLayout accountInfo, LinearLayout llBind, LinearLayout llAgent) {
        this.root = root;
        this.epidemicInfoTitle = epidemicInfoTitle;
        this.epidemicInfo = epidemicInfo;
        this.llCrewShift = llCrewShift;
        this.accountInfoTitle = accountInfoTitle;
        this.accountInfo = accountInfo;
        this.llBind = llBind;
        this.llAgent = llAgent;
    }

    /**
     * No parent, so the root gets no container layout params and stays unattached.
     */
    public static ActivityCrewShiftHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCrewShiftHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater; addView does it, and needs a non-null parent
        // when attachToParent is true.
        View rootView = inflater.inflate(R.layout.activity_crew_shift_home, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActivityCrewShiftHomeBinding bind(View rootView) {
        // Declared before the labeled block so the throw can read the id that was being searched
        // when the break happened.
        int id;
        missingId: {
            id = R.id.epidemic_info_title;
            TextView epidemicInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (epidemicInfoTitle == null) {
                break missingId;
            }
            // If epidemic_info_title is present but epidemic_info is not, the break leaves id at
            // R.id.epidemic_info and the message names it.
            id = R.id.epidemic_info;
            LinearLayout epidemicInfo = ViewBindings.findChildViewById(rootView, id);
            if (epidemicInfo == null) {
                break missingId;
            }
            id = R.id.ll_crew_shift;
            LinearLayout llCrewShift = ViewBindings.findChildViewById(rootView, id);
            if (llCrewShift == null) {
                break missingId;
            }
            id = R.id.account_info_title;
            TextView accountInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (accountInfoTitle == null) {
                break missingId;
            }
            id = R.id.account_info;
            LinearLayout accountInfo = ViewBindings.findChildViewById(rootView, id);
            if (accountInfo == null) {
                break missingId;
            }
            id = R.id.ll_bind;
            LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
            if (llBind == null) {
                break missingId;
            }
            id = R.id.ll_agent;
            LinearLayout llAgent = ViewBindings.findChildViewById(rootView, id);
            if (llAgent == null) {
                break missingId;
            }
            // Reached after all seven lookups succeeded; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ActivityCrewShiftHomeBinding((LinearLayout) rootView, epidemicInfoTitle, epidemicInfo, llCrewShift, accountInfoTitle, accountInfo, llBind, llAgent);
        }
        // getResourceName maps the numeric id to its full resource name.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
