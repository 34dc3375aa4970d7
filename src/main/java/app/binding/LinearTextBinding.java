/*
 * Inflates the item_other layout, optionally adds it to a parent, and binds two texts. bind looks
 * up key_text and then value_text, and the constructor stores key_text as titleText and value_text
 * as valueText. A missing view stops the lookups and raises a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of a layout with two texts.
 */
public final class LinearTextBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public LinearTextBinding(@NonNull final LinearLayout root, @NonNull final TextView keyText,
      @NonNull final TextView valueText) {
    this.root = root;
    this.titleText = keyText;
    this.valueText = valueText;
  }

    /**
     * Inflating against parent with attachToRoot false gives the view layout params for that
     * parent without adding it. addView runs only when attachToParent is true.
     */
    public static LinearTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_other, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static LinearTextBinding bind(View rootView) {
        // id keeps the id of the lookup in progress. With key_text present and value_text absent,
        // the message ends with id/value_text.
        int id;
        missingId: {
            id = R.id.key_text;
            TextView keyText = ViewBindings.findChildViewById(rootView, id);
            if (keyText == null) {
                break missingId;
            }
            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            return new LinearTextBinding((LinearLayout) rootView, keyText, valueText);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
