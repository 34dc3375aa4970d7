/*
 * Sends clicks to ShipRegisterActivity's static handlers by a fixed action code: 0 goes to
 * onSearchClick, 1 to onSelectClick, and any other value, such as 2, to onRegisterClick.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import android.view.View;

public final class ShipRegisterClickListener implements View.OnClickListener {
  /**
   * Final, so a listener keeps one route for its whole life.
   */
  public final int action;
  public final ShipRegisterActivity activity;

  public ShipRegisterClickListener(
      final ShipRegisterActivity shipRegisterActivity, int action) {
    this.action = action;
    this.activity = shipRegisterActivity;
  }

  @Override
  public final void onClick(final View view) {
    int action = this.action;
    if (action == 0) {
      ShipRegisterActivity.onSearchClick(this.activity, view);
      return;
    }
    if (action == 1) {
      ShipRegisterActivity.onSelectClick(this.activity, view);
      return;
    }
    ShipRegisterActivity.onRegisterClick(this.activity, view);
  }
}
