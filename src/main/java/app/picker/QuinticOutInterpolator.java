/*
 * Ease-out curve 1 + (x - 1)^5: 0 maps to 0, 1 to 1 and 0.5 to 0.96875, so motion slows near the
 * end.
 */
package app.picker;

import android.view.animation.Interpolator;

public final class QuinticOutInterpolator implements Interpolator {
    public static final QuinticOutInterpolator INSTANCE = new QuinticOutInterpolator();

    @Override
    public final float getInterpolation(float input) {
        float t = input - 1.0F;
        return t * t * t * t * t + 1.0F;
    }
}
