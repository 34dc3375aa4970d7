/*
 * Binds the item_string layout, a LinearLayout row whose single required child is the TextView
 * with id value, optionally attaching it to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gov.cynera.sh.maritimemanager.R;

import androidx.viewbinding.ViewBindings;

public final class ItemStringBinding {
    public final LinearLayout rootView;
    public final TextView valueText;

    public ItemStringBinding(LinearLayout rootView, TextView valueText) {
        this.rootView = rootView;
        this.valueText = valueText;
    }

    public static ItemStringBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_string, parent, false);
        // attachToParent true with a null parent fails here with NullPointerException, before the
        // child is checked.
        if (attachToParent) {
            parent.addView(root);
        }
        // With only one child to check, the id is used directly rather than tracked in a variable,
        // and the throw below names R.id.value.
        TextView valueText = (TextView) ViewBindings.findChildViewById(root, R.id.value);
        if (valueText != null) {
            return new ItemStringBinding((LinearLayout) root, valueText);
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.value));
    }
}
