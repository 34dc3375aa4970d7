/*
 * Runs a two-step shared-purse payment. pay() checks the activity and merchant string, then posts
 * them with the common suffix to Constant.HTTPURL. On success, the PAYURL from that response is
 * posted again, and the QRURL it returns opens in CcbH5PayActivity. Failures at either step are
 * reported through CcbPayUtil, into whose cache the constructor puts the activity and listener.
 */
package com.garvenia.ccbsharedpursesdk.pay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.garvenia.ccbsharedpursesdk.activity.CcbH5PayActivity;
import com.garvenia.ccbsharedpursesdk.constant.Constant;
import com.garvenia.ccbsharedpursesdk.message.CcbPayResultListener;
import com.garvenia.ccbsharedpursesdk.util.CcbPayUtil;
import com.garvenia.ccbsharedpursesdk.util.HttpUtil;
import com.garvenia.ccbsharedpursesdk.util.SdkLogUtil;

import org.json.JSONObject;

/**
 * 共享钱包支付BasePay子类
 *
 */
public class CcbSharedPursePay extends BasePay {


    public CcbSharedPursePay(Builder builder) {
        this.params = builder.params;
        this.mActivity = builder.activity;
        // Besides copying the builder's fields, stores the activity and listener in the CcbPayUtil
        // cache under "activity" and "listener".
        CcbPayUtil.getInstance().setSdkCache("activity", builder.activity);
        CcbPayUtil.getInstance().setSdkCache("listener", builder.listener);
    }

    private void getPayUrlReq() {
        // Appends the suffix to the params field itself rather than to a local copy.
        this.params = this.params + getPubParams();
        SdkLogUtil.i("CCB_SDK_LOG", "---530551请求URL---" + Constant.HTTPURL + "?" + this.params);
        HttpUtil.httpSendPost(Constant.HTTPURL, this.params, new HttpUtil.SendCallBack() {
            @Override
            public void failed(Exception e) {
                SdkLogUtil.i("CCB_SDK_LOG", "---530551请求有误---" + e.getMessage());
                CcbPayUtil.getInstance().onSendMessage("-1", "交易请求异常：" + e.getMessage());
            }

            @Override
            public void success(String body) {
                SdkLogUtil.i("CCB_SDK_LOG", "---530551请求结果---" + body);
                // An empty body is reported with an empty code, unlike the "-1" used on the other
                // failure paths here.
                if (TextUtils.isEmpty(body)) {
                    CcbPayUtil.getInstance().onSendMessage("", "交易请求失败，参考码:530551.返回报文为空。");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        if (CcbPayUtil.getInstance().isSuccess(jsonObject)) {
                            // An absent PAYURL, invalid JSON, or an exception thrown inside
                            // submitPayUrl before its request goes out all land in the catch
                            // below.
                            String payUrl = jsonObject.getString("PAYURL");
                            submitPayUrl(payUrl);
                        } else {
                            dismissLoadingDialog();
                            CcbPayUtil.getInstance().onSendResultMsg(body);
                        }
                    } catch (Exception e) {
                        SdkLogUtil.i("CCB_SDK_LOG---解析530551结果信息有误---", e.getMessage());
                        CcbPayUtil.getInstance().onSendMessage("-1", "交易请求异常：" + e.getMessage());
                    }
                }
            }
        });
    }

    private void submitPayUrl(String payUrl) {
        SdkLogUtil.i("CCB_SDK_LOG", "---PAYURL---" + payUrl);
        // Splits on every '?'. For host/path?A=1&B=2, url is host/path and body is A=1&B=2. Text
        // after a second '?' is dropped. With no '?', index 1 throws, and the caller's catch
        // reports it.
        String url = payUrl.split("[?]")[0];
        String body = payUrl.split("[?]")[1];
        HttpUtil.httpSendPost(url, body, new HttpUtil.SendCallBack() {
            @Override
            public void failed(Exception e) {
                SdkLogUtil.i("CCB_SDK_LOG", "---二维码信息请求异常---" + e.getMessage());
                CcbPayUtil.getInstance().onSendMessage("-1", "支付页面加载有误：" + e.getMessage());
            }

            @Override
            public void success(String body) {
                SdkLogUtil.i("---qrUrl请求结果---" + body);
                if (TextUtils.isEmpty(body)) {
                    CcbPayUtil.getInstance().onSendMessage("-1", "交易请求失败，报文返回为空。");
                } else {
                    try {
                        // Dismissed before parsing, so the dialog closes on the success, rejection
                        // and parse-error paths alike.
                        dismissLoadingDialog();
                        JSONObject jsonObject = new JSONObject(body);
                        if (CcbPayUtil.getInstance().isSuccess(jsonObject)) {
                            String qrUrl = jsonObject.getString("QRURL");
                            Intent intent = new Intent(mActivity, CcbH5PayActivity.class);
                            intent.putExtra("httpUrl", qrUrl);
                            mActivity.startActivity(intent);
                        } else {
                            CcbPayUtil.getInstance().onSendResultMsg(body);
                        }
                    } catch (Exception e) {
                        SdkLogUtil.i("CCB_SDK_LOG---解析qrUrl结果信息有误---", e.getMessage());
                        CcbPayUtil.getInstance().onSendMessage("-1", "支付页面加载有误，错误信息:" + e.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void pay() {
        // Logs the merchant string through the base class and shows the dialog. It checks the
        // activity before the params, and the request starts only when both are present.
        super.pay();
        showLoadingDialog();
        if (this.mActivity == null) {
            CcbPayUtil.getInstance().onSendMessage("-1", "传入SDK的Activity不能为空!");
        } else if (!TextUtils.isEmpty(this.params)) {
            getPayUrlReq();
        } else {
            CcbPayUtil.getInstance().onSendMessage("-1", "传入SDK的商户串不能为空!");
        }
    }


    /**
     * build() does no checks. A missing activity or empty params is reported only when pay() runs,
     * and the listener defaults to null.
     */
    public static class Builder {
        private Activity activity;
        private String params;
        private CcbPayResultListener listener = null;

        public Builder() {
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setParams(String params) {
            this.params = params;
            return this;
        }

        public Builder setListener(CcbPayResultListener listener) {
            this.listener = listener;
            return this;
        }

        public BasePay build() {
            return new CcbSharedPursePay(this);
        }
    }

}
