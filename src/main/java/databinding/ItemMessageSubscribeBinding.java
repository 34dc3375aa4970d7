/*
 * Inflates item_message_subscribe and binds its item container, title, content and note texts, and
 * a subscribe check box into one holder. inflate performs all lookups inline and stops at the
 * first missing id. The missing helper builds the exception, and inflate throws it. A holder
 * exists only when all five children were found.
 */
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
 * Holds the views of item_message_subscribe, one row of MessageSubscribeAdapter.
 */
public final class ItemMessageSubscribeBinding {
    public final LinearLayout root;
    public final ConstraintLayout clItem;
    public final TextView title;
    public final TextView content;
    public final TextView note;
    /**
     * The check box's checked state is not set here and must be applied by the caller.
     */
    public final CheckBox cbSubscribe;

    public ItemMessageSubscribeBinding(LinearLayout root, ConstraintLayout clItem, TextView title, TextView content, TextView note, CheckBox cbSubscribe) {
        this.root = root;
        this.clItem = clItem;
        this.title = title;
        this.content = content;
        this.note = note;
        this.cbSubscribe = cbSubscribe;
    }

    /**
     * Inflates unattached and adds the row to parent first when asked, so a later failed lookup
     * leaves it attached. That path needs a non-null parent.
     */
    public static ItemMessageSubscribeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_message_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Lookups run in field order. For example, if cl_item, title and content are found but
        // note is missing, the exception names note and cb_subscribe is not searched.
        ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, R.id.cl_item);
        if (clItem == null) {
            throw missing(rootView, R.id.cl_item);
        }
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw missing(rootView, R.id.title);
        }
        TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
        if (content == null) {
            throw missing(rootView, R.id.content);
        }
        TextView note = ViewBindings.findChildViewById(rootView, R.id.note);
        if (note == null) {
            throw missing(rootView, R.id.note);
        }
        CheckBox cbSubscribe = ViewBindings.findChildViewById(rootView, R.id.cb_subscribe);
        if (cbSubscribe == null) {
            throw missing(rootView, R.id.cb_subscribe);
        }
        // Throws ClassCastException if the layout's top view is not a LinearLayout.
        return new ItemMessageSubscribeBinding((LinearLayout) rootView, clItem, title, content, note, cbSubscribe);
    }

    /**
     * Builds but does not throw the exception, letting throw missing(...) end each branch.
     * getResourceName throws Resources.NotFoundException for an id it cannot resolve.
     */
    private static NullPointerException missing(View rootView, int id) {
        String resName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
