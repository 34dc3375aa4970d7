/*
 * Wraps an inflated activity_query_chuanbodaili layout so callers reach its two EditTexts, the
 * search TextView and the RecyclerView through final fields instead of repeated lookups. Either
 * inflate overload creates the view tree and hands it to bind, which resolves each child and
 * builds the instance; bind can also be called alone on a tree inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_query_chuanbodaili: title and content inputs, search and the agent list.
 */
public final class ActivityQueryChuanbodailiBinding {
    /**
     * The inflated root itself; bind casts the tree root to LinearLayout, so a layout whose root
     * is another type fails there with ClassCastException.
     */
    public final LinearLayout root;
    public final EditText selectTitle;
    public final EditText selectContext;
    public final TextView search;
    public final RecyclerView contentList;

    public ActivityQueryChuanbodailiBinding(LinearLayout root, EditText selectTitle, EditText selectContext, TextView search, RecyclerView contentList) {
        this.root = root;
        this.selectTitle = selectTitle;
        this.selectContext = selectContext;
        this.search = search;
        this.contentList = contentList;
    }

    public static ActivityQueryChuanbodailiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQueryChuanbodailiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent but not attaching lets the parent supply layout parameters while the
        // return value stays the new root rather than parent; attaching is then done by hand, and
        // attachToParent true needs a non-null parent.
        View rootView = inflater.inflate(R.layout.activity_query_chuanbodaili, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ActivityQueryChuanbodailiBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id on the first missing view in
        // this order, e.g. select_context when select_title exists but it does not.
        missingId: {
            id = R.id.select_title;
            EditText selectTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectTitle == null) {
                break missingId;
            }
            id = R.id.select_context;
            EditText selectContext = ViewBindings.findChildViewById(rootView, id);
            if (selectContext == null) {
                break missingId;
            }
            id = R.id.search;
            TextView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            id = R.id.content_list;
            RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }
            return new ActivityQueryChuanbodailiBinding((LinearLayout) rootView, selectTitle, selectContext, search, contentList);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
