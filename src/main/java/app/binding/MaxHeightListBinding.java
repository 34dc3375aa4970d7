package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;
import cn.gov.cynera.sh.maritimemanager.ui.modules.common.MaxHeightRecyclerView;

/**
 * Holds the views of a layout with a height-limited list and a button.
 */
public final class MaxHeightListBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The button shown under the list.
   */
  @NonNull
  public final Button button;

  /**
   * The list whose height is capped by its own class.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  /**
   * All three views are kept as they are passed.
   */
  public MaxHeightListBinding(@NonNull final LinearLayout root, @NonNull final Button button,
      @NonNull final MaxHeightRecyclerView recyclerView) {
    this.root = root;
    this.button = button;
    this.recyclerView = recyclerView;
  }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    public static MaxHeightListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_ok;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new MaxHeightListBinding((LinearLayout) rootView, button, recyclerView);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
