package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Holds the views of a layout with a refreshable list.
 */
public final class RecyclerRefreshBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The list view that the refresh layout wraps.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The pull-to-refresh container around the list.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * A relative section of this layout; it is kept apart from the root.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * The image and the right-hand text are taken so the argument list matches the layout, but they
   * are not kept.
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
}
