/*
 * Click listener that carries an item position and forwards each click to one of three static
 * local-image handlers on CrewShiftOnDetailActivity, chosen by kind 0, 1 or any other value.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.crewshift;

import android.view.View;

public final class CrewShiftOnDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final CrewShiftOnDetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CrewShiftOnDetailActivity.onLocalImageClick0(this.activity, this.position, view);
                return;
            case 1:
                CrewShiftOnDetailActivity.onLocalImageClick1(this.activity, this.position, view);
                return;
            default:
                CrewShiftOnDetailActivity.onLocalImageClick2(this.activity, this.position, view);
                return;
        }
    }

    /**
     * The argument order differs from the field order: i is the position and i2 the kind. For
     * example, (activity, 3, 1) calls onLocalImageClick1 with position 3.
     */
    public CrewShiftOnDetailClickListener(CrewShiftOnDetailActivity crewShiftOnDetailActivity, int i, int i2) {
        this.kind = i2;
        this.activity = crewShiftOnDetailActivity;
        this.position = i;
    }
}
