/*
 * Click listener that calls dismiss() on its FolderPopupWindow for every index value;
 * FolderPopupWindow attaches one with index 0 to its dim background.
 */
package app.picker;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int index;
    public final FolderPopupWindow owner;

    @Override
    public final void onClick(View view) {
        switch (index){
            case 0:
                owner.dismiss();
                return;
            default:
                owner.dismiss();
                return;
        }
    }

    public DismissClickListener(FolderPopupWindow owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
