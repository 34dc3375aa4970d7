package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_message: one message row with its read and delete buttons.
 */
public final class ItemMessageBinding {
    public final LinearLayout root;
    public final ConstraintLayout clItem;
    public final ImageView ivIcon;
    public final TextView title;
    public final TextView content;
    public final TextView date;
    public final View unreadMark;
    public final Button btnRead;
    public final Button btnDelete;

    public ItemMessageBinding(LinearLayout root, ConstraintLayout clItem, ImageView ivIcon, TextView title, TextView content, TextView date, View unreadMark, Button btnRead, Button btnDelete) {
        this.root = root;
        this.clItem = clItem;
        this.ivIcon = ivIcon;
        this.title = title;
        this.content = content;
        this.date = date;
        this.unreadMark = unreadMark;
        this.btnRead = btnRead;
        this.btnDelete = btnDelete;
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static ItemMessageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cl_item;
            ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
            if (clItem == null) {
                break missingId;
            }
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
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
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.unread_mark;
            View unreadMark = ViewBindings.findChildViewById(rootView, id);
            if (unreadMark == null) {
                break missingId;
            }
            id = R.id.btn_read;
            Button btnRead = ViewBindings.findChildViewById(rootView, id);
            if (btnRead == null) {
                break missingId;
            }
            id = R.id.btn_delete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            return new ItemMessageBinding((LinearLayout) rootView, clItem, ivIcon, title, content, date, unreadMark, btnRead, btnDelete);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
