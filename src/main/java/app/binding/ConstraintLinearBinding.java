package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of a layout with linear sections.
 */
public final class ConstraintLinearBinding {
  /**
   * The first linear section.
   */
  @NonNull
  public final LinearLayout firstLayout;

  /**
   * The second linear section.
   */
  @NonNull
  public final LinearLayout secondLayout;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The third section and the key text are accepted but not stored, so only two sections can be
   * reached.
   */
  public ConstraintLinearBinding(@NonNull final ConstraintLayout root,
      @NonNull final LinearLayout firstLayout, @NonNull final LinearLayout secondLayout,
      @NonNull final LinearLayout thirdLayout, @NonNull final TextView key) {
    this.root = root;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }
}
