/*
 * Serves two callbacks for one dashboard item with a single object. Method a passes its granted
 * flag and granted and denied lists to DashboardAdapter.handleNavigationPermission, and a dialog
 * confirm goes to DashboardAdapter.dispatchNext, both with the adapter, model and view held since
 * construction.
 */
package cn.gov.cynera.sh.maritimemanager.ui.dashboard;

import android.view.View;

import cn.gov.cynera.sh.maritimemanager.widget.HstDialog;

import java.util.List;

import s8.d_2;

public final class DashboardDialogListener implements d_2, HstDialog.ClickListenerInterface {
    public final DashboardAdapter adapter;
    public final DashboardModel model;
    public final View view;
    public DashboardDialogListener(DashboardAdapter adapter, DashboardModel model, View view, int dummy) {
        this.adapter = adapter;
        this.model = model;
        this.view = view;
    }
    @Override
    public void a(boolean isGranted, List grantedList, List deniedList) {
        DashboardAdapter.handleNavigationPermission(adapter, model, view, isGranted, grantedList, deniedList);
    }
    @Override
    public void doConfirm() {
        DashboardAdapter.dispatchNext(adapter, model, view);
    }
}
