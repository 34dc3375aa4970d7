package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views of a layout with an input field and a button.
 */
public final class EditButtonBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The button next to the input field.
   */
  @NonNull
  public final Button actionButton;

  /**
   * The input field.
   */
  @NonNull
  public final EditText inputEdit;

  /**
   * The key text is accepted but not stored.
   */
  public EditButtonBinding(@NonNull final LinearLayout root, @NonNull final Button actionButton,
      @NonNull final EditText inputEdit, @NonNull final TextView keyText) {
    this.root = root;
    this.actionButton = actionButton;
    this.inputEdit = inputEdit;
  }
}
