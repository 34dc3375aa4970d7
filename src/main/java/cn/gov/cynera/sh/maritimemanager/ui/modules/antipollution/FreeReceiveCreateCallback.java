/*
 * Dispatches the outcomes of several FreeReceiveCreateActivity requests by an action code.
 * Failures split three ways and successes three ways, and the success branch also decides the
 * result's type. Codes 0 and 2 expect an HSTApiResult, while code 1, code 3 and any other code
 * expect a FreeReceiveResult.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.entity.FreeReceiveResult;
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

public final class FreeReceiveCreateCallback
    implements k2.q_2.b_2,
        k2.q_2.a_2 {
  public final int action;
  public final FreeReceiveCreateActivity activity;

  public FreeReceiveCreateCallback(
      final FreeReceiveCreateActivity freeReceiveCreateActivity, int action) {
    this.action = action;
    this.activity = freeReceiveCreateActivity;
  }

  @Override
  public void c(final k2.v_2 requestError) {
    final int action = this.action;
    // Code 1 goes to onDetailLoadFailed, code 3 to onSubmitFailed, and 0, 2 or any other value to
    // onRequestFailed.
    if (action == 1) {
      FreeReceiveCreateActivity.onDetailLoadFailed(this.activity, requestError);
      return;
    }
    if (action == 3) {
      FreeReceiveCreateActivity.onSubmitFailed(this.activity, requestError);
      return;
    }
    FreeReceiveCreateActivity.onRequestFailed(this.activity, requestError);
  }

  @Override
  public void d(final Object result) {
    final int action = this.action;
    if (action == 0) {
      FreeReceiveCreateActivity.onOptionsLoaded(this.activity, (HSTApiResult) result);
    } else if (action == 2) {
      FreeReceiveCreateActivity.onTypesLoaded(this.activity, (HSTApiResult) result);
    } else {
      // A success with code 3 is also cast to FreeReceiveResult, so a submit request using this
      // callback must answer with that type or the cast throws.
      FreeReceiveCreateActivity.onFreeReceiveLoaded(this.activity, (FreeReceiveResult) result);
    }
  }
}
