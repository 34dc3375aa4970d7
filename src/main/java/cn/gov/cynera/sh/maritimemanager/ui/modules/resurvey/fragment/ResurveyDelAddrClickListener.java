/*
 * Dispatches clicks inside ResurveyDelAddrFragment to one of three static handlers, chosen by the
 * type given at construction, passing the fragment and the clicked view.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment;

import android.view.View;

public final class ResurveyDelAddrClickListener implements View.OnClickListener {
    public final int type;
    public final ResurveyDelAddrFragment fragment;

    public ResurveyDelAddrClickListener(ResurveyDelAddrFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls onCategoryClicked, 1 calls lambda$initView$1$ResurveyDelAddrFragment, and
        // any other value calls lambda$initView$15$ResurveyDelAddrFragment.
        switch(this.type) {
            case 0:
                ResurveyDelAddrFragment.onCategoryClicked(this.fragment, view);
                break;
            case 1:
                ResurveyDelAddrFragment.lambda$initView$1$ResurveyDelAddrFragment(this.fragment, view);
                break;
            default:
                ResurveyDelAddrFragment.lambda$initView$15$ResurveyDelAddrFragment(this.fragment, view);
        }

    }
}
