/*
 * Calls the page's checkKboard function in the activity's myWebView by loading a javascript: URL,
 * with androidFlag passed as a single-quoted string literal.
 */
package renvevex.ccb.llbt.ccbpaylibrary;

class KeyboardCheckRunnable implements Runnable {

    public final SDKWebViewActivity activity;

    public final String androidFlag;


    public KeyboardCheckRunnable(SDKWebViewActivity activity, String androidFlag) {
        this.activity = activity;
        this.androidFlag = androidFlag;
    }

    @Override
    public void run() {
        activity.myWebView.loadUrl("javascript:checkKboard('"+androidFlag +"')");
    }
}
