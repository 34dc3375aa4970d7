/*
 * Scroller driven by QuinticOutInterpolator. When disableAnimation is set, which it is not by
 * default, startScroll replaces any requested duration with 0 so the scroll finishes at once.
 */
package app.picker;

import android.content.Context;
import android.widget.Scroller;

public class NoAnimScroller extends Scroller {

    public boolean disableAnimation;

    public static final int ZERO_DURATION = 0;

    public NoAnimScroller(Context context) {
        super(context, QuinticOutInterpolator.INSTANCE);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        if (disableAnimation) {
            super.startScroll(startX, startY, dx, dy, ZERO_DURATION);
        } else {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
