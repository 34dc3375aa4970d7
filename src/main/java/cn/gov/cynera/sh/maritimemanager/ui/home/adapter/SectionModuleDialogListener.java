/*
 * Bridges one section module item to SectionModuleAdapter, acting both as the HstDialog confirm
 * listener and as the permission result callback. Each event calls a static adapter method with
 * the adapter, model and view fixed at construction.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home.adapter;

import android.view.View;

import cn.gov.cynera.sh.maritimemanager.ui.home.AppModule;
import cn.gov.cynera.sh.maritimemanager.widget.HstDialog;

import java.util.List;

import permission.PermissionResultCallback;

/**
 * 分区模块项的对话框确认 / 权限结果回调，转发给 SectionModuleAdapter 处理。
 */
public final class SectionModuleDialogListener extends Object implements PermissionResultCallback, HstDialog.ClickListenerInterface {

    public final SectionModuleAdapter adapter;

    public final AppModule.ModuleModel model;

    public final View view;

    @Override
    public void onPermissionResult(boolean result, List<String> list, List<String> list2) {
        // The grant flag and both permission lists are forwarded untouched, so the adapter alone
        // decides how to react to what was granted or denied.
        SectionModuleAdapter.permissionResultLambda(this.adapter, this.model, this.view, result, list, list2);
    }

    @Override
    public void doConfirm() {
        SectionModuleAdapter.clickLambda(this.adapter, this.model, this.view);
    }

    // 最后一个参数未使用
    public SectionModuleDialogListener(SectionModuleAdapter adapter, AppModule.ModuleModel model, View view, int extra) {
        super();
        this.adapter = adapter;
        this.model = model;
        this.view = view;
    }
}
