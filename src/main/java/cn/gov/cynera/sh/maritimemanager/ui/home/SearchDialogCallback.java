/*
 * Binds one SearchActivity and one ModuleModel to two callbacks. Method a passes its granted flag
 * and granted and denied lists to SearchActivity.onModulePermissionResult, and doConfirm calls
 * SearchActivity$searchApps$1.navigateToModule with the same pair.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home;

import cn.gov.cynera.sh.maritimemanager.widget.HstDialog;

import java.util.List;

public final class SearchDialogCallback implements s8.d_2, HstDialog.ClickListenerInterface {
    public final SearchActivity activity;
    public final AppModule.ModuleModel model;
    public SearchDialogCallback(SearchActivity activity, AppModule.ModuleModel model, int dummy) {
        this.activity = activity;
        this.model = model;
    }
    @Override
    public void a(boolean isGranted, List grantedList, List deniedList) {
        SearchActivity.onModulePermissionResult(activity, model, isGranted, grantedList, deniedList);
    }
    @Override
    public void doConfirm() {
        SearchActivity$searchApps$1.navigateToModule(activity, model);
    }
}
