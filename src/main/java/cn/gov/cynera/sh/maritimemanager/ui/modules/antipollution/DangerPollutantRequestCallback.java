/*
 * Ties a request outcome to one pollutant id on DangerPollutantFragment, passing the stored id
 * along with the k2.v_2 value or with the result cast to HSTApiResult, so the fragment knows which
 * id the answer belongs to.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

public final class DangerPollutantRequestCallback
    implements k2.q_2.b_2,
        k2.q_2.a_2 {
  public final DangerPollutantFragment fragment;
  /**
   * A boxed Integer, so null can be stored; it is handed on unchanged.
   */
  public final Integer pollutantId;

  public DangerPollutantRequestCallback(
      final DangerPollutantFragment dangerPollutantFragment, final Integer pollutantId, int marker) {
    this.fragment = dangerPollutantFragment;
    this.pollutantId = pollutantId;
  }

  @Override
  public void c(final k2.v_2 requestError) {
    DangerPollutantFragment.onPollutantRequestFailed(this.fragment, this.pollutantId, requestError);
  }

  @Override
  public void d(final Object hstApiResult) {
    DangerPollutantFragment.onPollutantRequestSucceeded(this.fragment, this.pollutantId, (HSTApiResult) hstApiResult);
  }
}
