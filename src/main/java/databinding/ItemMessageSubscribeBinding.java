package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_message_subscribe: one subscription row with its switch.
 */
public final class ItemMessageSubscribeBinding {
    public final LinearLayout root;
    public final ConstraintLayout clItem;
    public final TextView title;
    public final TextView content;
    public final TextView note;
    public final CheckBox cbSubscribe;

    public ItemMessageSubscribeBinding(LinearLayout root, ConstraintLayout clItem, TextView title, TextView content, TextView note, CheckBox cbSubscribe) {
        this.root = root;
        this.clItem = clItem;
        this.title = title;
        this.content = content;
        this.note = note;
        this.cbSubscribe = cbSubscribe;
    }

    public static ItemMessageSubscribeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMessageSubscribeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_message_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ItemMessageSubscribeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cl_item;
            ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
            if (clItem == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.note;
            TextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }
            id = R.id.cb_subscribe;
            CheckBox cbSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (cbSubscribe == null) {
                break missingId;
            }
            return new ItemMessageSubscribeBinding((LinearLayout) rootView, clItem, title, content, note, cbSubscribe);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
