/*
 * Sends clicks to FreeReceivePollutantFragment's static handlers, picked by an action code given
 * at construction.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import android.view.View;

public final class FreeReceivePollutantClickListener implements View.OnClickListener {
  public final int action;
  public final FreeReceivePollutantFragment fragment;

  public FreeReceivePollutantClickListener(
      final FreeReceivePollutantFragment freeReceivePollutantFragment, int action) {
    this.action = action;
    this.fragment = freeReceivePollutantFragment;
  }

  @Override
  public final void onClick(final View view) {
    int action = this.action;
    // Code 0 calls onAddClick and 1 calls onTypeClick; every other code, for example 2, goes to
    // onSaveClick, unlike DangerPollutantClickListener, where 2 is a separate handler.
    if (action == 0) {
      FreeReceivePollutantFragment.onAddClick(this.fragment, view);
      return;
    }
    if (action == 1) {
      FreeReceivePollutantFragment.onTypeClick(this.fragment, view);
      return;
    }
    FreeReceivePollutantFragment.onSaveClick(this.fragment, view);
  }
}
