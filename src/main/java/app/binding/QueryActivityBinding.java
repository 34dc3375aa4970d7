/*
 * Inflates activity_query without a parent and binds a ScrollingTextView, a ProgressBar and a
 * WebView under a RelativeLayout root. Each lookup runs only after the one before it succeeded.
 * The first null raises a NullPointerException whose message holds that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import cn.gov.cynera.sh.maritimemanager.R;
import cn.gov.cynera.sh.maritimemanager.widget.ScrollingTextView;

public final class QueryActivityBinding {
    public final RelativeLayout root;
    public final ScrollingTextView info;
    public final ProgressBar progressBar;
    public final WebView webView;

    public QueryActivityBinding(RelativeLayout root, ScrollingTextView info, ProgressBar progressBar, WebView webView) {
        this.root = root;
        this.info = info;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public static QueryActivityBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_query, null, false);
        int id = R.id.info;
        // The layout must declare ScrollingTextView under info; a plain TextView there would fail
        // this cast with ClassCastException.
        ScrollingTextView info = (ScrollingTextView) ViewBindings.findChildViewById(rootView, id);
        if (info != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    // Reached only when all three lookups succeed; the cast requires a
                    // RelativeLayout root.
                    return new QueryActivityBinding((RelativeLayout) rootView, info, progressBar, webView);
                }
            }
        }
        // id holds the id of the lookup that returned null, so the message names that view.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
