/*
 * Binds a record id to a request made by FreeReceiveBaseInfoFragment and returns it with the
 * outcome: c passes the id and the k2.v_2 value to onRecordRequestFailed, and d passes the id and
 * the result cast to HSTApiResult to onRecordRequestSucceeded.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

public final class FreeReceiveBaseInfoCallback
    implements k2.q_2.b_2,
        k2.q_2.a_2 {
  public final FreeReceiveBaseInfoFragment fragment;
  /**
   * A boxed Integer stored as given, null included.
   */
  public final Integer recordId;

  public FreeReceiveBaseInfoCallback(
      final FreeReceiveBaseInfoFragment freeReceiveBaseInfoFragment, final Integer recordId, int marker) {
    this.fragment = freeReceiveBaseInfoFragment;
    this.recordId = recordId;
  }

  @Override
  public void c(final k2.v_2 requestError) {
    FreeReceiveBaseInfoFragment.onRecordRequestFailed(this.fragment, this.recordId, requestError);
  }

  @Override
  public void d(final Object hstApiResult) {
    FreeReceiveBaseInfoFragment.onRecordRequestSucceeded(this.fragment, this.recordId, (HSTApiResult) hstApiResult);
  }
}
