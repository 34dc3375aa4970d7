/*
 * Bridges one home module item to HomeModuleAdapter. The same object is registered as an HstDialog
 * confirm listener and as a permission result callback, and both events call static adapter
 * methods with the adapter, module model and view captured at construction.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home.adapter;

import android.view.View;

import cn.gov.cynera.sh.maritimemanager.ui.home.AppModule;
import cn.gov.cynera.sh.maritimemanager.widget.HstDialog;

import java.util.List;

import permission.PermissionResultCallback;

/**
 * 首页模块项的对话框确认 / 权限结果回调，转发给 HomeModuleAdapter 处理。
 */
public final class HomeModuleDialogListener extends Object implements HstDialog.ClickListenerInterface, PermissionResultCallback {

    public final HomeModuleAdapter adapter;

    public final AppModule.ModuleModel model;

    public final View view;

    @Override
    public void onPermissionResult(boolean result, List<String> list, List<String> list2) {
        HomeModuleAdapter.permissionResultLambda(this.adapter, this.model, this.view, result, list, list2);
    }

    @Override
    public void doConfirm() {
        HomeModuleAdapter.clickLambda(this.adapter, this.model, this.view);
    }

    // 最后一个参数未使用
    public HomeModuleDialogListener(HomeModuleAdapter adapter, AppModule.ModuleModel model, View view, int extra) {
        super();
        // The three references are final, so each listener stays tied to one item; another item
        // needs its own instance.
        this.adapter = adapter;
        this.model = model;
        this.view = view;
    }
}
