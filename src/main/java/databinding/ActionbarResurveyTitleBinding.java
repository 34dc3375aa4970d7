/*
 * Binds an action bar layout's views to typed fields by looking each id up under a root view; bind
 * stops at the first missing id and otherwise casts the root to LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of actionbar_resurvey_title: back button, title, refresh icon and the submit text of the remote survey detail screen.
 */
public final class ActionbarResurveyTitleBinding {
    public final LinearLayout root;
    public final ImageButton ibBack;
    public final TextView tvTitle;
    public final ImageView ivRefresh;
    public final TextView tvEnd;

    public ActionbarResurveyTitleBinding(LinearLayout root, ImageButton ibBack, TextView tvTitle, ImageView ivRefresh, TextView tvEnd) {
        this.root = root;
        this.ibBack = ibBack;
        this.tvTitle = tvTitle;
        this.ivRefresh = ivRefresh;
        this.tvEnd = tvEnd;
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActionbarResurveyTitleBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was not
        // found.
        int id;
        // Labelled block: each break skips the return and falls through to the error below.
        missingId: {
            id = R.id.ib_back;
            ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }
            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails here with a ClassCastException.
            return new ActionbarResurveyTitleBinding((LinearLayout) rootView, ibBack, tvTitle, ivRefresh, tvEnd);
        }
        // getResourceName gives the full package:id/name form, e.g. one ending in id/tv_end when
        // that view is absent.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
