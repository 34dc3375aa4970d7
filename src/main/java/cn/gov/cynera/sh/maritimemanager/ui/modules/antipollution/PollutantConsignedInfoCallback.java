/*
 * Relays request outcomes to PollutantConsignedInfoFragment together with a stored tag, choosing
 * between two handler pairs by kind. Kind 0 sends both errors and data to the finish3 handlers.
 * Kind 1 sends both to the follow-up handlers.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

import network.RemoteDataCallbacks;
import network.RequestError;

/**
 * 污染物已委托信息 - 数据回调
 */
public final class PollutantConsignedInfoCallback implements RemoteDataCallbacks.DataLoadCallback, RemoteDataCallbacks.CrewInfoCallback {
    /**
     * Only 0 and 1 keep the error and result handlers paired. Kind 2, for example, sends errors to
     * onFinish3Error but data to onFollowUpResult.
     */
    public final int kind;
    public final PollutantConsignedInfoFragment fragment;
    public final String tag;

    public PollutantConsignedInfoCallback(PollutantConsignedInfoFragment fragment, String tag, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onRequestError(RequestError error) {
        switch (kind) {
            case 1 -> PollutantConsignedInfoFragment.onFollowUpError(fragment, tag, error);
            default -> PollutantConsignedInfoFragment.onFinish3Error(fragment, tag, error);
        }
    }

    @Override
    public void onDataLoaded(Object result) {
        switch (kind) {
            case 0 -> {
                // Loaded data is cast to HSTApiResult on both branches, so any other payload
                // throws before a handler runs.
                HSTApiResult hstApiResult = (HSTApiResult) result;
                PollutantConsignedInfoFragment.onFinish3Result(fragment, tag, hstApiResult);
            }
            default -> {
                HSTApiResult hstApiResult = (HSTApiResult) result;
                PollutantConsignedInfoFragment.onFollowUpResult(fragment, tag, hstApiResult);
            }
        }
    }
}
