/*
 * Relays a request failure to onWorkSureError and a loaded HSTApiResult to onWorkSureResult on
 * PollutantConsignedInfoFragment, passing the stored fragment each time. The int constructor
 * argument is discarded.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

import network.RemoteDataCallbacks;
import network.RequestError;

/**
 * 污染物已委托信息 - 确认请求数据回调
 */
public final class PollutantConsignedCallback implements RemoteDataCallbacks.DataLoadCallback, RemoteDataCallbacks.CrewInfoCallback {
    public final PollutantConsignedInfoFragment fragment;

    public PollutantConsignedCallback(PollutantConsignedInfoFragment fragment, int unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestError(RequestError error) {
        PollutantConsignedInfoFragment.onWorkSureError(fragment, error);
    }

    @Override
    public void onDataLoaded(Object result) {
        HSTApiResult hstApiResult = (HSTApiResult) result;
        PollutantConsignedInfoFragment.onWorkSureResult(fragment, hstApiResult);
    }
}
