/*
 * Routes many callback interfaces through one class. Each constructor fixes index to a tag for its
 * argument type and keeps that argument in content. Each callback then either switches on index or
 * casts content directly, and hands off to a static method on the matching class. A callback works
 * only on a dispatcher built by a constructor whose argument type it casts to; any other pairing
 * throws ClassCastException at the cast. Both fields are final, so one dispatcher serves one
 * target for its whole lifetime.
 */
package app.camera;

import android.view.View;
import android.widget.EditText;

import app.insets.BottomNavigation;

import callbacks.CallbackHost;

import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;

import cn.gov.cynera.sh.maritimemanager.ui.MainActivity;
import cn.gov.cynera.sh.maritimemanager.ui.dashboard.DashboardAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.home.adapter.HomeModuleAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.home.adapter.SectionModuleAdapter;
import cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution.FreeReceiveCreateActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.illegal.IllegalFineActivity;
import cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.RemoteSurveyDetailTabActivity;
import cn.gov.cynera.sh.maritimemanager.ui.query.HSFGActivity;
import cn.gov.cynera.sh.maritimemanager.ui.query.HaiShiQiXiangActivity;
import cn.gov.cynera.sh.maritimemanager.ui.query.QueryAdapter;
import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;
import cn.gov.cynera.sh.maritimemanager.widget.AlertDialog;

import com.esri.arcgisruntime.ogc.kml.KmlTourStatusChangedEvent;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatusChangedListener;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity;
import com.permissionx.guolindev.request.ForwardScope;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import androidx.camera.core.impl.utils.futures.Futures;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.google.common.util.concurrent.ListenableFuture;

import permissioncallback.ForwardToSettingsCallback;

import pictureadapter.PhotoPreviewAdapter;
import pictureadapter.PreviewGalleryAdapter;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import preview.PreviewListener;

import remote.RemoteDataCallbacks;
import remote.RequestError;

