/*
 * Forwards the detail request's outcome to PollutantDetailActivity: failures to handleDetailError
 * and a loaded WorkReportResult to handleDetailResult, each with the stored activity.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.entity.WorkReportResult;

import network.RemoteDataCallbacks;
import network.RequestError;

/**
 * 污染物详情 - 数据回调
 */
public final class PollutantDetailCallback implements RemoteDataCallbacks.DataLoadCallback, RemoteDataCallbacks.CrewInfoCallback {
    public final PollutantDetailActivity activity;

    public PollutantDetailCallback(PollutantDetailActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public void onRequestError(RequestError error) {
        PollutantDetailActivity.handleDetailError(activity, error);
    }

    @Override
    public void onDataLoaded(Object data) {
        // Data of any other type than WorkReportResult throws at this cast.
        WorkReportResult result = (WorkReportResult) data;
        PollutantDetailActivity.handleDetailResult(activity, result);
    }
}
