/*
 * Binds the common_webview layout, a RelativeLayout holding a ProgressBar and a WebView, either
 * detached or inside a parent the caller supplies.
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

public final class CommonWebviewBinding {
    public final RelativeLayout rootView;
    public final ProgressBar progressBar;
    public final WebView webView;

    public CommonWebviewBinding(
            RelativeLayout rootView,
            ProgressBar progressBar,
            WebView webView
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Inflates common_webview without a parent.
     */
    public static CommonWebviewBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root gets no layout params
        // from a parent and is not added anywhere.
        return inflate(inflater, null, false);
    }

    public static CommonWebviewBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so that its layout params apply; attachment is done by hand
        // below, and attachToParent true with a null parent throws NullPointerException at
        // addView.
        View view = inflater.inflate(R.layout.common_webview, parent, false);
        if (attachToParent) {
            // The view is added before the children are checked, so if a lookup fails the parent
            // already contains it when the exception is thrown.
            parent.addView(view);
        }
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
            if (webView != null) {
                return new CommonWebviewBinding((RelativeLayout) view, progressBar, webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
