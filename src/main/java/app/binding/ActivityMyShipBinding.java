/*
 * Inflates the activity_my_ship layout and exposes its button, empty-data text, list and refresh
 * layout as final fields. The static inflate method looks up the views in a fixed order, then
 * hands the found views to the constructor. If any lookup fails, it throws instead of returning a
 * partial binding. No other state is kept, so each call to inflate builds a new view tree and a
 * new binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.gov.cynera.sh.maritimemanager.R;
import cn.gov.cynera.sh.maritimemanager.widget.ScrollingTextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the <code>layout/activity_my_ship.xml</code> layout.
 */
public final class ActivityMyShipBinding {
  /**
   * <p>A Button.</p>
   * <p class="note">layout resource:</p> <code>@layout/activity_my_ship</code><br>
   */
  @NonNull
  public final Button bindButton;

  /**
   * <p>A TextView.</p>
   * <p class="note">layout resource:</p> <code>@layout/activity_my_ship</code><br>
   */
  @NonNull
  public final TextView emptyDataText;

  /**
   * The root view of this layout.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * <p>A RecyclerView.</p>
   * <p class="note">layout resource:</p> <code>@layout/activity_my_ship</code><br>
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * <p>A TwinklingRefreshLayout.</p>
   * <p class="note">layout resource:</p> <code>@layout/activity_my_ship</code><br>
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * keyText is stored as emptyDataText and button as bindButton. topTip must be supplied but no
   * field keeps it, so only the root, button, text, list and refresh layout are reachable
   * afterwards.
   */
  public ActivityMyShipBinding(@NonNull final RelativeLayout root,
      @NonNull final Button button, @NonNull final TextView keyText,
      @NonNull final RecyclerView recyclerView,
      @NonNull final TwinklingRefreshLayout refreshLayout,
      @NonNull final ScrollingTextView topTip) {
    this.root = root;
    this.bindButton = button;
    this.emptyDataText = keyText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMyShipBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree comes back detached, so the caller must
    // set it as content or add it somewhere.
    final View rootView = inflater.inflate(R.layout.activity_my_ship, null, false);
    // id is updated before each lookup, so when the chain stops it still holds the id that came
    // back null. For example, if btn_bind is found but empty_data is not, the message ends with
    // id/empty_data.
    int id = R.id.btn_bind;
    final Button bindButton = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_bind);
    if (bindButton != null) {
      id = R.id.empty_data;
      final TextView emptyDataText = (TextView) ViewBindings.findChildViewById(rootView, R.id.empty_data);
      if (emptyDataText != null) {
        id = R.id.recycler_view;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView != null) {
          id = R.id.refreshLayout;
          final TwinklingRefreshLayout refreshLayout = (TwinklingRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
          if (refreshLayout != null) {
            id = R.id.top_tip;
            final ScrollingTextView topTip = (ScrollingTextView) ViewBindings.findChildViewById(rootView, R.id.top_tip);
            if (topTip != null) {
              // Reached only when all five lookups are non-null. The cast expects the layout root
              // to be a RelativeLayout and throws ClassCastException otherwise.
              return new ActivityMyShipBinding((RelativeLayout) rootView, bindButton, emptyDataText, recyclerView, refreshLayout, topTip);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
