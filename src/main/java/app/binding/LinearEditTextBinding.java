/*
 * Binds a view tree already inflated by the caller, whose root is a LinearLayout holding an input
 * field, its container and a text. bind checks et_type, edit_text_layout_container and tv_type in
 * that order. The constructor then keeps the input as etType and the text as tvType; the container
 * only has to be present.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of a layout with an input field and a text.
 */
public final class LinearEditTextBinding {
  @NonNull
  public final EditText etType;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvType;

  public LinearEditTextBinding(@NonNull final LinearLayout root, @NonNull final EditText editText,
      @NonNull final LinearLayout editTextLayoutContainer,
      @NonNull final TextView keyText) {
    this.root = root;
    this.etType = editText;
    this.tvType = keyText;
  }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    public static LinearEditTextBinding bind(View rootView) {
        // id is reset before each lookup. A tree with et_type but no edit_text_layout_container
        // fails with a name ending in id/edit_text_layout_container, and tv_type is never
        // searched.
        int id;
        missingId: {
            id = R.id.et_type;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.edit_text_layout_container;
            LinearLayout editTextLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (editTextLayoutContainer == null) {
                break missingId;
            }
            id = R.id.tv_type;
            TextView keyText = ViewBindings.findChildViewById(rootView, id);
            if (keyText == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout.
            return new LinearEditTextBinding((LinearLayout) rootView, editText, editTextLayoutContainer,
                    keyText);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
