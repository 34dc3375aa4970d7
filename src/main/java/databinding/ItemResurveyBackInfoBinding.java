/*
 * Wraps one inflated item_resurvey_back_info row so callers reach its type, name and reason texts
 * and its arrow image through fields instead of repeated lookups. inflate builds the view tree and
 * hands it to bind. bind looks each child up by id in a fixed order and either builds the holder
 * or throws on the first view it can't find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_resurvey_back_info: type, name and reason of one returned item, with a link to it.
 */
public final class ItemResurveyBackInfoBinding {
    public final LinearLayout root;
    public final TextView tvType;
    public final TextView tvName;
    public final TextView tvReasonValue;
    public final ImageView ivNext;

    public ItemResurveyBackInfoBinding(LinearLayout root, TextView tvType, TextView tvName, TextView tvReasonValue, ImageView ivNext) {
        this.root = root;
        this.tvType = tvType;
        this.tvName = tvName;
        this.tvReasonValue = tvReasonValue;
        this.ivNext = ivNext;
    }

    public static ItemResurveyBackInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so it can supply layout params, but attaching is left to the line
        // below. When attachToParent is true the parent must be non-null, since addView is then
        // called on it.
        View rootView = inflater.inflate(R.layout.item_resurvey_back_info, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ItemResurveyBackInfoBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup, so after a break it still names the view that was
        // missing. With tv_type found and tv_name absent, id holds R.id.tv_name and the message
        // ends in ":id/tv_name".
        missingId: {
            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_reason_value;
            TextView tvReasonValue = ViewBindings.findChildViewById(rootView, id);
            if (tvReasonValue == null) {
                break missingId;
            }
            id = R.id.iv_next;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a LinearLayout; any other root
            // fails here with a ClassCastException.
            return new ItemResurveyBackInfoBinding((LinearLayout) rootView, tvType, tvName, tvReasonValue, ivNext);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
