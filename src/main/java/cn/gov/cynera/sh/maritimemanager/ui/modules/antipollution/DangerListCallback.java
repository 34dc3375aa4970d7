/*
 * Passes the outcome of a list request to DangerListActivity: c hands the k2.v_2 value to
 * onListLoadFailed, d casts the result to DangerWorkListResult for onListLoaded.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.entity.DangerWorkListResult;

public final class DangerListCallback
    implements k2.q_2.b_2,
        k2.q_2.a_2 {
  public final DangerListActivity activity;

  public DangerListCallback(
      final DangerListActivity dangerListActivity, int marker) {
    this.activity = dangerListActivity;
  }

  @Override
  public void c(final k2.v_2 requestError) {
    DangerListActivity.onListLoadFailed(this.activity, requestError);
  }

  @Override
  public void d(final Object dangerWorkListResult) {
    // The cast ties this callback to requests whose result is a DangerWorkListResult; any other
    // type throws ClassCastException.
    DangerListActivity.onListLoaded(this.activity, (DangerWorkListResult) dangerWorkListResult);
  }
}
