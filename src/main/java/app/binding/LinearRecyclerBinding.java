/*
 * Inflates the item_app_module layout, optionally adds it to a parent, and binds its list and a
 * text. bind looks up recycler_view and then value_text, and the constructor keeps value_text
 * under the name footerText. A missing view ends in a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of a layout with a list and a text.
 */
public final class LinearRecyclerBinding {
  @NonNull
  public final TextView footerText;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  public LinearRecyclerBinding(@NonNull final LinearLayout root,
      @NonNull final RecyclerView recyclerView, @NonNull final TextView valueText) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.footerText = valueText;
  }

    /**
     * The parent is used for layout params while attachToRoot stays false. Only a true
     * attachToParent adds the view, and then parent must not be null.
     */
    public static LinearRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_app_module, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static LinearRecyclerBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips the return. If recycler_view is absent, the message
        // names it and value_text is never looked up.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            return new LinearRecyclerBinding((LinearLayout) rootView, recyclerView, valueText);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
