/*
 * Sends a click on an AntiCompanyRegisterActivity view to the bind-type handler when kind is 0,
 * and to the register handler for any other kind.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.antipollution;

import android.view.View;

/**
 * AntiCompanyRegisterActivity 点击监听器
 */
public final class AntiCompanyClickListener implements View.OnClickListener {
    public final int kind;
    public final AntiCompanyRegisterActivity activity;

    /**
     * Kind is not checked, so every value other than 0, negative ones included, acts as a register
     * click.
     */
    public AntiCompanyClickListener(AntiCompanyRegisterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> AntiCompanyRegisterActivity.onBindTypeClick(activity, v);
            default -> AntiCompanyRegisterActivity.onRegisterClick(activity, v);
        }
    }
}
