package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

/**
 * Holds the views of activity_service_agreement: the loading progress bar above the web page of
 * the agreement.
 */
public final class ActivityServiceAgreementBinding {
    /**
     * The root is a LinearLayout, matched by the cast in bind and by the return type of getRoot.
     */
    public final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final WebView webView;

    public ActivityServiceAgreementBinding(
            LinearLayout rootView,
            ProgressBar progressBar,
            WebView webView
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Inflates activity_service_agreement without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static ActivityServiceAgreementBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater ignores the root element's layout_ attributes.
        return bind(inflater.inflate(R.layout.activity_service_agreement, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static ActivityServiceAgreementBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so the exception names whichever of progressBar and
        // webView is found absent first.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // Fails with ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityServiceAgreementBinding((LinearLayout) rootView, progressBar,
                    webView);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
