/*
 * Dispatches request outcomes for ShipRegisterActivity by action code. Failures go to
 * onSubmitFailed for code 1 and to onRequestFailed otherwise; successes are cast to
 * RegisterShipResult for code 0 and to HSTApiResult for any other code.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.entity.RegisterShipResult;
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

public final class ShipRegisterRequestCallback
    implements k2.q_2.b_2,
        k2.q_2.a_2 {
  public final int action;
  public final ShipRegisterActivity activity;

  public ShipRegisterRequestCallback(
      final ShipRegisterActivity shipRegisterActivity, int action) {
    this.action = action;
    this.activity = shipRegisterActivity;
  }

  @Override
  public void c(final k2.v_2 requestError) {
    final int action = this.action;
    if (action == 1) {
      ShipRegisterActivity.onSubmitFailed(this.activity, requestError);
      return;
    }
    ShipRegisterActivity.onRequestFailed(this.activity, requestError);
  }

  @Override
  public void d(final Object result) {
    final int action = this.action;
    // The cast depends on the code, so a code-0 callback fits only a request that returns a
    // RegisterShipResult, and any other code fits one that returns an HSTApiResult.
    if (action == 0) {
      ShipRegisterActivity.onShipLoaded(this.activity, (RegisterShipResult) result);
      return;
    }
    ShipRegisterActivity.onRequestSucceeded(this.activity, (HSTApiResult) result);
  }
}
