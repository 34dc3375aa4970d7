/*
 * Adds inset values onto the caller's relative padding in place: b() goes to bottom, and c() and
 * d() go to start and end. The two are swapped when ViewCompat.c_2.d(view) returns 1. The sums are
 * passed with the view to ViewCompat.c_2.k, and the insets are returned as received.
 */
package app.insets;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import uiutil.Callback;

public class InsetsPaddingListener implements Callback.InsetsListener {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, Callback.RelativePadding relativePadding) {
        relativePadding.bottom += insets.b();
        boolean isRtl = ViewCompat.c_2.d(view) == 1;
        int leftInset = insets.c();
        int rightInset = insets.d();
        relativePadding.start += isRtl ? rightInset : leftInset;
        relativePadding.end += isRtl ? leftInset : rightInset;
        ViewCompat.c_2.k(view,
                relativePadding.start, relativePadding.top,
                relativePadding.end, relativePadding.bottom);
        return insets;
    }

    public InsetsPaddingListener(BottomNavigation navigation) {}
}
