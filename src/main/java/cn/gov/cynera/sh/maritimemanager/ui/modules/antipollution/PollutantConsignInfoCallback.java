/*
 * Passes request errors to onFinish3Error and loaded HSTApiResult data to onFinish3Success on
 * PollutantConsignInfoFragment. Each call carries the stored fragment and the tag given at
 * construction.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

import network.RemoteDataCallbacks;
import network.RequestError;

/**
 * 污染物 - 委托信息 - 数据回调
 */
public final class PollutantConsignInfoCallback implements RemoteDataCallbacks.DataLoadCallback, RemoteDataCallbacks.CrewInfoCallback {
    public final PollutantConsignInfoFragment fragment;
    public final String tag;

    /**
     * The int argument is discarded; only the fragment and tag are kept.
     */
    public PollutantConsignInfoCallback(PollutantConsignInfoFragment fragment, String tag, int unused) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onRequestError(RequestError error) {
        PollutantConsignInfoFragment.onFinish3Error(fragment, tag, error);
    }

    @Override
    public void onDataLoaded(Object result) {
        HSTApiResult hstApiResult = (HSTApiResult) result;
        PollutantConsignInfoFragment.onFinish3Success(fragment, tag, hstApiResult);
    }
}
