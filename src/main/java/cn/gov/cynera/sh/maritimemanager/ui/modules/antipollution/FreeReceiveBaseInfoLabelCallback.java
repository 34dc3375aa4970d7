/*
 * Carries both a record id and a label through a request on FreeReceiveBaseInfoFragment and hands
 * them back in the same order, id before label: to onLabelRequestFailed with the k2.v_2 value, or
 * to onLabelRequestSucceeded with the result cast to HSTApiResult.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

public final class FreeReceiveBaseInfoLabelCallback
    implements k2.q_2.b_2,
        k2.q_2.a_2 {
  public final FreeReceiveBaseInfoFragment fragment;
  public final Integer recordId;
  /**
   * Kept with the record id so the fragment can tell apart replies that share a record id.
   */
  public final String label;

  public FreeReceiveBaseInfoLabelCallback(
      final FreeReceiveBaseInfoFragment freeReceiveBaseInfoFragment, final Integer recordId, final String label, int marker) {
    this.fragment = freeReceiveBaseInfoFragment;
    this.recordId = recordId;
    this.label = label;
  }

  @Override
  public void c(final k2.v_2 requestError) {
    FreeReceiveBaseInfoFragment.onLabelRequestFailed(this.fragment, this.recordId, this.label, requestError);
  }

  @Override
  public void d(final Object hstApiResult) {
    FreeReceiveBaseInfoFragment.onLabelRequestSucceeded(this.fragment, this.recordId, this.label, (HSTApiResult) hstApiResult);
  }
}
