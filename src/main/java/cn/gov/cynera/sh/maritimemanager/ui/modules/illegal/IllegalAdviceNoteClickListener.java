/*
 * Routes clicks for IllegalAdviceNoteActivity: kind 0 calls backClick and any other value calls
 * openBrowserClick. Each handler receives the activity and the clicked view.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.illegal;

import android.view.View;

public final class IllegalAdviceNoteClickListener implements View.OnClickListener {
    public final int kind;
    public final IllegalAdviceNoteActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                IllegalAdviceNoteActivity.backClick(this.activity, view);
                return;
            default:
                IllegalAdviceNoteActivity.openBrowserClick(this.activity, view);
                return;
        }
    }

    public IllegalAdviceNoteClickListener(IllegalAdviceNoteActivity illegalAdviceNoteActivity, int i) {
        this.kind = i;
        this.activity = illegalAdviceNoteActivity;
    }
}
