/*
 * Passes the outcome of a detail request to DangerDetailActivity: c forwards the k2.v_2 value to
 * onDetailLoadFailed and d casts its result to DangerWorkResult for onDetailLoaded.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.entity.DangerWorkResult;

public final class DangerDetailCallback
    implements k2.q_2.b_2, k2.q_2.a_2 {
  public final DangerDetailActivity activity;

  public DangerDetailCallback(
      final DangerDetailActivity dangerDetailActivity, int marker) {
    this.activity = dangerDetailActivity;
  }

  @Override
  public void c(final k2.v_2 requestError) {
    DangerDetailActivity.onDetailLoadFailed(this.activity, requestError);
  }

  @Override
  public void d(final Object dangerWorkResult) {
    // A result of another type throws ClassCastException here, before the activity sees it.
    DangerDetailActivity.onDetailLoaded(this.activity, (DangerWorkResult) dangerWorkResult);
  }
}
