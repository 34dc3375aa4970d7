/*
 * A stateless checked-change listener that ignores every event; the single shared INSTANCE serves
 * all callers.
 */
package e2;

import android.widget.CompoundButton;

public final class NoOpCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public static final NoOpCheckedListener INSTANCE = new NoOpCheckedListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        return;
    }
}
