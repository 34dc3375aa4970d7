/*
 * Returns a record id together with a request's outcome to FreeReceivePollutantFragment, calling
 * onPollutantRequestFailed with the k2.v_2 value or onPollutantRequestSucceeded with the result
 * cast to HSTApiResult. The id lets the fragment match each reply to its record.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

public final class FreeReceivePollutantCallback2
    implements k2.q_2.b_2,
        k2.q_2.a_2 {
  public final FreeReceivePollutantFragment fragment;
  /**
   * Stored as given and passed right after the fragment in both handlers.
   */
  public final Integer recordId;

  public FreeReceivePollutantCallback2(
      final FreeReceivePollutantFragment freeReceivePollutantFragment, final Integer recordId, int marker) {
    this.fragment = freeReceivePollutantFragment;
    this.recordId = recordId;
  }

  @Override
  public void c(final k2.v_2 requestError) {
    FreeReceivePollutantFragment.onPollutantRequestFailed(this.fragment, this.recordId, requestError);
  }

  @Override
  public void d(final Object hstApiResult) {
    FreeReceivePollutantFragment.onPollutantRequestSucceeded(this.fragment, this.recordId, (HSTApiResult) hstApiResult);
  }
}
