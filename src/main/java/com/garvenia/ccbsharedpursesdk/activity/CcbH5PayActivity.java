/*
 * Hosts a full-screen WebView that loads the payment page whose address comes from the launching
 * intent's "httpUrl" extra, and turns the page's JavaScript calls into a result for CcbPayUtil.
 * onCreate reads the extra, builds the layout and then configures and loads the WebView, so
 * initLay must run before webViewSettings. The page ends the flow by calling payBack or payDone on
 * the object registered as javaObj; each builds a result map, passes it through CcbPayUtil and
 * finishes the activity. MyWebViewClient shows CcbPayUtil's loading dialog when a page starts,
 * dismisses it on finish or error, and hands links that are not http or https to other apps.
 */
package com.garvenia.ccbsharedpursesdk.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.garvenia.ccbsharedpursesdk.constant.Constant;
import com.garvenia.ccbsharedpursesdk.util.CcbPayUtil;
import com.garvenia.ccbsharedpursesdk.util.SdkLogUtil;

import java.util.HashMap;

public class CcbH5PayActivity extends Activity implements View.OnClickListener {
    private WebView mWebView;
    private final String TAG = "CCB_SDK_LOG";
    /**
     * Address of the payment page, read from the intent in onCreate; it stays null if the extra is
     * absent, and it is loaded once, at the end of webViewSettings.
     */
    private String httpUrl = null;


    /**
     * Wraps the WebView in a RelativeLayout that fills the window; mWebView is created here, so
     * this must run before webViewSettings uses it.
     */
    private void initLay() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout lay = new RelativeLayout(this);
        mWebView = new WebView(this);
        lay.addView(mWebView, layoutParams);
        setContentView(lay, layoutParams);
    }

    /**
     * 配置webview各种属性。包括设置UA等。
     */
    private void webViewSettings() {
        WebSettings webSettings = mWebView.getSettings();
        String UA = webSettings.getUserAgentString();
        SdkLogUtil.i("---webview端useragent---", UA);
        // Keeps the system agent and appends the SDK mark, e.g. an agent ending in "Mobile
        // Safari/537.36" becomes "... Mobile Safari/537.36 CCBSDK/1.0".
        webSettings.setUserAgentString(UA + " CCBSDK/" + Constant.SDK_VERSION);
        webSettings.setSavePassword(false);
        // File access is turned off in all three forms, so the page cannot read local files
        // through file: URLs.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        // DOM storage and database storage are on for the page's own scripts.
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 禁止http与https混合加载
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebViewClient(new MyWebViewClient());

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                SdkLogUtil.i("---onProgressChanged---", newProgress + "");
            }
        });

        // The page reaches MyJavaScriptInterface as window.javaObj, and only its methods marked
        // @JavascriptInterface can be called. Loading comes last so the client, chrome client and
        // bridge are all in place before the first request.
        mWebView.addJavascriptInterface(new MyJavaScriptInterface(), "javaObj");
        mWebView.loadUrl(httpUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // With no intent there is no address to load, so an error with code -1 is reported through
        // CcbPayUtil and the screen closes before any view is built.
        if (intent == null) {
            CcbPayUtil.getInstance().onSendErrMessage("-1", "跳转支付页面失败，请稍后重试。");
            finish();
            return;
        }
        httpUrl = intent.getStringExtra("httpUrl");
        initLay();
        webViewSettings();
    }

    @Override
    public void onResume() {
        super.onResume();
        SdkLogUtil.i(TAG, "-----onResume-----");
    }

    @Override
    public void onClick(View arg0) {

    }

    /**
     * 处理和webview的交互
     *
     */
    public class MyJavaScriptInterface {
        /**
         * H5取消支付时调用，并且返回结果给上一个页面。
         */
        @JavascriptInterface
        public void payBack() {
            // Cancel result: SUCCESS "false" and ERRCODE "-1". makeCallBack turns the map into a
            // string, which is passed to onSendResultMsg before the activity finishes.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("SUCCESS", "false");
            params.put("ERRCODE", "-1");
            params.put("ERRMSG", "取消支付");

            SdkLogUtil.i(TAG, "---h5取消支付---");
            String result = CcbPayUtil.getInstance().makeCallBack(params);
            CcbPayUtil.getInstance().onSendResultMsg(result);
            finish();
        }

        @JavascriptInterface
        public void sdkCallBack(String data) {
            // Only logs what the page sends; it produces no result and does not close the screen.
            SdkLogUtil.i(TAG + "---H5 sdkCallBack---", data);
        }

        /**
         * H5支付完成并响应成功。
         * 点击完成调用这个函数。将服务端返回的信息返回。
         * @param httpStr H5返回的信息。
         */
        @JavascriptInterface
        public void payDone(String httpStr) {
            SdkLogUtil.i(TAG, "---H5完成---" + httpStr);
            // Success result: SUCCESS "true", ERRCODE "000000", an empty ERRMSG, and the page's
            // string unchanged under CCBPARAM.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("SUCCESS", "true");
            params.put("ERRCODE", "000000");
            params.put("ERRMSG", "");
            params.put("CCBPARAM", httpStr);

            String result = CcbPayUtil.getInstance().makeCallBack(params);
            CcbPayUtil.getInstance().onSendResultMsg(result);
            finish();
        }
    }

    public class MyWebViewClient extends WebViewClient {

        private MyWebViewClient() {
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            SdkLogUtil.i(TAG + "---shouldInterceptRequest---" + request.getUrl().toString());
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            SdkLogUtil.i(TAG + "---pageFinished---", url);
            CcbPayUtil.getInstance().dismissLoadingDialog();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every page start shows the loading dialog; onPageFinished, onReceivedError and
            // onReceivedHttpError each dismiss it.
            SdkLogUtil.i(TAG + "---pageStart---" + url);
            CcbPayUtil.getInstance().showLoadingDialog(CcbH5PayActivity.this);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            SdkLogUtil.i("---页面加载有误---" + errorCode + "-" + description, failingUrl);
            CcbPayUtil.getInstance().dismissLoadingDialog();
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // This callback also fires for sub-resources, not only the main page, and it dismisses
            // the dialog in either case.
            CcbPayUtil.getInstance().dismissLoadingDialog();
            SdkLogUtil.i("---statusCode---" + errorResponse.getStatusCode());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            SdkLogUtil.i(TAG + "---shouldOverrideUrlLoading---", url);
            // 如果url是http或者https开头的。
            if (url.startsWith("http://") || url.startsWith("https://")) {
                SdkLogUtil.i(TAG + "---处理http开头url路径---", url);
                // Returning false lets the WebView load http and https pages itself.
                return false;
            } else {
                // 启动本地应用
                SdkLogUtil.i(TAG + "---处理非http等开头url路径---", url);
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    startActivity(intent);
                } catch (Exception e) {
                    // If no app can handle the link, the exception is only logged.
                    SdkLogUtil.i("---跳转app有误---", e.getMessage());
                }
                // Returning true tells the WebView not to load the link itself, whether or not an
                // app was started.
                return true;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The WebView is detached from its layout, stopped and cleared before destroy(), and
            // destroy() is wrapped so that a failure there is only logged.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }

            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            try {
                mWebView.destroy();
            } catch (Throwable ex) {
                SdkLogUtil.i("---WebView消费异常---" + ex.getMessage());
            }
        }
    }

    /**
     * 禁用WEBVIEW的返回键
     * 调用onKeyDown()，当按下返回键时会调用。这里返回true后会让该Activity不响应此处理。
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Because back is consumed, the activity calls finish() only from payBack, payDone and the
        // missing-intent branch of onCreate.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
