/*
 * Forwards a request's outcome to DangerSupplyOilFragment: c passes the k2.v_2 value to
 * onRequestFailed and d casts the result to HSTApiResult for onRequestSucceeded. It has no action
 * code, so every request using it shares these two handlers.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

public final class DangerSupplyOilCallback
    implements k2.q_2.b_2,
        k2.q_2.a_2 {
  public final DangerSupplyOilFragment fragment;

  public DangerSupplyOilCallback(
      final DangerSupplyOilFragment dangerSupplyOilFragment, int marker) {
    this.fragment = dangerSupplyOilFragment;
  }

  @Override
  public void c(final k2.v_2 requestError) {
    DangerSupplyOilFragment.onRequestFailed(this.fragment, requestError);
  }

  @Override
  public void d(final Object hstApiResult) {
    DangerSupplyOilFragment.onRequestSucceeded(this.fragment, (HSTApiResult) hstApiResult);
  }
}
