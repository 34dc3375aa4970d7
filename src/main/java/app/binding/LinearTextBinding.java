package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views of a layout with two texts.
 */
public final class LinearTextBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The text that names the value; the constructor fills it from keyText.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The text that shows the value.
   */
  @NonNull
  public final TextView valueText;

  /**
   * Both texts are kept, with keyText stored as titleText.
   */
  public LinearTextBinding(@NonNull final LinearLayout root, @NonNull final TextView keyText,
      @NonNull final TextView valueText) {
    this.root = root;
    this.titleText = keyText;
    this.valueText = valueText;
  }
}
