/*
 * Binds the activity_illegals_web_view layout, a RelativeLayout holding a ProgressBar and a
 * WebView, and can attach it to a given parent. inflate inflates against the parent, adds the view
 * when asked, and hands it to bind. bind requires progress_bar and then web_view, and throws
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;

public final class WebLoadingBinding {
    public final RelativeLayout rootView;
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebLoadingBinding(
            RelativeLayout rootView,
            ProgressBar progressBar,
            WebView webView
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public static WebLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.activity_illegals_web_view, parent, false);
        // attachToParent true requires a non-null parent. Because attachment comes before bind, a
        // failed lookup throws with the view already added.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Every view below is required: the first one missing is named in the NullPointerException.
     */
    private static WebLoadingBinding bind(View rootView) {
        int id;
        // A null lookup breaks out with id still on it, e.g. R.id.web_view when only the progress
        // bar exists.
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
            // The root must be a RelativeLayout for this cast to succeed.
            return new WebLoadingBinding((RelativeLayout) rootView, progressBar, webView);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
