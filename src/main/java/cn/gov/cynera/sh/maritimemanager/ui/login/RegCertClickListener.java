/*
 * Sends each click to one of two static RegCertActivity handlers, chosen by the kind given at
 * construction.
 */
package cn.gov.cynera.sh.maritimemanager.ui.login;

import android.view.View;

// 按 kind 把点击分发给 RegCertActivity 的对应处理方法
public final class RegCertClickListener extends Object implements View.OnClickListener {

    public final int kind;

    public final RegCertActivity activity;

    @Override
    public final void onClick(View view) {
        // Only 0 selects onCertImageClick; every other value, whether negative or larger, falls
        // through to onConfirmClick.
        switch (this.kind) {
            case 0:
                RegCertActivity.onCertImageClick(this.activity, view);
                return;
            default:
                RegCertActivity.onConfirmClick(this.activity, view);
        }
    }

    public RegCertClickListener(RegCertActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }
}
