/*
 * Holds the calling activity and the merchant parameter string for a payment flow, builds the
 * common request-parameter suffix, and passes loading-dialog display to the CcbPayUtil singleton.
 */
package com.garvenia.ccbsharedpursesdk.pay;

import android.app.Activity;

import com.garvenia.ccbsharedpursesdk.util.CcbPayUtil;
import com.garvenia.ccbsharedpursesdk.util.SdkLogUtil;

public class BasePay {

    public final String TAG = "CCB_SDK_LOG";
    public Activity mActivity;
    public String params;


    public String getPubParams() {
        // Begins with "&" so it can be appended directly to the merchant string.
        return "&CCB_IBSVersion=V6&APP_TYPE=1&SDK_VERSION=1.0&SYS_VERSION="
                + CcbPayUtil.getInstance().getSysVersion();
    }

    public void pay(){
        SdkLogUtil.i(TAG, "---商户串---" + this.params);
    }

    public void showLoadingDialog() {
        CcbPayUtil.getInstance().showUILoadingDialog();
    }

    public void dismissLoadingDialog(){
        CcbPayUtil.getInstance().dismissUILoadingDialog();
    }

}
