/*
 * Forwards callbacks from several interfaces to static HomeFragment handlers, with kind choosing
 * among handlers for the same method. For a, kind 2 goes to onScanPermissionResult and any other
 * kind to onShSupervisePermissionResult. For b, kind 0 goes to the camera explain dialog, and for
 * e, kind 1 goes to the camera forward dialog. doConfirm ignores kind.
 */
package cn.gov.cynera.sh.maritimemanager.ui.home;

import cn.gov.cynera.sh.maritimemanager.widget.HstCloseDialog;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import s8.a_2;

// Permission and dialog callbacks of HomeFragment; kind selects which request is handled.
public final class HomePermissionCallback implements a_2, s8.c_2, s8.d_2, HstCloseDialog.ClickListenerInterface {
    /**
     * Supplied by the caller and not checked, and each method tests a different value. Example: an
     * instance with kind 0 sends b to showCameraExplainDialog but sends e to
     * showShSuperviseForwardDialog, since e singles out only kind 1.
     */
    public final int kind;
    public final HomeFragment fragment;
    public HomePermissionCallback(HomeFragment fragment, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.fragment = fragment;
                return;
        }
    }
    @Override
    public void a(boolean isGranted, List grantedList, List deniedList) {
        switch (kind) {
            case 2:
                HomeFragment.onScanPermissionResult(fragment, isGranted, grantedList, deniedList);
                return;
            default:
                HomeFragment.onShSupervisePermissionResult(fragment, isGranted, grantedList, deniedList);
                return;
        }
    }
    @Override
    public void b(ExplainScope scope, List permissions) {
        switch (kind) {
            case 0:
                HomeFragment.showCameraExplainDialog(fragment, scope, permissions);
                return;
            default:
                HomeFragment.showShSuperviseExplainDialog(fragment, scope, permissions);
                return;
        }
    }
    @Override
    public void doConfirm() {
        HomeFragment.clearCloseFlag(fragment);
    }
    @Override
    public void e(ForwardScope scope, List permissions) {
        switch (kind) {
            case 1:
                HomeFragment.showCameraForwardDialog(fragment, scope, permissions);
                return;
            default:
                HomeFragment.showShSuperviseForwardDialog(fragment, scope, permissions);
                return;
        }
    }
}
