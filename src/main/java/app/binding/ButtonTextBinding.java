package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of a layout with a button and several texts.
 */
public final class ButtonTextBinding {
  /**
   * Filled from rightButton.
   */
  @NonNull
  public final Button actionButton;

  /**
   * The text near the bottom of the layout.
   */
  @NonNull
  public final TextView footerText;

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
   * The subtitle text.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Ten views are passed but only five are kept; the edit text, the attachment views and the time
   * text are dropped.
   */
  public ButtonTextBinding(@NonNull final ConstraintLayout root,
      @NonNull final Button rightButton, @NonNull final TextView titleText,
      @NonNull final TextView editText, @NonNull final ConstraintLayout attachmentsLayout,
      @NonNull final LinearLayout attachmentsContainer, @NonNull final TextView subtitleText,
      @NonNull final TextView attachmentsTitle, @NonNull final TextView footerText,
      @NonNull final TextView timeText) {
    this.root = root;
    this.actionButton = rightButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
