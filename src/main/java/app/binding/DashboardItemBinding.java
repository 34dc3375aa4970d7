/*
 * Gives typed access to one dashboard module tile inflated from dashboard_item: three nested
 * LinearLayouts, two text views and seven image views, reached through the fields or getRoot. Both
 * inflate overloads end in bind, which looks up twelve ids in a fixed order. It builds the binding
 * only when every one is found and otherwise throws at the first missing one. The public
 * constructor stores its arguments without that check, so only a binding from bind is sure to hold
 * no null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of dashboard_item: one module tile: background, icon, name and the edit / favourite / add / remove marks.
 */
public final class DashboardItemBinding {
    /**
     * The inflated root, cast in bind and returned by getRoot. It is not one of the twelve
     * looked-up children.
     */
    public final LinearLayout root;
    public final LinearLayout itemLayout;
    public final LinearLayout background;
    public final LinearLayout itemBackground;
    public final ImageView icon;
    public final ImageView iconImage;
    public final TextView title;
    public final TextView nameText;
    public final ImageView editIcon;
    public final ImageView favoriteIcon;
    public final ImageView removeIcon;
    public final ImageView addIndicator;
    public final ImageView removeIndicator;

    public DashboardItemBinding(LinearLayout root, LinearLayout itemLayout, LinearLayout background, LinearLayout itemBackground, ImageView icon, ImageView iconImage, TextView title, TextView nameText, ImageView editIcon, ImageView favoriteIcon, ImageView removeIcon, ImageView addIndicator, ImageView removeIndicator) {
        this.root = root;
        this.itemLayout = itemLayout;
        this.background = background;
        this.itemBackground = itemBackground;
        this.icon = icon;
        this.iconImage = iconImage;
        this.title = title;
        this.nameText = nameText;
        this.editIcon = editIcon;
        this.favoriteIcon = favoriteIcon;
        this.removeIcon = removeIcon;
        this.addIndicator = addIndicator;
        this.removeIndicator = removeIndicator;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DashboardItemBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no LayoutParams from its layout attributes until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    public static DashboardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false builds the root's LayoutParams from the layout without
        // attaching, so the inflated root, not the parent, is bound. If attachToParent is true and
        // the parent is null, this fails at addView.
        View rootView = inflater.inflate(R.layout.dashboard_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing view is reported as a NullPointerException naming its id.
     */
    public static DashboardItemBinding bind(View rootView) {
        int id;
        // A break leaves this block past the return, so the throw runs with id set to the first
        // lookup that came back null.
        missingId: {
            id = R.id.item_layout;
            // findChildViewById searches the views under rootView, not rootView itself, so
            // item_layout must be a descendant of the root. A match of another class throws
            // ClassCastException on this assignment.
            LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }
            id = R.id.background;
            LinearLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            id = R.id.item_background;
            LinearLayout itemBackground = ViewBindings.findChildViewById(rootView, id);
            if (itemBackground == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.edit_icon;
            ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }
            id = R.id.favorite_icon;
            ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (favoriteIcon == null) {
                break missingId;
            }
            id = R.id.remove_icon;
            ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
            if (removeIcon == null) {
                break missingId;
            }
            id = R.id.add_indicator;
            ImageView addIndicator = ViewBindings.findChildViewById(rootView, id);
            if (addIndicator == null) {
                break missingId;
            }
            id = R.id.remove_indicator;
            ImageView removeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (removeIndicator == null) {
                break missingId;
            }
            return new DashboardItemBinding((LinearLayout) rootView, itemLayout, background, itemBackground, icon, iconImage, title, nameText, editIcon, favoriteIcon, removeIcon, addIndicator, removeIndicator);
        }
        // For example, with every view through edit_icon present but favorite_icon absent, id is
        // R.id.favorite_icon and the message names package:id/favorite_icon.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
