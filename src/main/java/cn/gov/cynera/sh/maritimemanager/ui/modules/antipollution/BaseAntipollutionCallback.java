/*
 * Forwards permission prompts, permission results and remote request outcomes to static handlers
 * on BaseAntipollutionActivity. Only request errors depend on kind: kind 4 goes to the
 * data-request error handler and any other kind to the WF place search error handler. The
 * permission callbacks and onDataLoaded ignore kind, and onDataLoaded always expects a
 * RegisterShipResult.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.entity.RegisterShipResult;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import network.RemoteDataCallbacks;
import network.RequestError;

import permission.ExplainReasonCallback;
import permission.ForwardToSettingsCallback;
import permission.PermissionResultCallback;

/**
 * BaseAntipollutionActivity 的权限请求与数据请求回调
 */
public final class BaseAntipollutionCallback implements ExplainReasonCallback, ForwardToSettingsCallback, PermissionResultCallback, RemoteDataCallbacks.DataLoadCallback, RemoteDataCallbacks.CrewInfoCallback {
    /**
     * Read only by onRequestError. It has to match the request this instance was registered with,
     * or errors reach the other error handler.
     */
    public final int kind;
    public final BaseAntipollutionActivity activity;

    public BaseAntipollutionCallback(BaseAntipollutionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List deniedList) {
        BaseAntipollutionActivity.showForwardToSettingsDialog(activity, scope, deniedList);
    }

    @Override
    public void onResult(boolean allGranted, List grantedList, List deniedList) {
        // Passes allGranted and both lists through unchanged, so the handler alone decides what a
        // partial grant means.
        BaseAntipollutionActivity.handleDownloadPermissionResult(activity, allGranted, grantedList, deniedList);
    }

    @Override
    public void onRequestError(RequestError error) {
        switch (kind) {
            case 4 -> BaseAntipollutionActivity.handleRequestDataError(activity, error);
            default -> BaseAntipollutionActivity.handleSearchWFPlaceError(activity, error);
        }
    }

    @Override
    public void onExplainReason(ExplainScope scope, List permissions) {
        BaseAntipollutionActivity.showRequestReasonDialog(activity, scope, permissions);
    }

    @Override
    public void onDataLoaded(Object data) {
        // Cast regardless of kind, so any payload that is not a RegisterShipResult throws here.
        RegisterShipResult result = (RegisterShipResult) data;
        BaseAntipollutionActivity.handleRequestDataResult(activity, result);
    }
}
