/*
 * Routes clicks on DangerPollutantFragment views to its static handlers by an action code chosen
 * when the listener is built.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import android.view.View;

public final class DangerPollutantClickListener implements View.OnClickListener {
  public final int action;
  public final DangerPollutantFragment fragment;

  public DangerPollutantClickListener(
      final DangerPollutantFragment dangerPollutantFragment, int action) {
    this.action = action;
    this.fragment = dangerPollutantFragment;
  }

  @Override
  public final void onClick(final View view) {
    int action = this.action;
    // Code 0 calls onAddClick, 1 onTypeClick and 2 onUnitClick; any other code, such as 3 or -1,
    // reaches onSaveClick.
    if (action == 0) {
      DangerPollutantFragment.onAddClick(this.fragment, view);
      return;
    }
    if (action == 1) {
      DangerPollutantFragment.onTypeClick(this.fragment, view);
      return;
    }
    if (action == 2) {
      DangerPollutantFragment.onUnitClick(this.fragment, view);
      return;
    }
    DangerPollutantFragment.onSaveClick(this.fragment, view);
  }
}
