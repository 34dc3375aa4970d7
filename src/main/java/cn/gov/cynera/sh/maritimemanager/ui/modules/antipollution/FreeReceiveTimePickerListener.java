/*
 * Receives option-picker selections for FreeReceiveCreateActivity and hands the picked indices,
 * together with the stored list, to onOptionPicked for code 0 or to onTypePicked for any other
 * code.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import android.view.View;

import java.util.List;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public final class FreeReceiveTimePickerListener implements OnOptionsSelectListener {
  public final int action;
  /**
   * Raw List, stored as given and passed to both handlers ahead of the activity.
   */
  public final List items;
  public final FreeReceiveCreateActivity activity;

  public FreeReceiveTimePickerListener(final List list,
      final FreeReceiveCreateActivity activity, int action) {
    this.action = action;
    this.items = list;
    this.activity = activity;
  }

  @Override
  public final void onOptionsSelect(final int option1, final int option2, final int option3, final View view) {
    int action = this.action;
    if (action == 0) {
      // null goes in place of the picker's view argument.
      FreeReceiveCreateActivity.onOptionPicked(this.items, this.activity, option1, option2, option3, null);
      return;
    }
    FreeReceiveCreateActivity.onTypePicked(this.items, this.activity, option1, option2, option3, null);
  }
}
