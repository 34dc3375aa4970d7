package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of a detail layout; the label views, the container and the row are accepted but
 * not kept.
 */
public final class WebDetailBinding {
    public final ConstraintLayout rootView;
    public final TextView firstText;
    public final TextView secondText;
    public final WebView webView;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;

    /**
     * Only the value texts, the WebView and the root are stored, so callers can reach just those
     * eight views.
     */
    public WebDetailBinding(
            ConstraintLayout rootView,
            TextView label1,
            TextView firstText,
            TextView label2,
            TextView secondText,
            WebView webView,
            TextView label3,
            TextView thirdText,
            TextView label4,
            TextView fourthText,
            TextView label5,
            TextView fifthText,
            TextView label6,
            TextView sixthText,
            ConstraintLayout container,
            LinearLayout row
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.webView = webView;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
}
