/*
 * Wraps one inflated remote_survey_item row, giving fields for its subject, organisation, creation
 * date and status texts. inflate creates the row under an optional parent and hands it to bind.
 * bind finds the four texts by id and builds the holder, or throws a NullPointerException naming
 * the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of remote_survey_item: subject, organisation, date and status of one survey.
 */
public final class RemoteSurveyItemBinding {
    public final LinearLayout root;
    public final TextView tvSubjectName;
    public final TextView tvOrg;
    public final TextView tvCreateDate;
    public final TextView tvStatus;

    public RemoteSurveyItemBinding(LinearLayout root, TextView tvSubjectName, TextView tvOrg, TextView tvCreateDate, TextView tvStatus) {
        this.root = root;
        this.tvSubjectName = tvSubjectName;
        this.tvOrg = tvOrg;
        this.tvCreateDate = tvCreateDate;
        this.tvStatus = tvStatus;
    }

    public static RemoteSurveyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the row is added to it below, and only when
        // attachToParent is true, which needs a non-null parent.
        View rootView = inflater.inflate(R.layout.remote_survey_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static RemoteSurveyItemBinding bind(View rootView) {
        int id;
        // Each id is recorded before its lookup, so after a break it identifies the missing view.
        // The order runs subject, org, date, status, and a gap stops the search there.
        missingId: {
            id = R.id.tv_subject_name;
            TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectName == null) {
                break missingId;
            }
            id = R.id.tv_org;
            TextView tvOrg = ViewBindings.findChildViewById(rootView, id);
            if (tvOrg == null) {
                break missingId;
            }
            id = R.id.tv_create_date;
            TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateDate == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            return new RemoteSurveyItemBinding((LinearLayout) rootView, tvSubjectName, tvOrg, tvCreateDate, tvStatus);
        }
        // Builds the message from the resource name, such as "<package>:id/tv_status", rather than
        // the raw integer id.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
