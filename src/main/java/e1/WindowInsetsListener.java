/*
 * Handles window insets for a DrawerHost view: it stores the insets and whether the top system
 * inset is positive, and leaves drawing enabled only when there is a top inset or a background. It
 * then requests a new layout and consumes the system window insets.
 */
package e1;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public WindowInsetsListener(DrawerHost host) {
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        DrawerHost host = (DrawerHost)view;
        boolean hasTopInset;
        if (insets.getSystemWindowInsetTop() > 0) {
            hasTopInset = true;
        } else {
            hasTopInset = false;
        }

        host.lastInsets = insets;
        host.hasTopInset = hasTopInset;
        boolean willNotDraw;
        if (!hasTopInset && host.getBackground() == null) {
            willNotDraw = true;
        } else {
            willNotDraw = false;
        }

        host.setWillNotDraw(willNotDraw);
        host.requestLayout();
        return insets.consumeSystemWindowInsets();
    }
}
