/*
 * Inflates activity_reg_type and keeps its root plus the first two linear sections as fields. bind
 * looks up four views in order and passes them to the constructor, which stores ll_reg_company as
 * firstLayout and ll_reg_person as secondLayout. third_layout and the key text must exist but are
 * not kept. Any missing view stops the lookups and raises a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of a layout with linear sections.
 */
public final class ConstraintLinearBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout root;

  public ConstraintLinearBinding(@NonNull final ConstraintLayout root,
      @NonNull final LinearLayout firstLayout, @NonNull final LinearLayout secondLayout,
      @NonNull final LinearLayout thirdLayout, @NonNull final TextView key) {
    this.root = root;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

    /**
     * Inflates activity_reg_type without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static ConstraintLinearBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_reg_type, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static ConstraintLinearBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the throw with id still on the
        // missing view. For example, a layout without third_layout fails with a name ending in
        // id/third_layout even though the first two sections were found.
        missingId: {
            id = R.id.ll_reg_company;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }
            id = R.id.ll_reg_person;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }
            id = R.id.third_layout;
            LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }
            id = R.id.key;
            TextView key = ViewBindings.findChildViewById(rootView, id);
            if (key == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ConstraintLinearBinding((ConstraintLayout) rootView, firstLayout, secondLayout,
                    thirdLayout, key);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
