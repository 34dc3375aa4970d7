/*
 * Relays a picker selection to one of three static item handlers on BaseEvidenceFragment, passing
 * the fragment, the list captured at construction and the three selected option indices.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.resurvey.fragment;

import android.view.View;

import java.util.List;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public final class BaseEvidenceOptionsListener implements OnOptionsSelectListener {
    public final int type;
    public final BaseEvidenceFragment fragment;
    /**
     * Captured once at construction and passed unchanged to whichever handler runs.
     */
    public final List items;

    public BaseEvidenceOptionsListener(BaseEvidenceFragment fragment, List items, int type) {
        this.type = type;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onOptionsSelect(int option1, int option2, int option3, View view) {
        // Type 0 picks onRelationItemClick, 1 picks onPickerItemClick, and anything else picks
        // onDutyItemClick.
        switch(this.type) {
            case 0:
                // The picker's view argument is dropped, and each handler receives null in its
                // place.
                BaseEvidenceFragment.onRelationItemClick(this.fragment, this.items, option1, option2, option3, null);
                break;
            case 1:
                BaseEvidenceFragment.onPickerItemClick(this.fragment, this.items, option1, option2, option3, null);
                break;
            default:
                BaseEvidenceFragment.onDutyItemClick(this.fragment, this.items, option1, option2, option3, null);
        }

    }
}
