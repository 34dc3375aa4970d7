package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Holds the views of a layout with a button and an image.
 */
public final class LinearButtonImageBinding {
  /**
   * Filled from rightButton.
   */
  @NonNull
  public final Button actionButton;

  /**
   * The image shown with the button.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * All three views are kept as passed, with rightButton stored as actionButton.
   */
  public LinearButtonImageBinding(@NonNull final LinearLayout root, @NonNull final Button rightButton,
      @NonNull final ImageView iconImage) {
    this.root = root;
    this.actionButton = rightButton;
    this.iconImage = iconImage;
  }
}
