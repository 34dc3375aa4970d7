/*
 * Bridges three callback interfaces to static handlers on AntiCompanyRegisterActivity: a request
 * error, a loaded RegisterShipResult, and a picker option choice. Each handler receives the stored
 * activity first.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import android.view.View;

import cn.gov.cynera.sh.maritimemanager.entity.RegisterShipResult;

import network.RemoteDataCallbacks;
import network.RequestError;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * AntiCompanyRegisterActivity 回调
 */
public final class AntiCompanyRegisterCallback implements RemoteDataCallbacks.DataLoadCallback, RemoteDataCallbacks.CrewInfoCallback, OnOptionsSelectListener {
    public final AntiCompanyRegisterActivity activity;

    public AntiCompanyRegisterCallback(AntiCompanyRegisterActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public void onRequestError(RequestError error) {
        AntiCompanyRegisterActivity.onRegisterError(activity, error);
    }

    @Override
    public void onDataLoaded(Object result) {
        // The loaded object is cast to RegisterShipResult, so attaching this callback to a request
        // that yields another type throws here.
        AntiCompanyRegisterActivity.onRegisterResult(activity, (RegisterShipResult) result);
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // The clicked View is not forwarded; null is passed in its place, so the handler gets only
        // the three option indexes.
        AntiCompanyRegisterActivity.onBindTypeSelected(activity, options1, option2, options3, null);
    }
}
