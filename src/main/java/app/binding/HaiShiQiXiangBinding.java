/*
 * Wraps the views of the hai_shi_qi_xiang layout: the notice title, date and content texts and a
 * RecyclerView for the notice list. inflate creates the layout, optionally attaches it and passes
 * it to bind. bind resolves the four children by id inside a labeled block and routes any missing
 * one to a single throw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of hai_shi_qi_xiang: the weather notice title, date and content and the notice list.
 */
public final class HaiShiQiXiangBinding {
    /**
     * Named rootView, unlike root in the sibling bindings; it is the top-level LinearLayout
     * obtained by casting the view given to bind.
     */
    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView contentText;
    public final RecyclerView recyclerView;

    public HaiShiQiXiangBinding(LinearLayout rootView, TextView titleText, TextView dateText, TextView contentText, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.contentText = contentText;
        this.recyclerView = recyclerView;
    }

    public static HaiShiQiXiangBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HaiShiQiXiangBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only provides layout params; when attachToParent is
        // true, parent must be non-null or addView throws.
        View rootView = inflater.inflate(R.layout.hai_shi_qi_xiang, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static HaiShiQiXiangBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block. Normal completion is impossible
        // because the block ends in a return, so falling out of it always means a view was
        // missing.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                // Leaves id holding the id just tried, so the throw below reports exactly the view
                // that was not found.
                break missingId;
            }
            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new HaiShiQiXiangBinding((LinearLayout) rootView, titleText, dateText, contentText, recyclerView);
        }
        // Built only on the failure path, so a successful bind never performs this resource name
        // lookup.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
