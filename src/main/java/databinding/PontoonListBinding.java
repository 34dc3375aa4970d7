/*
 * Wraps the inflated pontoon_list layout: a notice text, a progress bar, the RecyclerView holding
 * the rows, and the empty-state text. inflate creates the tree, optionally under a parent, and
 * bind resolves the four children by id in a fixed order. Any missing child ends bind with a
 * NullPointerException naming that child's resource. Which of the list, progress and empty views
 * is shown is left to the code using these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of pontoon_list: the data notice, progress, pontoon list and the empty view.
 */
public final class PontoonListBinding {
    public final LinearLayout root;
    public final TextView pontoonInfo;
    public final ProgressBar progressBar;
    public final RecyclerView contentList;
    public final TextView noData;

    public PontoonListBinding(LinearLayout root, TextView pontoonInfo, ProgressBar progressBar, RecyclerView contentList, TextView noData) {
        this.root = root;
        this.pontoonInfo = pontoonInfo;
        this.progressBar = progressBar;
        this.contentList = contentList;
        this.noData = noData;
    }

    /**
     * Passes a null parent with no attaching, so the root is returned without layout params from
     * any container.
     */
    public static PontoonListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PontoonListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets it supply layout params; addView
        // below does the adding. That step needs a non-null parent.
        View rootView = inflater.inflate(R.layout.pontoon_list, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static PontoonListBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the missing view. With
        // pontoon_info and progress_bar found but content_list absent, the message names
        // ":id/content_list" and no_data is never looked up.
        missingId: {
            id = R.id.pontoon_info;
            TextView pontoonInfo = ViewBindings.findChildViewById(rootView, id);
            if (pontoonInfo == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.content_list;
            RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }
            id = R.id.no_data;
            TextView noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded. The root must be a LinearLayout for
            // the cast.
            return new PontoonListBinding((LinearLayout) rootView, pontoonInfo, progressBar, contentList, noData);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
