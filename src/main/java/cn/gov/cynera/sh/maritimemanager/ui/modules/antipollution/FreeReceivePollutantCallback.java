/*
 * Routes picker choices, request errors and loaded HSTApiResult data to static handlers on
 * FreeReceivePollutantFragment, passing the stored fragment with each.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import android.view.View;

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

import network.RemoteDataCallbacks;
import network.RequestError;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * 免费接收污染物 - 选择器与数据请求回调
 */
public final class FreeReceivePollutantCallback implements OnOptionsSelectListener, RemoteDataCallbacks.DataLoadCallback, RemoteDataCallbacks.CrewInfoCallback {
    public final FreeReceivePollutantFragment fragment;

    /**
     * The int argument is ignored; only the fragment is stored.
     */
    public FreeReceivePollutantCallback(FreeReceivePollutantFragment fragment, int unused) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        // The view argument is dropped and null passed instead, so the handler works from the
        // three option indexes alone.
        FreeReceivePollutantFragment.handleOptionSelected(fragment, options1, options2, options3, null);
    }

    @Override
    public void onRequestError(RequestError error) {
        FreeReceivePollutantFragment.handleLoadError(fragment, error);
    }

    @Override
    public void onDataLoaded(Object result) {
        // Loaded data must be an HSTApiResult, or this cast throws.
        HSTApiResult hstApiResult = (HSTApiResult) result;
        FreeReceivePollutantFragment.handleLoadResult(fragment, hstApiResult);
    }
}
