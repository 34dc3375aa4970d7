package renvevex.ccb.llbt.ccbpaylibrary;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import renvevex.ccb.llbt.ccbpaylibrary.linstener.PayAppletsResultLinstener;
import renvevex.ccb.llbt.ccbpaylibrary.utils.CcbPaySdkDialog;
import renvevex.ccb.llbt.ccbpaylibrary.utils.DragFloatActionButton;
import renvevex.ccb.llbt.ccbpaylibrary.utils.ErrorBody;
import renvevex.ccb.llbt.ccbpaylibrary.utils.PayDataCenter;
import renvevex.ccb.llbt.ccbpaylibrary.utils.PayResultCallback;
import renvevex.ccb.llbt.ccbpaylibrary.utils.ResUtils;
import renvevex.ccb.llbt.ccbpaylibrary.utils.StatusBarUtil;

import com.ccb.ccbnetpay.platform.CCBWXPayAPI;
import com.ccb.ccbnetpay.platform.CcbPayAliPlatform;
import com.ccb.ccbnetpay.platform.CcbPayPlatform;
import com.ccb.ccbnetpay.platform.CcbPayUnionPlatform;
import com.ccb.ccbnetpay.platform.CcbPayWechatPlatform;
import com.ccb.ccbnetpay.platform.Platform;
import com.garvenia.ccbsharedpursesdk.message.CcbPayResultListener;
import com.garvenia.ccbsharedpursesdk.pay.CcbSharedPursePay;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

/**
 * Description:设置返回键同时调用支付结果查询功能
 */
public class SDKWebViewActivity extends Activity {
    /**
     * Package-private so the Runnable helpers in this package can drive it; it is null after
     * onDestroy.
     */
    WebView myWebView;
    private String sdkurl = "";

    private DragFloatActionButton dragFloatActionButton;
    private String params;
    private String selectpay, ordrStcd;
    /**
     * Path whose presence in sdkurl marks the start page as the payment-choice desk and sets
     * isCheckdesk.
     */
    private String strflag = "/online/mobile/paymentchoose.html";
    private boolean isCheckdesk = false;
    /**
     * Number kept between the CALL_PHONE permission request and its result, so the call can go
     * ahead after the grant.
     */
    private String TelPhones;
    private CcbPaySdkDialog myDialog;

    /**
     * Derived from params only when it contains selectBnkUrlAPP; params2 starts at "token=" and
     * becomes the WeChat mini program query.
     */
    private String params1;
    private String params2;
    /**
     * Maps order status codes to the labels that mResultCallback reports; "d" is the fallback when
     * no code was received, and a code not listed here maps to null.
     */
    public static Map<String, String> billStatue = new HashMap<String, String>() {
        private static final long serialVersionUID = 1L;
        {
            put("1", "待缴费");
            put("2", "成功");
            put("3", "失败");
            put("4", "全部退费");
            put("5", "部分退费");
            put("6", "失效");
            put("9", "取消");
            put("a", "处理中");
            put("b", "待冲正");
            put("d", "未知状态");
        }
    };
    /**
     * Start mode from the Intent: empty means a GET of sdkurl, "2" or "3" a form POST, and any
     * other value a GET.
     */
    private String versionflag;
    private String Py_Ordr_No;
    private ProgressBar progressBar;

    private String cmdtyOrdrNo;
    private String pyOrdrNo;
    private String ordrEnqrFcnCd;
    private String Tprt_Mode;
    private String Tprt_Parm;
    private String Bsn_Data;
    private String back_Url;
    private String MAC;
    private String IttParty_Sys_Id;
    /**
     * MoneyBaglistener serves wallet payments only; listener below serves the WeChat, Alipay,
     * UnionPay and app/H5 channels.
     */
    private CcbPayResultListener MoneyBaglistener;

    private com.ccb.ccbnetpay.message.CcbPayResultListener listener;
    /**
     * Static, so it is shared by every instance and outlives each activity; results reach it only
     * if it was set before they are reported.
     */
    private static PayResultCallback mcallback;

    @Override
    @SuppressLint({"RestrictedApi", "WrongViewCast"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.govpay_activity_sdkweb_view);
        setStatusBarColor(statusBarColor());
        initView();
    }

    /**
     * Public and non-final, so a subclass can change the status bar color; setStatusBarLightMode
     * reads it again when it picks the icon mode.
     */
    public int statusBarColor() {
        return R.color.white;
    }

