package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views of a layout with two texts.
 */
public final class LinearTwoTextBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Filled from the first text parameter, value2Text.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Filled from the second text parameter, keyText, so the field names do not follow the parameter
   * names.
   */
  @NonNull
  public final TextView valueText;

  /**
   * Argument order decides which text becomes the title and which the value.
   */
  public LinearTwoTextBinding(@NonNull final LinearLayout root, @NonNull final TextView value2Text,
      @NonNull final TextView keyText) {
    this.root = root;
    this.titleText = value2Text;
    this.valueText = keyText;
  }
}
