/*
 * Inflates the item_value_next layout, optionally adds it to a parent, and binds the value text
 * next to an image button. inflate checks ib_next and then tv_value, and throws a
 * NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gov.cynera.sh.maritimemanager.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the <code>layout/item_value_next.xml</code> layout.
 */
public final class ItemValueNextBinding {
  /**
   * <p>A TextView.</p>
   * <p class="note">layout resource:</p> <code>@layout/item_value_next</code><br>
   */
  @NonNull
  public final TextView valueText;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The tv_value view arrives as keyText and is stored as valueText. nextButton and layout are
   * required but not kept.
   */
  public ItemValueNextBinding(@NonNull final ConstraintLayout root,
      @NonNull final ImageButton nextButton, @NonNull final ConstraintLayout layout,
      @NonNull final TextView keyText) {
    this.root = root;
    this.valueText = keyText;
  }

  @NonNull
  public static ItemValueNextBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_value_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id stays on ib_next if the button lookup fails, and moves to tv_value before the second
    // lookup.
    int id = R.id.ib_next;
    final ImageButton nextButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.ib_next);
    if (nextButton != null) {
      final ConstraintLayout rootView = (ConstraintLayout) root;
      id = R.id.tv_value;
      final TextView keyText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_value);
      if (keyText != null) {
        // The root is passed both as the binding root and as the layout argument.
        return new ItemValueNextBinding(rootView, nextButton, rootView, keyText);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
