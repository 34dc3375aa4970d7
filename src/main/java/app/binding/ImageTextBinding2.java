package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of a layout with an image and two texts.
 */
public final class ImageTextBinding2 {
  /**
   * The icon shown beside the texts.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The title text.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The value text.
   */
  @NonNull
  public final TextView valueText;

  /**
   * All four views are kept in the same order as they are passed.
   */
  public ImageTextBinding2(@NonNull final ConstraintLayout root, @NonNull final ImageView iconImage,
      @NonNull final TextView titleText, @NonNull final TextView valueText) {
    this.root = root;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
