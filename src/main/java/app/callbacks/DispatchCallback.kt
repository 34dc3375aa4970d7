/*
 * Holds one of several fixed sets of three captured values and routes each listener callback to
 * the code that needs them. Each constructor sets kind and fills t1 to t3 once, and each callback
 * casts the slots back to the types its constructor stored. Only onResult and onErrorResponse read
 * kind to pick a branch; the other callbacks assume their own constructor was used. Slots cast
 * from a different constructor throw ClassCastException. The two CameraX callbacks do their work
 * inline on PreviewView internals, and the rest forward to static handlers.
 */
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
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraInternal
import androidx.camera.view.PreviewViewImplementation
import androidx.camera.view.internal.compat.quirk.DeviceQuirks
import androidx.camera.view.internal.compat.quirk.PreviewOneThirdWiderQuirk
import java.util.ArrayList
import java.util.Date
import com.bigkoo.pickerview.listener.OnTimeSelectListener

class DispatchCallback : SurfaceRequest.TransformationInfoListener,
    PreviewViewImplementation.OnSurfaceNotInUseListener,
    OnTimeSelectListener,
    RequestCallback,
    TabLayoutMediator.TabConfigurationStrategy,
    Response.ErrorListener {
    /**
     * Tag from the constructor; values 5 and 7 pair with onErrorResponse and 3 and 6 with
     * onResult.
     */
    val kind: Int
    /**
     * Untyped slot whose type depends on the constructor; t2 and t3 follow the same rule.
     */
    val t1: Any?
    val t2: Any?
    val t3: Any?

    override fun onTimeSelect(date: Date, view: View?) {
        // Expects the kind 2 slots; the List and ArrayList casts check only the raw type, so
        // element types are not verified here.
        CrewShiftExecuteActivity.executeWorkFlow(this.t1 as CrewShiftExecuteActivity, this.t2 as List<String>,
                        this.t3 as ArrayList<String>, date, null)
    }

    /**
     * Expects the kind 4 slots, in the same order the constructor stored them.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        RemoteSurveyDetailTabActivity.configureTab(this.t1 as RemoteSurveyDetailTabActivity, this.t2 as List<String>,
                        this.t3 as ArrayList<String>, tab, position)
    }

    override fun onResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // The else branch casts to the kind 6 types, so it only works for an instance built with
        // the QueryAdapter constructor.
        when(this.kind) {
            // Note the order: the two strings come before the activity.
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
     * casts in onSurfaceNotInUse.
     */
    constructor(a1:PreviewView, a2:PreviewStreamStateObserver, a3:CameraInternal) : super() {
        this.kind = 1
        this.t1 = a1
        this.t2 = a3
        this.t3 = a2
    }

    constructor(a1:PreviewView, a2:CameraInternal, a3:SurfaceRequest) : super() {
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

    /**
     * Ref.ObjectRef boxes are passed instead of their contents, so the handler sees any later
     * reassignment of the captured values.
     */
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

    /**
     * Unlike the other constructors, the dialog comes first and the activity second.
     */
    constructor(a1:LoadingDialog, a2:YouTingJuLeBuActivity,a3:Ref.ObjectRef<*>) : super() {
        this.kind = 7
        this.t1 = a1
        this.t2 = a2
        this.t3 = a3
    }

    override fun onErrorResponse(v: VolleyError) {
        when(this.kind) {
            5 -> ChuanBoDaiLiActivity.onRequestDataError(this.t1 as ChuanBoDaiLiActivity, this.t2 as Ref.ObjectRef<*>, this.t3 as Ref.ObjectRef<*>, v)
            else -> YouTingJuLeBuActivity.onRequestError(this.t1 as LoadingDialog, this.t2 as YouTingJuLeBuActivity, this.t3 as Ref.ObjectRef<*>, v)
        }
    }

    override fun onSurfaceNotInUse() {
        val previewView = this.t1 as PreviewView
        val observer = this.t3 as PreviewStreamStateObserver
        val camera = this.t2 as CameraInternal
        // Clears the state only if this observer is still the active one. If another observer
        // replaced it, the state update is skipped.
        if (previewView.mActiveStreamStateObserver.compareAndSet(observer, null)) {
            val idle = PreviewView.StreamState.IDLE
            // The lock makes the read-compare-write atomic, and changed is true only on a real
            // transition to IDLE.
            val changed = synchronized(observer) {
                if (observer.mPreviewStreamState == idle) {
                    false
                } else {
                    observer.mPreviewStreamState = idle
                    true
                }
            }
            if (changed) {
                Logger.d("StreamStateObserver", "Update Preview stream state to $idle")
                // postValue delivers on the main thread later, so observers never see a repeated
                // IDLE from here.
                observer.mPreviewStreamStateLiveData.postValue(idle)
            }
        }
        // Runs whether or not the compare-and-set succeeded, so the observer is always detached
        // from the camera state.
        camera.cameraState.removeObserver(observer)
    }

    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) {
        val previewView = this.t1 as PreviewView
        val camera = this.t2 as CameraInternal
        val surfaceRequest = this.t3 as SurfaceRequest
        Logger.d("PreviewView", "Preview transformation info updated. $transformationInfo")
        // Lens facing 0 is CameraSelector.LENS_FACING_FRONT; the flag is stored on the transform
        // below.
        val isFrontCamera = camera.cameraInfoInternal.lensFacing.toInt() == 0
        val transform = previewView.mPreviewTransform
        val resolution = surfaceRequest.resolution
        Logger.d("PreviewTransform", "Transformation info set: $transformationInfo $resolution $isFrontCamera")
        var cropRect = transformationInfo.cropRect
        // When the device quirk is present, the crop rect is narrowed to 3/4 of its width around its center
        if (DeviceQuirks.get(PreviewOneThirdWiderQuirk::class.java) != null) {
            val scaledRect = RectF(cropRect)
            val matrix = Matrix()
            // For a crop of (0,0,1000,600), the center x is 500, so x scales to 125..875 and the
            // rounded result is (125,0,875,600).
            matrix.setScale(0.75f, 1.0f, cropRect.centerX().toFloat(), cropRect.centerY().toFloat())
            matrix.mapRect(scaledRect)
            cropRect = Rect()
            scaledRect.round(cropRect)
        }
        // With the quirk, the surface crop is the narrowed rect while the viewport keeps the
        // unmodified crop rect.
        transform.mSurfaceCropRect = cropRect
        transform.mViewportRect = transformationInfo.cropRect
        transform.mPreviewRotationDegrees = transformationInfo.rotationDegrees
        transform.mTargetRotation = transformationInfo.targetRotation
        transform.mResolution = resolution
        transform.mIsFrontCamera = isFrontCamera
        // Redraws only after every transform field is set, so the drawing uses one consistent set
        // of values.
        previewView.redrawPreview()
    }

}
