/*
 * Registers a fresh MyJavaScriptInterface as CCBSDK on the activity's WebView, then calls the
 * page's payResult function through a javascript: URL.
 */
package renvevex.ccb.llbt.ccbpaylibrary;

class PayResultRunnable implements Runnable {

    public final SDKWebViewActivity activity;


    public PayResultRunnable(SDKWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.myWebView.addJavascriptInterface(activity.new MyJavaScriptInterface(), "CCBSDK");
        activity.myWebView.loadUrl("javascript:payResult()");
    }
}
