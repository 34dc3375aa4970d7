package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a layout with a list and a text.
 */
public final class LinearRecyclerBinding {
  /**
   * Filled from the valueText parameter.
   */
  @NonNull
  public final TextView footerText;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The list shown above the text.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * All three views are kept, with valueText stored as footerText.
   */
  public LinearRecyclerBinding(@NonNull final LinearLayout root,
      @NonNull final RecyclerView recyclerView, @NonNull final TextView valueText) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.footerText = valueText;
  }
}
