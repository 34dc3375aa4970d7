/*
 * Serves DangerPollutantFragment both as a request callback and as an option-picker listener.
 * Failures go to onSubmitFailed for code 1 and to onRequestFailed otherwise; results are cast to
 * HSTApiResult and go to onPollutantsLoaded for code 0 and to onRequestSucceeded otherwise. Picker
 * selections do not look at the code.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import android.view.View;

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public final class DangerPollutantCallback
    implements k2.q_2.b_2,
        k2.q_2.a_2,
        OnOptionsSelectListener {
  public final int action;
  public final DangerPollutantFragment fragment;

  public DangerPollutantCallback(
      final DangerPollutantFragment dangerPollutantFragment, int action) {
    this.action = action;
    this.fragment = dangerPollutantFragment;
  }

  @Override
  public void c(final k2.v_2 requestError) {
    final int action = this.action;
    if (action == 1) {
      DangerPollutantFragment.onSubmitFailed(this.fragment, requestError);
      return;
    }
    DangerPollutantFragment.onRequestFailed(this.fragment, requestError);
  }

  @Override
  public void onOptionsSelect(final int option1, final int option2, final int option3, final View view) {
    // The three option indices pass straight through; null goes in place of the picker's view
    // argument.
    DangerPollutantFragment.onOptionsSelected(this.fragment, option1, option2, option3, null);
  }

  @Override
  public void d(final Object hstApiResult) {
    final int action = this.action;
    if (action == 0) {
      DangerPollutantFragment.onPollutantsLoaded(this.fragment, (HSTApiResult) hstApiResult);
      return;
    }
    DangerPollutantFragment.onRequestSucceeded(this.fragment, (HSTApiResult) hstApiResult);
  }
}
