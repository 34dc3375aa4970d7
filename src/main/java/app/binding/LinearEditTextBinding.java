package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views of a layout with an input field and a text.
 */
public final class LinearEditTextBinding {
  /**
   * The input field.
   */
  @NonNull
  public final EditText inputEdit;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Filled from keyText.
   */
  @NonNull
  public final TextView hintText;

  /**
   * The container is accepted but not stored; only the input field and the key text are kept.
   */
  public LinearEditTextBinding(@NonNull final LinearLayout root, @NonNull final EditText editText,
      @NonNull final LinearLayout editTextLayoutContainer,
      @NonNull final TextView keyText) {
    this.root = root;
    this.inputEdit = editText;
    this.hintText = keyText;
  }
}
