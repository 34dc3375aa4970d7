/*
 * Passes request errors and loaded HSTApiResult data to PollutantBaseInfoFragment's static
 * handlers, along with the fragment and the tag stored at construction. Both paths receive the
 * same tag unchanged.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

import network.RemoteDataCallbacks;
import network.RequestError;

/**
 * 污染物基础信息 - 数据回调
 */
public final class PollutantBaseInfoCallback implements RemoteDataCallbacks.DataLoadCallback, RemoteDataCallbacks.CrewInfoCallback {
    public final PollutantBaseInfoFragment fragment;
    public final String tag;

    /**
     * The int argument is discarded; only the fragment and tag are kept.
     */
    public PollutantBaseInfoCallback(PollutantBaseInfoFragment fragment, String tag, int unused) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onRequestError(RequestError error) {
        PollutantBaseInfoFragment.handleLoadError(fragment, tag, error);
    }

    @Override
    public void onDataLoaded(Object result) {
        HSTApiResult hstApiResult = (HSTApiResult) result;
        PollutantBaseInfoFragment.handleLoadResult(fragment, tag, hstApiResult);
    }
}