    /**
     * Reads the Intent, wires the floating button, builds both payment listeners, then starts the
     * WebView; the WebView setup needs these fields first.
     */
    private void initView() {
        myWebView = findViewById(R.id.my_Webview1);
        progressBar = findViewById(R.id.pay_zf_progressBar);
        dragFloatActionButton = findViewById(R.id.btn);
        dragFloatActionButton.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                // Reports the last status the page sent through a ja: or fs: URL, falling back to
                // the "d" entry when none arrived, then closes; a code missing from billStatue
                // reports null.
                if (ordrStcd == null){
                    mResultCallback(billStatue.get("d"));
                } else{
                    mResultCallback(billStatue.get(ordrStcd));
                }
                finish();
            }
        });
        try {
            // Absent extras come back null; a null sdkurl means no page is loaded, and a null
            // versionflag takes the first branch of initViewWebView.
            sdkurl = getIntent().getStringExtra("url");
            back_Url = getIntent().getStringExtra("Back_Url");
            // showBtn defaults to true, so the floating button shows unless the caller passes
            // false.
            dragFloatActionButton.setVisibility(getIntent().getBooleanExtra("showBtn", true) ? View.VISIBLE : View.GONE);
            versionflag = getIntent().getStringExtra("versionflag");
        } catch (Exception e) {
            e.getMessage();
        }

        if (!TextUtils.isEmpty(sdkurl)){
            if (sdkurl!=null){
                // True only when the start URL contains the payment-choice path in strflag.
                if (sdkurl.contains(strflag)){
                    isCheckdesk = true;
                }else{
                    isCheckdesk = false;
                }
            }
        }

        // Wallet results arrive as JSON text and are reduced to "Y" or "U" for getResult.
        MoneyBaglistener = new CcbPayResultListener() {
            @Override
            public void sendMessage(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only ERRCODE "000000" maps to "Y". Every other code, a numeric ERRCODE (it
                    // never equals these strings), a missing key (get throws) or text that is not
                    // JSON ends as "U".
                    if (jsonObject.get("ERRCODE").toString().isEmpty()) {
                        //支付结果未能获取
                        getResult("U");
                    } else if (jsonObject.get("ERRCODE").equals("-1") || jsonObject.get("ERRCODE").equals("2")) {
                        getResult("U");
                    } else if (jsonObject.get("ERRCODE").equals("000000")) {
                        //支付成功
                        getResult("Y");
                    } else if (jsonObject.get("ERRCODE").equals("1")) {
                        getResult("U");
                    } else {
                        getResult("U");
                    }
                } catch (Exception e) {
                    // 支付结果未能解析
                    getResult("U");
                }
            }
        };
        listener = new com.ccb.ccbnetpay.message.CcbPayResultListener() {
            @Override
            public void onFailed(String err) {
                getResult("U");
                // getResult("U") runs first for every failure; the endsWith check skips the second
                // call only when err is a suffix of the cancel text.
                if ("取消支付".endsWith(err)) {
                } else {
                    getResult("U");
                }
            }
            @Override
            public void onSuccess(Map<String, String> resultMap) {
                for (Map.Entry<String, String> entry : resultMap.entrySet()) {
                }
                // An empty map yields "U". For WeChat ("01") and Alipay ("02") a STATUS entry is
                // forwarded; otherwise ERRMSG or ERRORMSG is shown in a failure dialog without
                // prompting the page. Other channels forward SUCCESS, or "U" when it is empty. The
                // literal is the receiver of endsWith, so selectpay "1" also counts as "01", and
                // selectpay must be non-null.
                if (resultMap.size() != 0) {
                    //微信支付
                    if ("01".endsWith(selectpay)){
                        boolean b = resultMap.containsKey("ERRMSG");
                        boolean c = resultMap.containsKey("ERRORMSG");
                        // STATUS wins over the error keys when both are present.
                        if (resultMap.containsKey("STATUS")) {
                            getResult(resultMap.get("STATUS"));
                        } else if (b) {
                            ErrorBody errorBody = new ErrorBody();
                            errorBody.setErrCode(resultMap.get("ERRMSG").toString());
                            errorBody.setTraceId("");
                            showHttpDialog(SDKWebViewActivity.this,
                                    "交易失败", resultMap.get("ERRMSG").toString(), "",
                                    "确定");
                        } else if (c) {
                            ErrorBody errorBody = new ErrorBody();
                            errorBody.setErrCode(resultMap.get("ERRORMSG").toString());
                            errorBody.setTraceId("");
                            showHttpDialog(SDKWebViewActivity.this,
                                    "交易失败", resultMap.get("ERRORMSG").toString(), "",
                                    "确定");
                        } else {
                            getResult("U");
                        }
                    }else if("02".endsWith(selectpay)){
                        //支付宝支付
                        boolean b = resultMap.containsKey("ERRMSG");
                        boolean c = resultMap.containsKey("ERRORMSG");
                        if (resultMap.containsKey("STATUS")) {
                            getResult(resultMap.get("STATUS"));
                        } else if (b) {
                            ErrorBody errorBody = new ErrorBody();
                            errorBody.setErrCode(resultMap.get("ERRMSG").toString());
                            errorBody.setTraceId("");
                            showHttpDialog(SDKWebViewActivity.this,
                                    "交易失败", resultMap.get("ERRMSG").toString(), "",
                                    "确定");
                        } else if (c) {
                            ErrorBody errorBody = new ErrorBody();
                            errorBody.setErrCode(resultMap.get("ERRORMSG").toString());
                            errorBody.setTraceId("");
                            showHttpDialog(SDKWebViewActivity.this,
                                    "交易失败", resultMap.get("ERRORMSG").toString(), "",
                                    "确定");
                        } else {
                            getResult("U");
                        }
                    }else {
                        // Non-WeChat, non-Alipay channels report through the SUCCESS entry; a
                        // missing or empty entry becomes "U".
                        if (TextUtils.isEmpty(resultMap.get("SUCCESS"))) {
                            //通知H5支付结果
                            getResult("U");
                        } else {
                            getResult(resultMap.get("SUCCESS"));
                        }
                    }
                } else {
                    //通知H5支付结果
                    getResult("U");
                }
            }
        };

        //小程序监听
        PayAppletsManager.getInstance().setListener(new PayAppletsResultLinstener() {
            @Override
            public void payWeChatAppletsResult(String result) {

            }
        });

        // Runs last so listener and MoneyBaglistener exist before any page can start a payment.
        initViewWebView();
    }
    //----------------------------支付宝可执行程序跳转----------------------------
    private static void payAlipaysApplets(Context context, String appid, String page, String query) {
        // Builds an alipays: deep link; only query is URL-encoded, so appid and page must already
        // be URL-safe. If encoding fails, nothing opens.
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("alipays://platformapi/startapp?");
            sb.append("appId=").append(appid).append("&");
            sb.append("page=").append(page).append("&");
            // Example: query "a=1&b=2" is sent as "a%3D1%26b%3D2", so it stays one parameter of
            // the link.
            sb.append("query=").append(URLEncoder.encode(query, "UTF-8"));
            Uri u = Uri.parse(sb.toString());
            context.startActivity(new Intent(Intent.ACTION_VIEW, u));
        } catch (UnsupportedEncodingException e) {

        }
    }
    //----------------------------end----------------------------
    private String userName_id = "YOUR_MINI_PROGRAM_ID";
    private String path_url = "pages/index/index";

    //微信小程序
    private void payWeChatApplets() {
        // Uses the WeChat app id held by CCBWXPayAPI and asks WeChat to open the release build of
        // the mini program at path_url.
        IWXAPI api = WXAPIFactory.createWXAPI(SDKWebViewActivity.this, CCBWXPayAPI.getInstance().getAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        req.userName = userName_id; // 填小程序原始ID
        req.path = path_url + "?" + params2;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Replaces the static callback that mResultCallback notifies for every instance.
     */
    public static void setListener(PayResultCallback callback) {
        mcallback = callback;
    }

    /**
     * Applies the color through StatusBarUtil, then resolves the resource to an RGB value to
     * choose the icon contrast.
     */
    private void setStatusBarColor(int color) {
        StatusBarUtil.setStatusBarColor(this, color);
        int rgb = ResUtils.getColor(this, color);
        // Weights the blue, green and red bytes (masks 0xFF, 0xFF00, 0xFF0000) into a brightness,
        // and 192 or more means light mode. White 0xFFFFFF gives 0.991 × 255 ≈ 252.7, so light
        // mode; black gives 0, so dark mode.
        setStatusBarLightMode(((0.114 * (float)(rgb & 255) + (0.578 * (float)((rgb & '\uff00') >> 8) + 0.299 * (float)((rgb & 16711680) >> 16))) >= 192.0));
    }

    // 状态栏与导航栏透明
    private void setStatusTransparency() {
        // Lets content draw under both system bars and makes the bars fully transparent; the
        // translucent flags are cleared first because setStatusBarColor has no effect while they
        // are set.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * dark is true for bright backgrounds; StatusBarUtil is then switched to light mode with
     * statusBarColor(), and otherwise to dark mode.
     */
    public void setStatusBarLightMode(boolean dark) {
        if (dark) {
            StatusBarUtil.setStatusBarLightMode(getWindow(), statusBarColor());
        } else {
            StatusBarUtil.setStatusBarDarkMode(getWindow(), statusBarColor());
        }
    }
    /**
     * Configures the WebView, registers both JavaScript bridges and the clients, then starts the
     * first load chosen by versionflag.
     */
    private void initViewWebView() {
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setSavePassword(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT );
        webSettings.setTextZoom(100);
        webSettings.setBlockNetworkLoads(false);
        // Overrides the LOAD_DEFAULT set above: cached responses are used whenever present,
        // whatever their expiry, and the network only on a miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Exposes JsInteration to page scripts as window.android; a bridge becomes visible to the
        // page only from its next load, so it is added before loading.
        myWebView.addJavascriptInterface(new JsInteration(), "android");

        //使用 setWebChromeClient 对 Android 层来说，会直接弹出一个 Alert 的 Dialog。对于 alert(msg)而言，是有一个参数的，这个参数即为 alert()里面的字符串
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Shows the text of alert() in a native dialog; returning true tells the WebView
                // the alert is handled here.
                AlertDialog.Builder b2 = new AlertDialog.Builder(SDKWebViewActivity.this)
                        .setTitle("Alert")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
                // Not cancelable, so the only way out is OK, which always calls result.confirm();
                // a JsResult that is never confirmed leaves the page's script waiting.
                b2.setCancelable(false);
                b2.create().show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                // 100 means the page has finished, so the bar hides; any lower value shows the bar
                // with that percentage.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // versionflag picks the first load: empty means a GET of sdkurl, "2" and "3" POST form
        // parameters read from the Intent, and any other value means a GET.
        if (TextUtils.isEmpty(versionflag)){
            // CCBSDK is registered before the load so the page can call onSDKExecutor.
            myWebView.addJavascriptInterface(new MyJavaScriptInterface(), "CCBSDK");
            if (!TextUtils.isEmpty(sdkurl)){
                if (sdkurl != null) {
                    myWebView.loadUrl(sdkurl);
                }
            }
        }else if (versionflag.equals("2")){
            // Transport mode: posts Tprt_Mode, Tprt_Parm and Bsn_Data and refreshes back_Url from
            // the Intent.
            try {
                Tprt_Mode = getIntent().getStringExtra("Tprt_Mode");
                Tprt_Parm = getIntent().getStringExtra("Tprt_Parm");
                Bsn_Data = getIntent().getStringExtra("Bsn_Data");
                back_Url = getIntent().getStringExtra("Back_Url");
                IttParty_Sys_Id = getIntent().getStringExtra("IttParty_Sys_Id");
            } catch (Exception e) {
                e.getMessage();
            }
            String params = "";//请求参数
            // IttParty_Sys_Id is appended only when non-empty; other missing extras become the
            // text "null" in the body.
            if(TextUtils.isEmpty(IttParty_Sys_Id)){
                params = "Tprt_Mode="+Tprt_Mode+"&Tprt_Parm="+Tprt_Parm+"&Bsn_Data="+Bsn_Data;
            }else {
                params = "Tprt_Mode="+Tprt_Mode+"&Tprt_Parm="+Tprt_Parm+"&Bsn_Data="+Bsn_Data+"&IttParty_Sys_Id="+IttParty_Sys_Id;
            }
            // Only '+' is escaped: Bsn_Data "a+b" is sent as "a%2Bb". Characters such as '&' or
            // '=' pass through unchanged and split the form fields.
            params =params.replace("+","%2B");//+号需要进行转义处理，否则传过去会判断成空格
            try {
                myWebView.addJavascriptInterface(new MyJavaScriptInterface(), "CCBSDK");
                if (!TextUtils.isEmpty(sdkurl)) {
                    if (sdkurl != null) {
                        //调用post方法访问服务器
                        try {
                            // Sends params as the form body of a POST to sdkurl; nothing loads
                            // when sdkurl is empty.
                            myWebView.postUrl(sdkurl, params.getBytes("utf-8"));
                        } catch (UnsupportedEncodingException e) {
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }else if ("3".equals(versionflag)){
            // Order-query mode: posts the order numbers, the enquiry code and MAC read from the
            // Intent.
            try {
                cmdtyOrdrNo = getIntent().getStringExtra("cmdtyOrdrNo");
                pyOrdrNo = getIntent().getStringExtra("pyOrdrNo");
                ordrEnqrFcnCd = getIntent().getStringExtra("ordrEnqrFcnCd");
                back_Url = getIntent().getStringExtra("Back_Url");
                MAC = getIntent().getStringExtra("MAC");
            } catch (Exception e) {
                e.getMessage();
            }
            String params = "";//请求参数
            // No field is left out here: each missing extra becomes "null" in the body, and '+' is
            // escaped as in mode "2".
            params = "cmdtyOrdrNo="+cmdtyOrdrNo+"&pyOrdrNo="+pyOrdrNo+"&ordrEnqrFcnCd="+ordrEnqrFcnCd+"&MAC="+MAC;
            params =params.replace("+","%2B");//+号需要进行转义处理，否则传过去会判断成空格
            try {
                myWebView.addJavascriptInterface(new MyJavaScriptInterface(), "CCBSDK");
                if (!TextUtils.isEmpty(sdkurl)) {
                    if (sdkurl != null) {
                        //调用post方法访问服务器
                        try {
                            myWebView.postUrl(sdkurl, params.getBytes("utf-8"));
                        } catch (UnsupportedEncodingException e) {
                        }
                    }
                }
            } catch (Exception e) {}
        }else {
            // Unrecognised flags fall back to the same GET load as the empty flag.
            myWebView.addJavascriptInterface(new MyJavaScriptInterface(), "CCBSDK");
            if (!TextUtils.isEmpty(sdkurl)){
                if (sdkurl != null) {
                    myWebView.loadUrl(sdkurl);
                }
            }
        }
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, back navigation included, so the page's
                // sdkInterface may be called many times in a session.
                isMobilenew("new");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Each certificate error cancels the load and also forbids mixed content for all
                // later pages.
                myWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                handler.cancel();// 证书错误时取消加载
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Custom schemes drive the payment flow: js, ja, fs and oppo are handled here, and
                // every other scheme gets the default handling at the end.
                Uri uri = Uri.parse(url);
                if (uri.getScheme().equals("js")) {
                    if (uri.getAuthority().equals("webview")) {
                        String paraText = url.substring(url.indexOf("&") + 1, url.lastIndexOf("&"));
                        if(paraText.contains("%22")){
                            params  = paraText.substring(paraText.indexOf("?") + 1, paraText.lastIndexOf("%22"));
                        }else{
                            params = paraText.substring(paraText.indexOf("?")+1,paraText.lastIndexOf("\""));
                        }
                        if(params.contains("selectBnkUrlAPP")){
                            // Skips the first 17 characters of params, then params2 keeps
                            // everything from "token=" onward for payWeChatApplets.
                            params1 = params.substring(17);
                            params2 = params1.substring(params1.indexOf("token="));
                            String url1 = params2;
                        }
                        // selectpay and pyOrdrNo come from the URL's own query rather than from
                        // params; Py_Ordr_No is also published to PayDataCenter.
                        selectpay = uri.getQueryParameter("selectpay");
                        String pay = params;
                        Py_Ordr_No = uri.getQueryParameter("pyOrdrNo");
                        PayDataCenter.getInstance().setPy_Ordr_No(Py_Ordr_No);
                        // Channel codes: "03" app or H5, "04" UnionPay, "02" Alipay, "01" WeChat,
                        // "05" wallet, "07" WeChat mini program. Because the literal is the
                        // receiver, an empty selectpay matches "03" first, and an unknown code
                        // starts nothing.
                        if ("03".endsWith(selectpay)) {
                            payAppOrH5();
                        } else if ("04".endsWith(selectpay)) {
                            payUnion();
                        } else if ("02".endsWith(selectpay)){
                            payAli();
                        } else if ("01".endsWith(selectpay)) {
                            payWeChat();
                        }else if ("05".endsWith(selectpay)){
                            payMoneyBag();
                        }else if ("07".endsWith(selectpay)){
                            payWeChatApplets();
                        }
                    }
                    // js URLs are always consumed, whatever their authority, so the WebView never
                    // navigates to them.
                    return true;
                } else if (uri.getScheme().equals("ja")) {
                    // ja: records the status code; with page history it only goes back, and only
                    // on an empty history does it report the status and close.
                    ordrStcd = uri.getQueryParameter("ordrStCd");
                    if (myWebView.canGoBack()) {
                        myWebView.goBack();
                    } else {
                        if (ordrStcd == null){
                            mResultCallback(billStatue.get("d"));
                        } else{
                            mResultCallback(billStatue.get(ordrStcd));
                        }
                        finish();
                    }
                    return true;
                } else if (uri.getScheme().equals("fs")) {
                    // fs: reports the status at once and closes, without checking page history.
                    ordrStcd = uri.getQueryParameter("ordrStCd");
                    if (ordrStcd == null){
                        mResultCallback(billStatue.get("d"));
                    } else{
                        mResultCallback(billStatue.get(ordrStcd));
                    }
                    myWebView.addJavascriptInterface(new MyJavaScriptInterface(), "CCBSDK");
                    finish();
                    return true;
                }else if (uri.getScheme().equals("oppo")) {
                    if (TextUtils.isEmpty(versionflag)){
                        try {
                            // Reloads the Intent's url by GET; execution then falls to the default
                            // return at the end.
                            myWebView.loadUrl(getIntent().getStringExtra("url"));
                        } catch (Exception e) {e.getMessage();}
                    }else if (versionflag.equals("2")){
                        // Rebuilds and re-posts the transport parameters exactly as in
                        // initViewWebView.
                        try {
                            Tprt_Mode = getIntent().getStringExtra("Tprt_Mode");
                            Tprt_Parm = getIntent().getStringExtra("Tprt_Parm");
                            Bsn_Data = getIntent().getStringExtra("Bsn_Data");
                            back_Url = getIntent().getStringExtra("Back_Url");
                            IttParty_Sys_Id = getIntent().getStringExtra("IttParty_Sys_Id");
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        String params = "";//请求参数
                        if (TextUtils.isEmpty(IttParty_Sys_Id)) {
                            params = "Tprt_Mode=" + Tprt_Mode + "&Tprt_Parm=" + Tprt_Parm + "&Bsn_Data=" + Bsn_Data;
                        } else {
                            params = "Tprt_Mode=" + Tprt_Mode + "&Tprt_Parm=" + Tprt_Parm + "&Bsn_Data=" + Bsn_Data + "&IttParty_Sys_Id=" + IttParty_Sys_Id;
                        }
                        params = params.replace("+", "%2B");//+号需要进行转义处理，否则传过去会判断成空格
                        try {
                            myWebView.addJavascriptInterface(new MyJavaScriptInterface(), "CCBSDK");
                            try {
                                //调用post方法访问服务器
                                myWebView.postUrl(getIntent().getStringExtra("url"), params.getBytes("utf-8"));
                            } catch (Exception e) { e.getMessage(); }
                        } catch (Exception e) {
                        }
                    }else {
                        // For "3" and unrecognised flags the oppo: URL itself is handed to
                        // whatever app handles its scheme.
                        myWebView.addJavascriptInterface(new MyJavaScriptInterface(), "CCBSDK");

                        if (url == null) return false;
                        try {
                            // An oppo: URL is never http(s), so this branch always tries an
                            // ACTION_VIEW intent; startActivity throws when no app handles it,
                            // which leads to the toast.
                            if(!url.startsWith("http:") && !url.startsWith("https:") ) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                                return true;
                            }
                        } catch (Exception e) {
                            Toast.makeText(SDKWebViewActivity.this, "暂无应用打开此链接", Toast.LENGTH_SHORT).show();
                            return true;
                        }
                        view.loadUrl(url);
                        return false;
                    }
                }
                // Reached by schemes not handled above and after the empty and "2" oppo reloads;
                // the default lets the WebView load the URL itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * 设置H5界面返回结果
     * @param flag=Y为成功
     */
    public void getResult(final String flag){
        // Tells the page to run payResult() and discards its return value.
        myWebView.evaluateJavascript("javascript:payResult()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * 获取键盘值
     * @param flag YES 支持
     * @param flag NO 不支持
     */
    public void getKboardKey(final String flag){
        // Posted to the WebView's thread because getKboard calls it from the JavaScript bridge
        // thread, and WebView methods must run on the UI thread. flag is put into the script
        // as-is, without quotes.
        myWebView.post(new Runnable() {
            @Override
            public void run() {
                myWebView.evaluateJavascript("javascript:checkKboard(" + flag + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
    }

    /**
     * 调用H5的sdkInterface方法
     * @param flag 传给H5的参数
     */
    public void isMobilenew(final String flag){
        // Wraps flag in single quotes, so flag must not contain one; onPageFinished calls this
        // with "new" after every page load.
        String executor = "javascript:sdkInterface('"+flag+"')";
        myWebView.evaluateJavascript(executor, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * 通知搜索回调,supportFunc:要调用的搜索功能
     */
    public void setResultCallBack(String supportFunc) {
        // Forwards the search kind ("VoiceSearch" or "EventSearch") to the search listener in
        // ListenerUtil; nothing happens when none is registered.
        if (ListenerUtil.getInstance().getSearchListener()!= null) {
            ListenerUtil.getInstance().getSearchListener().searchResult(supportFunc);
        }
    }

    /**
     * 通知App返回
     */
    public void goH5ToSDKToAppBack() {
        // Forwards the page's request to the app's back listener in ListenerUtil, if one is
        // registered; the activity stays open.
        if (ListenerUtil.getInstance().getH5ToSDKToAppBackListener() != null) {
            ListenerUtil.getInstance().getH5ToSDKToAppBackListener().h5ToSDKToAppBack();
        }
    }

    /**
     * 支付宝支付
     */
    public void payAli() {
        CcbPayAliPlatform.Builder builder2 = new CcbPayAliPlatform.Builder();
        builder2.setActivity(this)
                .setListener(listener)
                .setParams(params);
        builder2.build().pay();
    }

    /**
     * 钱包支付
     */
    public void payMoneyBag() {
        // Wallet payment is the one channel that reports through MoneyBaglistener instead of
        // listener.
        CcbSharedPursePay.Builder builder3 = new CcbSharedPursePay.Builder();
        builder3.setActivity(this)
                .setListener(MoneyBaglistener)
                .setParams(params);
        builder3.build().pay();
    }

    /**
     * APP|微信H5支付
     */
    public void payAppOrH5() {
        // Uses the generic platform in APP_OR_H5_PAY style, chosen by selectpay "03".
        CcbPayPlatform.Builder builder4 = new CcbPayPlatform.Builder();
        builder4.setActivity(this)
                .setListener(listener)
                .setParams(params)
                .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY);
        builder4.build().pay();
    }

    /**
     * 银联支付
     */
    public void payUnion() {
        // UnionPay channel, chosen by selectpay "04"; results reach listener and from there the
        // non-WeChat, non-Alipay branch of onSuccess.
        CcbPayUnionPlatform.Builder builder5 = new CcbPayUnionPlatform.Builder();
        builder5.setActivity(this)
                .setListener(listener)
                .setParams(params);
        builder5.build().pay();
    }

    /**
     * 微信支付
     */
    public void payWeChat() {
        // WeChat channel, chosen by selectpay "01"; its results take the WeChat branch of
        // onSuccess.
        CcbPayWechatPlatform.Builder builder1 = new CcbPayWechatPlatform.Builder();
        builder1.setActivity(this)
                .setListener(listener)
                .setParams(params);
        builder1.build().pay();
    }

    /**
     * Methods exposed as window.android; they run on the WebView's JavaScript bridge thread, not
     * the UI thread.
     */
    public class JsInteration {
        @JavascriptInterface
        public void GoBackToApp() {
            // Closes without calling mResultCallback, so no status reaches the caller.
            finish();
        }

        /**
         * 通知调用语音搜索
         */
        @JavascriptInterface
        public void getVoiceSearch() {
            setResultCallBack("VoiceSearch");
        }

        /**
         * 键盘点击时调用
         */
        @JavascriptInterface
        public void getKboard() {
            // Passes "YES" to the page's checkKboard through getKboardKey.
            getKboardKey("YES");
        }

        /**
         * 通知调用电子搜索
         */
        @JavascriptInterface
        public void getEventSearch() {
            setResultCallBack("EventSearch");
        }

        /**
         * 客户电话客服
         */
        @JavascriptInterface
        public void goCustomerServiceTelephone(String number) {
            // Stores the number so onRequestPermissionsResult can dial it after CALL_PHONE is
            // granted; request code 0x00001 must match the check there.
            TelPhones = number;
            if (ContextCompat.checkSelfPermission(SDKWebViewActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(SDKWebViewActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 0x00001);
            } else {
                getTelephoneCall(TelPhones);
            }
        }

        /**
         * 通知App返回
         */
        @JavascriptInterface
        public void h5ToSDKToAppBack() {
            goH5ToSDKToAppBack();
        }
    }

    /**
     * Opens the dialer with the number filled in; an empty number, or a null sdkurl, shows a toast
     * instead.
     */
    public void getTelephoneCall(String phone) {
        if (!TextUtils.isEmpty(phone) && sdkurl != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        } else {
            Toast.makeText(this, "联系客户电话不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the call request from goCustomerServiceTelephone is handled; a denial or an empty
        // result array shows a toast.
        if (requestCode == 0x00001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getTelephoneCall(TelPhones);
            } else {
                Toast.makeText(this, "你禁止了拨打电话的权限", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public void onBackPressed() {
        // Back with page history goes back one page and drops child views; without history the
        // default handling runs and no status is reported here.
        if (myWebView.canGoBack()) {
            myWebView.goBack();
            myWebView.removeAllViews();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with page history moves the WebView back and consumes the key; with no history it
        // reports the last status (or the "d" entry) and finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (myWebView.canGoBack()) {
                myWebView.goBack();
                return true;
            } else {
                if (ordrStcd == null){
                    mResultCallback(billStatue.get("d"));
                } else{
                    mResultCallback(billStatue.get(ordrStcd));
                }
                finish();
            }
        }
        // Other keys, and back after finish(), still get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 支付完结果返回功能
     */
    public void mResultCallback(String result) {
        // Sends the same status text three ways: the activity result with extra "result" and
        // RESULT_OK, the ListenerUtil pay listener, and the static mcallback; a listener that is
        // absent is skipped.
        Intent intent = new Intent();
        intent.putExtra("result", result);
        // 设置返回码和返回携带的Intent
        setResult(RESULT_OK, intent);
        if (ListenerUtil.getInstance().getListener() != null) {
            ListenerUtil.getInstance().getListener().payResultCallBack(result);
        }

        if (mcallback != null){
            mcallback.getSDKResult(result);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Registered as window.CCBSDK; onSDKExecutor runs on the bridge thread, so the navigation is
     * posted to the UI thread.
     */
    public class MyJavaScriptInterface {
        @JavascriptInterface
        public void onSDKExecutor(final String result) {
            if (!TextUtils.isEmpty(back_Url)) {
                myWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        myWebView.loadUrl(back_Url + "?" + result);
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent before destroy(), which should only be called on
        // a view that has been removed from the hierarchy.
        ViewParent parent = myWebView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(myWebView);
        }
        myWebView.stopLoading();
        myWebView.getSettings().setJavaScriptEnabled(false);
        myWebView.clearHistory();
        myWebView.clearView();
        myWebView.removeAllViews();
        myWebView.destroy();
        // myWebView is null from here on, so any Runnable or callback that still touches it, such
        // as LoadUrlRunnable, would throw.
        myWebView = null;
        this.finish();
    }
    /**
     * Removes the searchBoxJavaBridge_ object that older WebView builds expose to every page.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void fixWebView() {
        myWebView.removeJavascriptInterface("searchBoxJavaBridge_");
    }

    /**
     * Shows a CcbPaySdkDialog whose single button, labelled errortu, only dismisses it; bottom is
     * the second message argument, and myDialog is replaced on each call.
     */
    public void showHttpDialog(Context context, String title, String messgae, String bottom, String errortu) {
        myDialog = new CcbPaySdkDialog(context);
        myDialog.setTitle(title);
        myDialog.setMessage(messgae, bottom);
        myDialog.setYesOnclickListener(errortu, new CcbPaySdkDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }
}
