/*
 * Forwards both outcomes of a request to DangerBaseInfoFragment: c hands over the k2.v_2 value and
 * d casts its result to HSTApiResult, with the action code choosing which fragment handler runs.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

public final class DangerBaseInfoRequestCallback
    implements k2.q_2.b_2,
        k2.q_2.a_2 {
  public final int action;
  public final DangerBaseInfoFragment fragment;

  public DangerBaseInfoRequestCallback(
      final DangerBaseInfoFragment dangerBaseInfoFragment, int action) {
    this.action = action;
    this.fragment = dangerBaseInfoFragment;
  }

  @Override
  public void c(final k2.v_2 requestError) {
    final int action = this.action;
    // Only code 1 goes to onSubmitFailed; every other code, 0 included, lands in onRequestFailed.
    if (action == 1) {
      DangerBaseInfoFragment.onSubmitFailed(this.fragment, requestError);
      return;
    }
    DangerBaseInfoFragment.onRequestFailed(this.fragment, requestError);
  }

  @Override
  public void d(final Object hstApiResult) {
    final int action = this.action;
    // Code 0 alone maps to onInfoLoaded; code 1 and any other value reach onRequestSucceeded, so
    // failure and success split on different codes.
    if (action == 0) {
      DangerBaseInfoFragment.onInfoLoaded(this.fragment, (HSTApiResult) hstApiResult);
      return;
    }
    DangerBaseInfoFragment.onRequestSucceeded(this.fragment, (HSTApiResult) hstApiResult);
  }
}
