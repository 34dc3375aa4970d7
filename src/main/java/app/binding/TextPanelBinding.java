/*
 * Plain holder built from a RelativeLayout root and seven views. It keeps only the root and the
 * TextView passed as textView, does no lookup, and has no getRoot.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TextPanelBinding {
    public final RelativeLayout rootView;
    public final TextView textView;

    public TextPanelBinding(
            RelativeLayout rootView,
            LinearLayout container,
            ProgressBar progressBar,
            TextView infoView,
            TextView textView,
            TextView buttonView,
            TextView titleView,
            WebView webView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }
}
