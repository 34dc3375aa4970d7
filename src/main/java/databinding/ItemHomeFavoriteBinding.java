/*
 * Inflates item_home_favorite and binds a tile's bottom layout, icon and name into one holder with
 * a getRoot accessor. inflate creates the view and delegates to bind. bind checks the children
 * with nested ifs and returns the holder only when all three are present. Otherwise it throws,
 * naming the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of item_home_favorite: one home tile with its icon over its name.
 */
public final class ItemHomeFavoriteBinding {
    public final LinearLayout root;
    public final LinearLayout bottomLayout;
    public final ImageView moduleIcon;
    public final TextView moduleName;

    public ItemHomeFavoriteBinding(LinearLayout root, LinearLayout bottomLayout, ImageView moduleIcon, TextView moduleName) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.moduleIcon = moduleIcon;
        this.moduleName = moduleName;
    }

    /**
     * Returns the same object as the public root field.
     */
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The row is inflated without attaching. It is added to parent only when attachToParent is
     * true, which then needs a non-null parent.
     */
    public static ItemHomeFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_home_favorite, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A missing child is reported as a NullPointerException naming its id.
     */
    public static ItemHomeFavoriteBinding bind(View rootView) {
        // id is advanced before each lookup, so a failed check falls out of the nested ifs with id
        // naming that view. For example, if bottom_layout and module_icon are found but
        // module_name is not, the message names module_name.
        int id = R.id.bottom_layout;
        LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout != null) {
            id = R.id.module_icon;
            ImageView moduleIcon = ViewBindings.findChildViewById(rootView, id);
            if (moduleIcon != null) {
                id = R.id.module_name;
                TextView moduleName = ViewBindings.findChildViewById(rootView, id);
                if (moduleName != null) {
                    // Throws ClassCastException if the layout's top view is not a LinearLayout.
                    return new ItemHomeFavoriteBinding((LinearLayout) rootView, bottomLayout, moduleIcon, moduleName);
                }
            }
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
