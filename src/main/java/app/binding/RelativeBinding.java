package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the root view of a layout with an image and a text.
 */
public final class RelativeBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Only the root is kept; the image and the key text are accepted but dropped.
   */
  public RelativeBinding(@NonNull final RelativeLayout root, @NonNull final ImageView image,
      @NonNull final TextView keyText) {
    this.root = root;
  }
}
