/*
 * Binds the activity_manual layout, a RelativeLayout holding a ProgressBar and a WebView. inflate
 * builds the view tree without a parent, and bind requires progress_bar and then web_view,
 * throwing with the first missing id, so callers get either both views or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

public final class WebPageBinding {
    public final RelativeLayout rootView;
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebPageBinding(RelativeLayout rootView, ProgressBar progressBar, WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Inflates activity_manual without a parent, so the caller sets the root as content or
     * adds it.
     */
    public static WebPageBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are not applied at inflation; the
        // caller attaches the root returned by getRoot.
        return bind(inflater.inflate(R.layout.activity_manual, null, false));
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static WebPageBinding bind(View rootView) {
        int id;
        // Breaking out of this block leaves id at the failed lookup, so a missing progress_bar is
        // the one reported even if web_view is also missing.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            return new WebPageBinding((RelativeLayout) rootView, progressBar, webView);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
