/*
 * Binds activity_query_you_ting_ju_le_bu to six typed fields: the LinearLayout root, one EditText,
 * a search TextView, an ImageView, a no-data RelativeLayout and the contentList RecyclerView.
 * Either inflate overload builds the tree and calls bind, which resolves the five children in
 * order and either returns a filled instance or throws before one exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_query_you_ting_ju_le_bu: club name input, search buttons and the club list.
 */
public final class ActivityQueryYouTingJuLeBuBinding {
    /**
     * Set only from bind's cast of the tree root, so the layout's root element must be a
     * LinearLayout.
     */
    public final LinearLayout root;
    public final EditText selectTitle;
    public final TextView search;
    /**
     * Typed as ImageView; bind only checks that a view with select_search_imgbtn2 exists and can
     * be cast to that type.
     */
    public final ImageView selectSearchImgbtn2;
    public final RelativeLayout rlNoData;
    public final RecyclerView contentList;

    public ActivityQueryYouTingJuLeBuBinding(LinearLayout root, EditText selectTitle, TextView search, ImageView selectSearchImgbtn2, RelativeLayout rlNoData, RecyclerView contentList) {
        this.root = root;
        this.selectTitle = selectTitle;
        this.search = search;
        this.selectSearchImgbtn2 = selectSearchImgbtn2;
        this.rlNoData = rlNoData;
        this.contentList = contentList;
    }

    public static ActivityQueryYouTingJuLeBuBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not applied until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityQueryYouTingJuLeBuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent's layout parameters and
        // returns the new root; attachToParent true needs a non-null parent.
        View rootView = inflater.inflate(R.layout.activity_query_you_ting_ju_le_bu, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActivityQueryYouTingJuLeBuBinding bind(View rootView) {
        int id;
        // Stops at the first null lookup, so id names that one view; e.g. with rl_no_data missing,
        // id ends as rl_no_data and content_list is not searched.
        missingId: {
            id = R.id.select_title;
            EditText selectTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectTitle == null) {
                break missingId;
            }
            id = R.id.search;
            TextView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            id = R.id.select_search_imgbtn2;
            // The generic lookup casts unchecked, so a view of another class here throws
            // ClassCastException instead of the missing-view message.
            ImageView selectSearchImgbtn2 = ViewBindings.findChildViewById(rootView, id);
            if (selectSearchImgbtn2 == null) {
                break missingId;
            }
            id = R.id.rl_no_data;
            RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
            if (rlNoData == null) {
                break missingId;
            }
            id = R.id.content_list;
            RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }
            return new ActivityQueryYouTingJuLeBuBinding((LinearLayout) rootView, selectTitle, search, selectSearchImgbtn2, rlNoData, contentList);
        }
        // getResourceName gives the package:type/entry form, e.g. "Missing required view with ID:
        // <package>:id/rl_no_data".
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
