/*
 * Reacts to the map's location data source stopping. Start events and stops without an error are
 * ignored. On an error it requests fine and coarse location through PermissionX, first showing a
 * reason dialog. If permission was permanently denied, it offers a dialog that leads to the system
 * settings. A toast follows when not every permission is granted.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map

import android.Manifest
import androidx.fragment.app.FragmentActivity
import cn.gov.cynera.sh.maritimemanager.R
import cn.gov.cynera.sh.maritimemanager.util.showToast
import com.esri.arcgisruntime.mapping.view.LocationDisplay
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

class LocationDisplayStatusListener(private val fragment: MapFragment): LocationDisplay.DataSourceStatusChangedListener {

    override fun onStatusChanged(dataSourceStatusChangedEvent: LocationDisplay.DataSourceStatusChangedEvent) {
        // 定位服务启用或关闭
        if (dataSourceStatusChangedEvent.isStarted){
            return
        }

        // 定位服务错误
        dataSourceStatusChangedEvent.error?:return

        // fragment.activity is force-unwrapped here and in the callbacks, so the fragment must
        // still be attached when the error arrives.
        PermissionMediator(fragment.activity as FragmentActivity)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope: ExplainScope, deniedList: List<String> ->
                scope.showRequestReasonDialog(deniedList, "需要请求位置权限，用于定位服务", fragment.activity!!.getString(R.string.ok), fragment.activity!!.getString(R.string.cancel))
            }
            .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                //去系统权限设置页面提示
                scope.showForwardToSettingsDialog(deniedList, fragment.activity!!.getString(R.string.msg_permission_2), fragment.activity!!.getString(R.string.ok), fragment.activity!!.getString(R.string.cancel))
            }
            .request { allGranted, _, deniedList ->
                //权限申请返回
                if (!allGranted){
                    fragment.activity!!.showToast(fragment.activity!!.getString(R.string.msg_permission_denied))
                }
            }
    }
}
