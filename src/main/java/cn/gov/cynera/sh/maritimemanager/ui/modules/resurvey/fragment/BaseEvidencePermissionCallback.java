/*
 * Bundles several callbacks for BaseEvidenceFragment in one class: the permission scopes and
 * results, a loaded CrewBaseInfoResult and a VolleyError each go to a static method on the
 * fragment. Only b and e consult type, while d, a and c act the same for every instance.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment;

import cn.gov.cynera.sh.maritimemanager.entity.CrewBaseInfoResult;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import com.android.volley.Response;
import com.android.volley.VolleyError;
public final class BaseEvidencePermissionCallback implements s8.a_2, s8.c_2, s8.d_2, Response.Listener, Response.ErrorListener {
    public final int type;
    public final BaseEvidenceFragment fragment;

    public BaseEvidencePermissionCallback(BaseEvidenceFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void d(Object o) {
        // The object is cast to CrewBaseInfoResult, so this path works only when the source
        // delivers that type.
        BaseEvidenceFragment.onCrewBaseInfoLoaded(this.fragment, (CrewBaseInfoResult) o);
    }

    @Override
    public void a(boolean z, List list, List list2) {
        BaseEvidenceFragment.onPermissionRequestResult(this.fragment, z, list, list2);
    }

    @Override
    public void c(VolleyError error) {
        BaseEvidenceFragment.onRequestError(this.fragment, error);
    }

    @Override
    public void e(ForwardScope forwardScope, List list) {
        // Here 1 selects storage handling and any other value selects download handling, while b
        // below uses 0 for download. So type 0 gives download in both methods and type 1 gives
        // storage in both, but 2 gives the storage explain with the download forward.
        switch(this.type) {
            case 1:
                BaseEvidenceFragment.onForwardStoragePermission(this.fragment, forwardScope, list);
                break;
            default:
                BaseEvidenceFragment.onForwardDownloadPermission(this.fragment, forwardScope, list);
        }
    }

    @Override
    public void b(ExplainScope explainScope, List list) {
        switch(this.type) {
            case 0:
                BaseEvidenceFragment.onExplainDownloadPermissionDenied(this.fragment, explainScope, list);
                break;
            default:
                BaseEvidenceFragment.onExplainStoragePermissionDenied(this.fragment, explainScope, list);
        }

    }
}
