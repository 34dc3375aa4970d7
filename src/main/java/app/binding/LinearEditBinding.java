package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views of a layout with an input field.
 */
public final class LinearEditBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The input field.
   */
  @NonNull
  public final EditText inputEdit;

  /**
   * The container and the label text are accepted but not stored.
   */
  public LinearEditBinding(@NonNull final LinearLayout root, @NonNull final EditText editText,
      @NonNull final LinearLayout editTextLayoutContainer,
      @NonNull final TextView labelText, @NonNull final TextView keyText) {
    this.root = root;
    this.inputEdit = editText;
    // keyText is stored as hintText.
    this.hintText = keyText;
  }

  /**
   * Filled from keyText in the constructor, even though it is declared after it.
   */
  @NonNull
  public final TextView hintText;
}
