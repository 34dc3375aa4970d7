/*
 * Routes a detail request's outcome to FreeReceiveDetailActivity: the k2.v_2 value goes to
 * onDetailLoadFailed, and the result, cast to FreeReceiveResult, goes to onDetailLoaded.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.entity.FreeReceiveResult;

public final class FreeReceiveDetailCallback
    implements k2.q_2.b_2,
        k2.q_2.a_2 {
  public final FreeReceiveDetailActivity activity;

  public FreeReceiveDetailCallback(
      final FreeReceiveDetailActivity freeReceiveDetailActivity, int marker) {
    this.activity = freeReceiveDetailActivity;
  }

  @Override
  public void c(final k2.v_2 requestError) {
    FreeReceiveDetailActivity.onDetailLoadFailed(this.activity, requestError);
  }

  @Override
  public void d(final Object freeReceiveResult) {
    // FreeReceiveCreateCallback casts to the same FreeReceiveResult type for its codes other than
    // 0 and 2.
    FreeReceiveDetailActivity.onDetailLoaded(this.activity, (FreeReceiveResult) freeReceiveResult);
  }
}
