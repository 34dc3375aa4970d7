package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of a layout with texts and an attachment section.
 */
public final class ConstraintTextBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled from valueText.
   */
  @NonNull
  public final TextView firstText;

  /**
   * Filled from attachContentText.
   */
  @NonNull
  public final TextView secondText;

  /**
   * Filled from remarkTitleText, not from remarkText.
   */
  @NonNull
  public final TextView thirdText;

  /**
   * The key text, the attachment layout, the attachment title and the remark text are accepted but
   * not stored.
   */
  public ConstraintTextBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView keyText, @NonNull final TextView valueText,
      @NonNull final ConstraintLayout attachmentLayout,
      @NonNull final TextView attachTitleText, @NonNull final TextView attachContentText,
      @NonNull final TextView remarkText, @NonNull final TextView remarkTitleText) {
    this.root = root;
    this.firstText = valueText;
    this.secondText = attachContentText;
    this.thirdText = remarkTitleText;
  }
}
