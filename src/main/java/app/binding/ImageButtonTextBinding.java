package app.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of a layout with an image button and two texts.
 */
public final class ImageButtonTextBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The text that names the value.
   */
  @NonNull
  public final TextView keyText;

  /**
   * The text that shows the value.
   */
  @NonNull
  public final TextView valueText;

  /**
   * The image button is accepted but not stored, so callers reach only the two texts and the root.
   */
  public ImageButtonTextBinding(@NonNull final ConstraintLayout root,
      @NonNull final ImageButton imageButton, @NonNull final TextView keyText,
      @NonNull final TextView valueText) {
    this.root = root;
    this.keyText = keyText;
    this.valueText = valueText;
  }
}
