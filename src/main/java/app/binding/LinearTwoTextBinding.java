/*
 * Inflates the item_announce layout, optionally adds it to a parent, and binds two texts. bind
 * looks up value2_text first and key_text second. The constructor stores value2_text as titleText
 * and key_text as valueText, so the field names do not follow the ids. A missing view raises a
 * NullPointerException naming it.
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
public final class LinearTwoTextBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public LinearTwoTextBinding(@NonNull final LinearLayout root, @NonNull final TextView value2Text,
      @NonNull final TextView keyText) {
    this.root = root;
    this.titleText = value2Text;
    this.valueText = keyText;
  }

    /**
     * parent supplies layout params at inflation, and the root is added only when attachToParent
     * is true, which needs a non-null parent.
     */
    public static LinearTwoTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_announce, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static LinearTwoTextBinding bind(View rootView) {
        // id follows the lookup order value2_text then key_text, so a layout lacking both reports
        // value2_text.
        int id;
        missingId: {
            id = R.id.value2_text;
            TextView value2Text = ViewBindings.findChildViewById(rootView, id);
            if (value2Text == null) {
                break missingId;
            }
            id = R.id.key_text;
            TextView keyText = ViewBindings.findChildViewById(rootView, id);
            if (keyText == null) {
                break missingId;
            }
            return new LinearTwoTextBinding((LinearLayout) rootView, value2Text, keyText);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
