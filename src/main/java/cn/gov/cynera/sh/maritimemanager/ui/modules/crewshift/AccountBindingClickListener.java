/*
 * Routes clicks from an AccountBindingActivity to one of its static handlers chosen by kind. Kind
 * 0 calls the bind handler and any other value calls the SMS-send handler; each receives the
 * activity and the clicked view.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift;

import android.view.View;

public final class AccountBindingClickListener implements View.OnClickListener {
    public final int kind;
    public final AccountBindingActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AccountBindingActivity.onBindClick(this.activity, view);
                return;
            default:
                AccountBindingActivity.onSendSmsClick(this.activity, view);
                return;
        }
    }

    public AccountBindingClickListener(AccountBindingActivity accountBindingActivity, int i) {
        this.kind = i;
        this.activity = accountBindingActivity;
    }
}
