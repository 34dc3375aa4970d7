package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of a layout with three label and value pairs.
 */
public final class ConstraintFourTextBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The first value; the constructor fills it from value1Text.
   */
  @NonNull
  public final TextView firstText;

  /**
   * The second value, from value2Text.
   */
  @NonNull
  public final TextView secondText;

  /**
   * The third value, from value3Text.
   */
  @NonNull
  public final TextView thirdText;

  /**
   * The three key texts are accepted but not stored, so only the value texts can be reached.
   */
  public ConstraintFourTextBinding(@NonNull final ConstraintLayout root,
      @NonNull final TextView keyText, @NonNull final TextView value1Text,
      @NonNull final TextView key2Text, @NonNull final TextView value2Text,
      @NonNull final TextView key3Text, @NonNull final TextView value3Text) {
    this.root = root;
    this.firstText = value1Text;
    this.secondText = value2Text;
    this.thirdText = value3Text;
  }
}
