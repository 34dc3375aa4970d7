/*
 * Routes a click on one of several views to a static handler on DangerBaseInfoFragment, chosen by
 * the action code fixed at construction; the fragment and the clicked view are passed on
 * unchanged.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import android.view.View;

public final class DangerBaseInfoClickListener implements View.OnClickListener {
  public final int action;
  public final DangerBaseInfoFragment fragment;

  public DangerBaseInfoClickListener(
      final DangerBaseInfoFragment dangerBaseInfoFragment, int action) {
    this.action = action;
    this.fragment = dangerBaseInfoFragment;
  }

  @Override
  public final void onClick(final View view) {
    int action = this.action;
    // Codes 0 through 4 each pick one field handler; any other value, negative ones included,
    // falls through to onSaveClick, so a listener built with 5 or -1 saves.
    if (action == 0) {
      DangerBaseInfoFragment.onTypeClick(this.fragment, view);
      return;
    }
    if (action == 1) {
      DangerBaseInfoFragment.onTimeClick(this.fragment, view);
      return;
    }
    if (action == 2) {
      DangerBaseInfoFragment.onPlaceClick(this.fragment, view);
      return;
    }
    if (action == 3) {
      DangerBaseInfoFragment.onShipClick(this.fragment, view);
      return;
    }
    if (action == 4) {
      DangerBaseInfoFragment.onCompanyClick(this.fragment, view);
      return;
    }
    DangerBaseInfoFragment.onSaveClick(this.fragment, view);
  }
}
