// Stand-in for the missing parts of the CCB shared-purse SDK module (com.garvenia.ccbsharedpursesdk, vendor code) whose other classes the project carries: keeps the caller's activity and listener, builds the JSON results
// ({SUCCESS, ERRCODE, ERRMSG, ...}) and hands them to the listener on the main thread, and shows the
// loading dialog.
package com.garvenia.ccbsharedpursesdk.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.garvenia.ccbsharedpursesdk.message.CcbPayResultListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class CcbPayUtil {
    private static final CcbPayUtil INSTANCE = new CcbPayUtil();
    private final Map<String, Object> sdkCache = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProgressDialog loadingDialog;

    public static CcbPayUtil getInstance() {
        return INSTANCE;
    }

    public void setSdkCache(String key, Object value) {
        sdkCache.put(key, value);
    }

    public String getSysVersion() {
        return Build.VERSION.RELEASE;
    }

    public boolean isSuccess(JSONObject jsonObject) {
        return "true".equalsIgnoreCase(jsonObject.optString("SUCCESS"));
    }

    public String makeCallBack(Map<String, String> params) {
        return new JSONObject(params).toString();
    }

    public void onSendResultMsg(String result) {
        mainHandler.post(() -> {
            dismissLoadingDialog();
            CcbPayResultListener listener = (CcbPayResultListener) sdkCache.get("listener");
            if (listener != null) listener.sendMessage(result);
        });
    }

    public void onSendMessage(String errCode, String errMsg) {
        Map<String, String> params = new HashMap<>();
        params.put("SUCCESS", "false");
        params.put("ERRCODE", errCode);
        params.put("ERRMSG", errMsg);
        onSendResultMsg(makeCallBack(params));
    }

    public void onSendErrMessage(String errCode, String errMsg) {
        onSendMessage(errCode, errMsg);
    }

    public void showUILoadingDialog() {
        Activity activity = (Activity) sdkCache.get("activity");
        if (activity != null) showLoadingDialog(activity);
    }

    public void dismissUILoadingDialog() {
        dismissLoadingDialog();
    }

    public void showLoadingDialog(Activity activity) {
        dismissLoadingDialog();
        loadingDialog = ProgressDialog.show(activity, null, "...");
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        loadingDialog = null;
    }
}
