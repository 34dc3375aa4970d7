/*
 * Passes the outcome of a delete request to PollutantUploadActivity: a failure goes to
 * onDeleteError and a loaded HSTApiResult to onDeleteResponse. Each call carries the record id
 * captured at construction.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import cn.gov.cynera.sh.maritimemanager.util.http.HSTApiResult;

import network.RemoteDataCallbacks;
import network.RequestError;

/**
 * 污染物上传 - 数据回调
 */
public final class PollutantUploadCallback implements RemoteDataCallbacks.DataLoadCallback, RemoteDataCallbacks.CrewInfoCallback {
    public final PollutantUploadActivity activity;
    public final long recordId;

    /**
     * The int argument is discarded; the activity and record id are kept for both callbacks.
     */
    public PollutantUploadCallback(PollutantUploadActivity activity, long recordId, int unused) {
        this.activity = activity;
        this.recordId = recordId;
    }

    @Override
    public void onRequestError(RequestError error) {
        PollutantUploadActivity.onDeleteError(activity, recordId, error);
    }

    @Override
    public void onDataLoaded(Object result) {
        HSTApiResult hstApiResult = (HSTApiResult) result;
        PollutantUploadActivity.onDeleteResponse(activity, recordId, hstApiResult);
    }
}
