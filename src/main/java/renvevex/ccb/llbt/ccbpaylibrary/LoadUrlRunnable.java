/*
 * Loads the stored url into the activity's myWebView when run, so myWebView must still be
 * non-null, which stops holding after onDestroy.
 */
package renvevex.ccb.llbt.ccbpaylibrary;

class LoadUrlRunnable implements Runnable {

    public final SDKWebViewActivity activity;
    public final String url;

    public LoadUrlRunnable(SDKWebViewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        activity.myWebView.loadUrl(url);
    }
}
