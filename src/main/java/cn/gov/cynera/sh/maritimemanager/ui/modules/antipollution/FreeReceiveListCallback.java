/*
 * Routes a list request's outcome to FreeReceiveListActivity: c forwards the k2.v_2 value to
 * onListLoadFailed and d casts the result to FreeReceiveListResult for onListLoaded.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.entity.FreeReceiveListResult;

public final class FreeReceiveListCallback
    implements k2.q_2.b_2,
        k2.q_2.a_2 {
  public final FreeReceiveListActivity activity;

  public FreeReceiveListCallback(
      final FreeReceiveListActivity freeReceiveListActivity, int marker) {
    this.activity = freeReceiveListActivity;
  }

  @Override
  public void c(final k2.v_2 requestError) {
    FreeReceiveListActivity.onListLoadFailed(this.activity, requestError);
  }

  @Override
  public void d(final Object freeReceiveListResult) {
    // Any result that is not a FreeReceiveListResult throws ClassCastException before the activity
    // is called.
    FreeReceiveListActivity.onListLoaded(this.activity, (FreeReceiveListResult) freeReceiveListResult);
  }
}
