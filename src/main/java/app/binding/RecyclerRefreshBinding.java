/*
 * Inflates the activity_warning_list layout and binds its list, refresh layout and a container.
 * bind looks up right_image, recycler_view, refreshLayout, container and right_text in that order
 * and passes all five to the constructor. The constructor keeps only the root, list, refresh
 * layout and container. Any lookup that returns null stops the sequence and throws a
 * NullPointerException naming that view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of a layout with a refreshable list.
 */
public final class RecyclerRefreshBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout container;

  /**
   * rightImage and rightText are required by bind but not stored, so callers cannot reach them
   * through this binding.
   */
  public RecyclerRefreshBinding(@NonNull final ConstraintLayout root,
      @NonNull final ImageView rightImage, @NonNull final RecyclerView recyclerView,
      @NonNull final TwinklingRefreshLayout refreshLayout, @NonNull final RelativeLayout container,
      @NonNull final TextView rightText) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.container = container;
  }

    /**
     * Inflates activity_warning_list without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static RecyclerRefreshBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, and the caller must set
        // it as content or add it.
        return bind(inflater.inflate(R.layout.activity_warning_list, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static RecyclerRefreshBinding bind(View rootView) {
        int id;
        // Each failed check breaks to the throw after this block. id is set just before each
        // lookup, so a layout missing only container reports a name ending in id/container.
        missingId: {
            id = R.id.right_image;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.right_text;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout for this cast to succeed.
            return new RecyclerRefreshBinding((ConstraintLayout) rootView, rightImage, recyclerView,
                    refreshLayout, container, rightText);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
