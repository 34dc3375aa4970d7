package app.binding;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * Holds the progress bar and WebView under a relative root; all three arguments are kept.
 */
public final class WebPageBinding {
    public final RelativeLayout rootView;
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebPageBinding(RelativeLayout rootView, ProgressBar progressBar, WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
