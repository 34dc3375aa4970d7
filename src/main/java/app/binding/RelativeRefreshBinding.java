/*
 * Holds the root, a text, a list and a refresh layout for a refreshable list. It has no inflate or
 * bind, so whoever calls the constructor must supply views already found.
 */
package app.binding;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Holds the views of a layout with a refreshable list.
 */
public final class RelativeRefreshBinding {
  @NonNull
  public final TextView keyText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * The button argument is accepted but no field keeps it.
   */
  public RelativeRefreshBinding(@NonNull final RelativeLayout root,
      @NonNull final Button button, @NonNull final TextView keyText,
      @NonNull final RecyclerView recyclerView,
      @NonNull final TwinklingRefreshLayout refreshLayout) {
    this.root = root;
    this.keyText = keyText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
