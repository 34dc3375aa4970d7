/*
 * Forwards the list request's outcome to PollutantListActivity: failures to handleListError and a
 * loaded WorkReportListResult to handleListResult, each with the stored activity.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.entity.WorkReportListResult;

import network.RemoteDataCallbacks;
import network.RequestError;

/**
 * 污染物列表 - 数据回调
 */
public final class PollutantListCallback implements RemoteDataCallbacks.DataLoadCallback, RemoteDataCallbacks.CrewInfoCallback {
    public final PollutantListActivity activity;

    public PollutantListCallback(PollutantListActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public void onRequestError(RequestError error) {
        PollutantListActivity.handleListError(activity, error);
    }

    @Override
    public void onDataLoaded(Object data) {
        // Data of any other type than WorkReportListResult throws at this cast.
        WorkReportListResult result = (WorkReportListResult) data;
        PollutantListActivity.handleListResult(activity, result);
    }
}
