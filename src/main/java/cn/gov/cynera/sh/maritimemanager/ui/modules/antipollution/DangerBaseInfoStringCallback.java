/*
 * Carries a label string through a request on DangerBaseInfoFragment and hands it back with either
 * outcome, so the fragment can tell which label a reply or error belongs to.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

public final class DangerBaseInfoStringCallback
    implements k2.q_2.b_2,
        k2.q_2.a_2 {
  public final DangerBaseInfoFragment fragment;
  /**
   * Stored as given, null included, and passed unchanged to both handlers.
   */
  public final String label;

  public DangerBaseInfoStringCallback(
      final DangerBaseInfoFragment dangerBaseInfoFragment, final String label, int marker) {
    this.fragment = dangerBaseInfoFragment;
    this.label = label;
  }

  @Override
  public void c(final k2.v_2 requestError) {
    DangerBaseInfoFragment.onLabelLoadFailed(this.fragment, this.label, requestError);
  }

  @Override
  public void d(final Object hstApiResult) {
    DangerBaseInfoFragment.onLabelLoaded(this.fragment, this.label, (HSTApiResult) hstApiResult);
  }
}
