/*
 * Carries a pollutant id and a record id through a request on BasePollutantFragment and hands both
 * back, in that order: with the k2.v_2 value to onEnumLoadFailed, or with the result cast to
 * EnumResult to onEnumLoaded.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.entity.EnumResult;

public final class PollutantRequestCallback
    implements k2.q_2.b_2,
        k2.q_2.a_2 {
  public final BasePollutantFragment fragment;
  public final Integer pollutantId;
  /**
   * Either id may be null; both are boxed and stored as given.
   */
  public final Integer recordId;

  public PollutantRequestCallback(
      final BasePollutantFragment basepollutantfragment, final Integer pollutantId, final Integer recordId, int marker) {
    this.fragment = basepollutantfragment;
    this.pollutantId = pollutantId;
    this.recordId = recordId;
  }

  @Override
  public void c(final k2.v_2 requestError) {
    BasePollutantFragment.onEnumLoadFailed(this.fragment, this.pollutantId, this.recordId, requestError);
  }

  @Override
  public void d(final Object enumResult) {
    BasePollutantFragment.onEnumLoaded(this.fragment, this.pollutantId, this.recordId, (EnumResult) enumResult);
  }
}