public final class CallbackDispatcher implements CallbackToFutureAdapter.Resolver, BottomNavigation.OnItemSelectedListener, ForwardToSettingsCallback, OnTimeSelectListener, AlertDialog.ClickListenerInterface,
        RemoteDataCallbacks.DataLoadCallback, RemoteDataCallbacks.CrewInfoCallback, OnOptionsSelectListener, Credential.CredentialChangedListener, KmlTourStatusChangedListener,
        com.esri.arcgisruntime.internal.e.a.a.m_2.b_2, PreviewListener, PreviewGalleryAdapter.OnItemClickListener, CallbackHost.Listener {

    /**
     * Tag chosen by the constructor that says what content holds: 2 AtomicReference, 4
     * DeferrableSurface, 5 ListenableFuture, 6 MainActivity, 7 to 9 and 16 adapters, 10 EditText,
     * 11 and 13 to 15 activities, 12 a String, 17 to 20 map, tour and credential owners, 21 to 24
     * picture types and the host.
     */
    public final int index;
    /**
     * The wrapped target; its runtime type must match whatever the invoked callback casts it to.
     */
    public final Object content;

    /**
     * CallbackToFutureAdapter calls this to hand over the completer that settles its future; the
     * returned string is only a label the adapter uses when describing that future.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.index){
            case 1: {
                SurfaceRequest reader = (SurfaceRequest) this.content;
                // The completer is stored while holding the monitor of the request's tag, so other
                // code locking the same tag sees either no completer or the new one.
                synchronized (reader.tag) {
                    reader.completer = completer;
                    return "ProcessingImageReader-close";
                }
            }
            case 2: {
                AtomicReference reference = (AtomicReference) this.content;
                // Publishes the completer through the shared reference, so anyone holding the same
                // AtomicReference can later complete the startRecording future.
                reference.set(completer);
                return "startRecording";
            }
            case 3: {
                CameraRepository repository = (CameraRepository) this.content;
                // Same pattern as case 1, guarded by the repository's own lock object.
                synchronized (repository.lock) {
                    repository.deinitCompleter = completer;
                    return "CameraRepository-deinit";
                }
            }
            case 4: {
                DeferrableSurface surface = (DeferrableSurface) this.content;
                synchronized (surface.lock) {
                    surface.terminationCompleter = completer;
                }
                // The label is built after surface.lock is released, so the surface's toString
                // runs without holding it.
                return "DeferrableSurface-termination(" + surface + ")";
            }
            default: {
                // Index 5 and every index without its own case land here. The source future's
                // result or failure is copied into the completer through the identity function on
                // the calling thread. The false flag keeps cancelling the new future from
                // cancelling the source.
                ListenableFuture future = (ListenableFuture) this.content;
                Futures.propagateTransform(false, future, Futures.IDENTITY_FUNCTION, completer, CameraXExecutors.directExecutor());
                return "nonCancellationPropagating[" + future + "]";
            }
        }
    }

    /**
     * The EditText form (index 10) serves onTimeSelect.
     */
    public CallbackDispatcher(EditText editText) {
        this.index = 10;
        this.content = editText;
    }

    public CallbackDispatcher(ListenableFuture future) {
        this.index = 5;
        this.content = future;
    }

    public CallbackDispatcher(MainActivity activity) {
        this.index = 6;
        this.content = activity;
    }

    /**
     * Indices 7, 8, 9 and 16 are the adapter forms that onForwardToSettings switches on.
     */
    public CallbackDispatcher(DashboardAdapter adapter) {
        this.index = 7;
        this.content = adapter;
    }

    public CallbackDispatcher(HomeModuleAdapter adapter) {
        this.index = 8;
        this.content = adapter;
    }

    public CallbackDispatcher(SectionModuleAdapter adapter) {
        this.index = 9;
        this.content = adapter;
    }

    public CallbackDispatcher(IllegalFineActivity activity) {
        this.index = 11;
        this.content = activity;
    }

    public CallbackDispatcher(RemoteSurveyDetailTabActivity activity) {
        this.index = 13;
        this.content = activity;
    }

    public CallbackDispatcher(HSFGActivity activity) {
        this.index = 14;
        this.content = activity;
    }

    public CallbackDispatcher(HaiShiQiXiangActivity activity) {
        this.index = 15;
        this.content = activity;
    }

    public CallbackDispatcher(QueryAdapter adapter) {
        this.index = 16;
        this.content = adapter;
    }

    /**
     * Index 17 serves credentialChanged.
     */
    public CallbackDispatcher(com.esri.arcgisruntime.internal.e.a.a.m_2 owner) {
        this.index = 17;
        this.content = owner;
    }

    /**
     * Index 18 serves kmlTourStatusChanged.
     */
    public CallbackDispatcher(com.esri.arcgisruntime.internal.j.a.d_2 owner) {
        this.index = 18;
        this.content = owner;
    }

    /**
     * Index 19 serves hashMapChanged.
     */
    public CallbackDispatcher(com.esri.arcgisruntime.internal.m.i_2 owner) {
        this.index = 19;
        this.content = owner;
    }

    /**
     * Index 20 is the default branch of credentialChanged.
     */
    public CallbackDispatcher(CertificateCredential credential) {
        this.index = 20;
        this.content = credential;
    }

    public CallbackDispatcher(PictureExternalPreviewActivity.a_2 adapter) {
        this.index = 21;
        this.content = adapter;
    }

    public CallbackDispatcher(PictureSelectorPreviewWeChatStyleActivity activity) {
        this.index = 22;
        this.content = activity;
    }

    public CallbackDispatcher(CallbackHost host) {
        this.index = 24;
        this.content = host;
    }

    /**
     * The String form (index 12) serves onResponse, which passes the string on with the result.
     */
    public CallbackDispatcher(String text) {
        this.index = 12;
        this.content = text;
    }

    public CallbackDispatcher(AtomicReference reference) {
        this.index = 2;
        this.content = reference;
    }

    public CallbackDispatcher(DeferrableSurface surface) {
        this.index = 4;
        this.content = surface;
    }

    public CallbackDispatcher(PhotoPreviewAdapter adapter) {
        this.index = 23;
        this.content = adapter;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        // The picked date goes to FreeReceiveCreateActivity with the EditText from content; the
        // view argument is dropped and null is passed in its place.
        FreeReceiveCreateActivity.onTimeSelected((EditText) this.content, date, null);
    }

    @Override
    public void onErrorResponse(RequestError error) {
        // Index 13 reports to RemoteSurveyDetailTabActivity. Every other index casts content to
        // HaiShiQiXiangActivity, which only the index-15 constructor supplies.
        switch (this.index){
            case 13:
                RemoteSurveyDetailTabActivity.onRequestError((RemoteSurveyDetailTabActivity) this.content, error);
                return;
            default:
                HaiShiQiXiangActivity.onRequestError((HaiShiQiXiangActivity) this.content, error);
                return;
        }
    }

    @Override
    public void credentialChanged(Credential.CredentialChangedEvent event) {
        // Index 17 goes to the m_2 owner; every other index casts content to
        // CertificateCredential, supplied by the index-20 constructor.
        switch (this.index){
            case 17:
                com.esri.arcgisruntime.internal.e.a.a.m_2.a((com.esri.arcgisruntime.internal.e.a.a.m_2) this.content, event);
                return;
            default:
                CertificateCredential.a((CertificateCredential) this.content, event);
                return;
        }
    }

    @Override
    public void onResponse(Object response) {
        // Content is passed first and the response is cast to HSTApiResult; a response of any
        // other type throws ClassCastException.
        RemoteSurveyDetailTabActivity.onRequestResult((String) this.content, (HSTApiResult) response);
    }

    @Override
    public void doConfirm() {
        IllegalFineActivity.onConfirm((IllegalFineActivity) this.content);
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List list) {
        // Indices 7, 8 and 9 each pick their own adapter class; the default casts to QueryAdapter,
        // which the index-16 constructor supplies.
        switch (this.index){
            case 7:
                DashboardAdapter.forwardToSettings((DashboardAdapter) this.content, scope, list);
                return;
            case 8:
                HomeModuleAdapter.forwardToSettings((HomeModuleAdapter) this.content, scope, list);
                return;
            case 9:
                SectionModuleAdapter.forwardToSettings((SectionModuleAdapter) this.content, scope, list);
                return;
            default:
                QueryAdapter.forwardToSettings((QueryAdapter) this.content, scope, list);
                return;
        }
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View view) {
        // Forwards the three picker positions and passes null in place of the view.
        HSFGActivity.onOptionsSelected((HSFGActivity) this.content, option1, option2, option3, null);
    }

    @Override
    public void hashMapChanged(com.esri.arcgisruntime.internal.e.a.a.m_2.a_2 change) {
        com.esri.arcgisruntime.internal.m.i_2.d((com.esri.arcgisruntime.internal.m.i_2) this.content, change);
    }

    @Override
    public void kmlTourStatusChanged(KmlTourStatusChangedEvent event) {
        com.esri.arcgisruntime.internal.j.a.d_2.a((com.esri.arcgisruntime.internal.j.a.d_2) this.content, event);
    }

}
