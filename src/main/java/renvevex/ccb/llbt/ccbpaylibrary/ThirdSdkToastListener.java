/*
 * Receives a result string through GovPayResponseThirdSdkListener and shows it as a short Toast,
 * using owner.this$0 as the Toast's context.
 */
package renvevex.ccb.llbt.ccbpaylibrary;

import android.widget.Toast;

import renvevex.ccb.llbt.ccbpaylibrary.linstener.GovPayResponseThirdSdkListener;

class ThirdSdkToastListener implements GovPayResponseThirdSdkListener {

    public final SDKWebViewActivity$6 owner;



    public ThirdSdkToastListener(SDKWebViewActivity$6 owner) {
        this.owner = owner;
    }

    @Override
    public void thirdSdkListener(String result) {
        Toast.makeText(owner.this$0,result,Toast.LENGTH_SHORT).show();
        "".equals(result);
    }
}
