/*
 * Inflates or wraps item_query_pontoon and collects five text views, a WebView and a plain View
 * into one holder. inflate finishes with bind, which looks up each child by id in a fixed order
 * and throws on the first one missing. Callers therefore get either a complete holder or an
 * exception. Content such as the WebView's page is left for the caller to load.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_query_pontoon: one pontoon berth with its position link and the boats moored there.
 */
public final class ItemQueryPontoonBinding {
    /**
     * The view given to bind, cast to LinearLayout; any other root type throws ClassCastException.
     */
    public final LinearLayout root;
    public final TextView berthName;
    public final TextView berthDepth;
    public final TextView restWidth;
    public final TextView tvStatus;
    public final TextView pontoonPosition;
    /**
     * Typed as WebView, so the pontoon_boats id must be a WebView or a subclass; otherwise the
     * lookup in bind throws ClassCastException.
     */
    public final WebView pontoonBoats;
    /**
     * Typed as plain View, so any widget with the pontoon_boats_bottom id satisfies bind; only its
     * absence fails.
     */
    public final View pontoonBoatsBottom;

    public ItemQueryPontoonBinding(LinearLayout root, TextView berthName, TextView berthDepth, TextView restWidth, TextView tvStatus, TextView pontoonPosition, WebView pontoonBoats, View pontoonBoatsBottom) {
        this.root = root;
        this.berthName = berthName;
        this.berthDepth = berthDepth;
        this.restWidth = restWidth;
        this.tvStatus = tvStatus;
        this.pontoonPosition = pontoonPosition;
        this.pontoonBoats = pontoonBoats;
        this.pontoonBoatsBottom = pontoonBoatsBottom;
    }

    public static ItemQueryPontoonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemQueryPontoonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attached during inflation; a true attachToParent adds the view afterwards and
        // requires a non-null parent.
        View rootView = inflater.inflate(R.layout.item_query_pontoon, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ItemQueryPontoonBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so the error path after the block can name whichever
        // child was missing first, for example pontoon_position when it and pontoon_boats are both
        // absent.
        missingId: {
            id = R.id.berth_name;
            TextView berthName = ViewBindings.findChildViewById(rootView, id);
            if (berthName == null) {
                break missingId;
            }
            id = R.id.berth_depth;
            TextView berthDepth = ViewBindings.findChildViewById(rootView, id);
            if (berthDepth == null) {
                break missingId;
            }
            id = R.id.rest_width;
            TextView restWidth = ViewBindings.findChildViewById(rootView, id);
            if (restWidth == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.pontoon_position;
            TextView pontoonPosition = ViewBindings.findChildViewById(rootView, id);
            if (pontoonPosition == null) {
                break missingId;
            }
            id = R.id.pontoon_boats;
            WebView pontoonBoats = ViewBindings.findChildViewById(rootView, id);
            if (pontoonBoats == null) {
                break missingId;
            }
            id = R.id.pontoon_boats_bottom;
            View pontoonBoatsBottom = ViewBindings.findChildViewById(rootView, id);
            if (pontoonBoatsBottom == null) {
                break missingId;
            }
            return new ItemQueryPontoonBinding((LinearLayout) rootView, berthName, berthDepth, restWidth, tvStatus, pontoonPosition, pontoonBoats, pontoonBoatsBottom);
        }
        // Only reached through a break; the message carries the resource name of the first missing
        // id.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
