/*
 * Inflates item_message and binds its item container, icon, unread marker, three texts and two
 * text-based buttons into one holder. inflate does the lookups itself, one after another, and
 * throws at the first missing id. There is no bind method, so an already-inflated view cannot be
 * bound through this class. missing only builds the exception, and each caller throws it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_message, one row of MyMessageAdapter.
 */
public final class ItemMessageBinding {
    public final LinearLayout root;
    public final ConstraintLayout clItem;
    public final ImageView ivIcon;
    /**
     * Typed as a plain View, so only View-level operations such as visibility are available
     * without a cast.
     */
    public final View unreadMark;
    public final TextView title;
    public final TextView content;
    public final TextView date;
    /**
     * This and btnDelete are TextViews, not Buttons, so clicks work only through listeners set on
     * them.
     */
    public final TextView btnRead;
    public final TextView btnDelete;

    public ItemMessageBinding(LinearLayout root, ConstraintLayout clItem, ImageView ivIcon, View unreadMark, TextView title, TextView content, TextView date, TextView btnRead, TextView btnDelete) {
        this.root = root;
        this.clItem = clItem;
        this.ivIcon = ivIcon;
        this.unreadMark = unreadMark;
        this.title = title;
        this.content = content;
        this.date = date;
        this.btnRead = btnRead;
        this.btnDelete = btnDelete;
    }

    /**
     * The row is added to parent before any lookup. If a later check throws, the row is already
     * attached. attachToParent true also requires a non-null parent.
     */
    public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Each lookup is checked at once, and later lookups run only if the earlier ones
        // succeeded. If cl_item is present but iv_icon is not, the exception names iv_icon and the
        // rest are skipped.
        ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, R.id.cl_item);
        if (clItem == null) {
            throw missing(rootView, R.id.cl_item);
        }
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        if (ivIcon == null) {
            throw missing(rootView, R.id.iv_icon);
        }
        View unreadMark = ViewBindings.findChildViewById(rootView, R.id.unread_mark);
        if (unreadMark == null) {
            throw missing(rootView, R.id.unread_mark);
        }
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw missing(rootView, R.id.title);
        }
        TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
        if (content == null) {
            throw missing(rootView, R.id.content);
        }
        TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
        if (date == null) {
            throw missing(rootView, R.id.date);
        }
        TextView btnRead = ViewBindings.findChildViewById(rootView, R.id.btn_read);
        if (btnRead == null) {
            throw missing(rootView, R.id.btn_read);
        }
        TextView btnDelete = ViewBindings.findChildViewById(rootView, R.id.btn_delete);
        if (btnDelete == null) {
            throw missing(rootView, R.id.btn_delete);
        }
        // Throws ClassCastException if item_message's top view is not a LinearLayout.
        return new ItemMessageBinding((LinearLayout) rootView, clItem, ivIcon, unreadMark, title, content, date, btnRead, btnDelete);
    }

    /**
     * Returns rather than throws, so call sites can write throw missing(...) and the compiler sees
     * each branch end.
     */
    private static NullPointerException missing(View rootView, int id) {
        String resName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
