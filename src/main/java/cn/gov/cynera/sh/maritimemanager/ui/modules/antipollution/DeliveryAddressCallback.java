/*
 * Serves two screens from one class. Built with a BaseAntipollutionActivity, it handles a loaded
 * EnumResult for the WF place search. Built with a DeliveryAddressActivity, it handles a
 * permission result. The flag travels unchanged to whichever handler runs. Argument order,
 * activity first or flag first, picks the target type, so an instance must only be registered for
 * the callback that matches its constructor.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.entity.EnumResult;
import cn.gov.cynera.sh.maritimemanager.ui.user.DeliveryAddressActivity;

import java.util.List;

import network.RemoteDataCallbacks;

import permission.PermissionResultCallback;

/**
 * BaseAntipollutionActivity 的数据请求回调 / DeliveryAddressActivity 的权限结果回调
 */
public final class DeliveryAddressCallback implements RemoteDataCallbacks.DataLoadCallback, PermissionResultCallback {
    public final Object target;
    public final boolean flag;

    public DeliveryAddressCallback(BaseAntipollutionActivity activity, boolean flag) {
        this.target = activity;
        this.flag = flag;
    }

    public DeliveryAddressCallback(boolean flag, DeliveryAddressActivity activity) {
        this.flag = flag;
        this.target = activity;
    }

    @Override
    public void onResult(boolean allGranted, List grantedList, List deniedList) {
        DeliveryAddressActivity.onPermissionResult(flag, (DeliveryAddressActivity) target, allGranted, grantedList, deniedList);
    }

    @Override
    public void onDataLoaded(Object data) {
        EnumResult result = (EnumResult) data;
        BaseAntipollutionActivity.handleSearchWFPlaceResult((BaseAntipollutionActivity) target, flag, result);
    }
}
