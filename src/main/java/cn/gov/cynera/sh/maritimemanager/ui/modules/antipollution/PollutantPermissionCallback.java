/*
 * Implements three s8 callback interfaces for PollutantUploadActivity, each forwarding its
 * arguments unchanged to one static handler. a sends the boolean and two lists to
 * onPermissionResult, b sends an ExplainScope and its list to onExplainPermission, and e sends a
 * ForwardScope and its list to onForwardToSettings.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class PollutantPermissionCallback
    implements s8.a_2,
        s8.c_2,
        s8.d_2 {
  public final PollutantUploadActivity activity;

  public PollutantPermissionCallback(
      final PollutantUploadActivity pollutantUploadActivity, int marker) {
    this.activity = pollutantUploadActivity;
  }

  @Override
  public void a(final boolean granted, final List list, final List list2) {
    PollutantUploadActivity.onPermissionResult(this.activity, granted, list, list2);
  }

  @Override
  public void b(final ExplainScope explainScope, final List list) {
    PollutantUploadActivity.onExplainPermission(this.activity, explainScope, list);
  }

  @Override
  public void e(final ForwardScope forwardScope, final List list) {
    PollutantUploadActivity.onForwardToSettings(this.activity, forwardScope, list);
  }
}
