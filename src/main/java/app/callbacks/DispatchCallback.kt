package app.callbacks

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.camera.view.PreviewStreamStateObserver
import androidx.camera.view.PreviewView
import cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift.CrewShiftExecuteActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.DebarbActivity
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.RemoteSurveyDetailTabActivity
import cn.gov.cynera.sh.maritimemanager.ui.query.ChuanBoDaiLiActivity
import cn.gov.cynera.sh.maritimemanager.ui.query.QueryAdapter
import cn.gov.cynera.sh.maritimemanager.ui.query.QueryModel
import cn.gov.cynera.sh.maritimemanager.ui.query.YouTingJuLeBuActivity
import cn.gov.cynera.sh.maritimemanager.widget.LoadingDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.android.volley.Response
import com.android.volley.VolleyError
import com.permissionx.guolindev.callback.RequestCallback
import kotlin.jvm.internal.Ref
import q.g1_2
import q.x0_2
import r.i_2
import java.util.ArrayList
import java.util.Date

/**
 * One class serves several callback interfaces; kind records which constructor ran, and each
 * callback casts t1 to t3 to the types that constructor stored.
 */
class DispatchCallback : g1_2.c_2,
    androidx.camera.view.c_2.a_2,
    r2.d_2,
    RequestCallback,
    TabLayoutMediator.TabConfigurationStrategy,
    Response.ErrorListener {
    val kind: Int
    val t1: Any?
    val t2: Any?
    val t3: Any?

    override fun b(date: Date, view: View?) {
        CrewShiftExecuteActivity.executeWorkFlow(this.t1 as CrewShiftExecuteActivity, this.t2 as List<String>,
                        this.t3 as ArrayList<String>, date, null)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        RemoteSurveyDetailTabActivity.configureTab(this.t1 as RemoteSurveyDetailTabActivity, this.t2 as List<String>,
                        this.t3 as ArrayList<String>, tab, position)
    }

    override fun onResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // Any kind other than 3 is treated as the query adapter case, so a mismatched instance
        // fails with a ClassCastException.
        when(this.kind) {
            3 -> DebarbActivity.handlePermissionResult(this.t1 as String, this.t2 as String, this.t3 as DebarbActivity,
                            allGranted, grantedList, deniedList)
            else -> QueryAdapter.handlePermissionResult(this.t1 as QueryAdapter, this.t2 as QueryModel, this.t3 as View,
                            allGranted, grantedList, deniedList)
        }
    }

    constructor(a1: String, a2: String, a3: DebarbActivity) : super() {
        this.kind = 3
        this.t1 = a1
        this.t2 = a2
        this.t3 = a3
    }

    /**
     * The camera goes into t2 and the observer into t3, swapped from parameter order, matching the
     * casts in e.
     */
    constructor(a1:PreviewView.a, a2:PreviewStreamStateObserver, a3:i_2) : super() {
        this.kind = 1
        this.t1 = a1
        this.t2 = a3
        this.t3 = a2
    }

    constructor(a1:PreviewView.a, a2:i_2, a3:g1_2) : super() {
        this.kind = 0
        this.t1 = a1
        this.t2 = a2
        this.t3 = a3
    }

    constructor(a1:CrewShiftExecuteActivity, a2:List<String>, a3:ArrayList<String>) : super() {
        this.kind = 2
        this.t1 = a1
        this.t2 = a2
        this.t3 = a3
    }

    constructor(a1:RemoteSurveyDetailTabActivity, a2:List<String>, a3:ArrayList<String>) : super() {
        this.kind = 4
        this.t1 = a1
        this.t2 = a2
        this.t3 = a3
    }

    constructor(a1:ChuanBoDaiLiActivity, a2:Ref.ObjectRef<*>, a3:Ref.ObjectRef<*>) : super() {
        this.kind = 5
        this.t1 = a1
        this.t2 = a2
        this.t3 = a3
    }

    constructor(a1:QueryAdapter, a2:QueryModel, a3:View) : super() {
        this.kind = 6
        this.t1 = a1
        this.t2 = a2
        this.t3 = a3
    }

    constructor(a1:LoadingDialog, a2:YouTingJuLeBuActivity,a3:Ref.ObjectRef<*>) : super() {
        this.kind = 7
        this.t1 = a1
        this.t2 = a2
        this.t3 = a3
    }

    override fun onErrorResponse(v: VolleyError) {
        // Any kind other than 5 falls to the YouTingJuLeBuActivity handler.
        when(this.kind) {
            5 -> ChuanBoDaiLiActivity.onRequestDataError(this.t1 as ChuanBoDaiLiActivity, this.t2 as Ref.ObjectRef<*>, this.t3 as Ref.ObjectRef<*>, v)
            else -> YouTingJuLeBuActivity.onRequestError(this.t1 as LoadingDialog, this.t2 as YouTingJuLeBuActivity, this.t3 as Ref.ObjectRef<*>, v)
        }
    }

    override fun e() {
        val surfaceProvider = this.t1 as PreviewView.a
        val observer = this.t3 as PreviewStreamStateObserver
        val camera = this.t2 as i_2
        // Only the observer still registered on the view is reset; if another observer replaced
        // it, the state update is skipped but removal still runs.
        if (surfaceProvider.`this$0`.e_4.compareAndSet(observer, null)) {
            val idle = PreviewView.StreamState.IDLE
            // Locking on the observer makes the check and write of its state one step, so IDLE is
            // posted at most once per transition.
            val changed = synchronized(observer) {
                if (observer.c == idle) {
                    false
                } else {
                    observer.c = idle
                    true
                }
            }
            if (changed) {
                x0_2.a("StreamStateObserver", "Update Preview stream state to $idle")
                observer.b.postValue(idle)
            }
        }
        // The observer is detached from the camera whether or not the compare-and-set succeeded.
        camera.f().a(observer)
    }

    override fun f(transformationInfo: g1_2.b_2) {
        val surfaceProvider = this.t1 as PreviewView.a
        val camera = this.t2 as i_2
        val surfaceRequest = this.t3 as g1_2
        x0_2.a("PreviewView", "Preview transformation info updated. $transformationInfo")
        // A lens facing value of 0 is treated as the front camera, which sets the mirroring flag
        // passed to the transform.
        val isFrontCamera = camera.e().a().toInt() == 0
        val transform = surfaceProvider.`this$0`.c
        val resolution = surfaceRequest.a
        x0_2.a("PreviewTransform", "Transformation info set: $transformationInfo $resolution $isFrontCamera")
        var cropRect = transformationInfo.a()
        // When the device quirk is present, the crop rect is narrowed to 3/4 of its width around its center
        if (z.a_2.a(z.b_2::class.java) != null) {
            val scaledRect = RectF(cropRect)
            val matrix = Matrix()
            // Scaling x by 0.75 about the center keeps the height and trims an eighth from each
            // side, for example width 1000 becomes 750 with 125 removed per side.
            matrix.setScale(0.75f, 1.0f, cropRect.centerX().toFloat(), cropRect.centerY().toFloat())
            matrix.mapRect(scaledRect)
            cropRect = Rect()
            scaledRect.round(cropRect)
        }
        transform.b = cropRect
        // The unscaled crop rect is kept here alongside the possibly narrowed one stored before
        // it.
        transform.c = transformationInfo.a()
        transform.d = transformationInfo.b()
        transform.e_4 = transformationInfo.c()
        transform.a_5 = resolution
        transform.f = isFrontCamera
        // Called after every field is set, so the view never recomputes from a partly updated
        // transform.
        surfaceProvider.`this$0`.a()
    }

}
