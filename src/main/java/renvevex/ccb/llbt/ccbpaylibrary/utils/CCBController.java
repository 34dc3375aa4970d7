/*
 * Singleton that pushes a result string to whatever listener PayAppletsManager currently holds.
 * toBack hands its orderNo to setResultCallBack, which passes it on as the jsonData argument of
 * payWeChatAppletsResult.
 */
package renvevex.ccb.llbt.ccbpaylibrary.utils;

import android.content.Context;

import renvevex.ccb.llbt.ccbpaylibrary.PayAppletsManager;
import renvevex.ccb.llbt.ccbpaylibrary.linstener.PayAppletsResultLinstener;

public class CCBController {
    private static CCBController instant;
    private static PayResultCallback mcallback;

    /**
     * The second null check inside the lock keeps concurrent first calls from creating two
     * instances.
     */
    public static CCBController getInstance() {
        if (instant == null) {
            synchronized (CCBController.class) {
                if (instant == null) {
                    instant = new CCBController();

                }
            }
        }

        return instant;
    }

    /**
     * 将结果转发给已注册的小程序支付结果监听
     */

    public void setResultCallBack(String jsonData) {
        // Does nothing when no listener is registered, so a result sent before registration is
        // lost.
        if (PayAppletsManager.getInstance().getListener() != null) {
            PayAppletsManager.getInstance().getListener().payWeChatAppletsResult(jsonData);
        }
    }


    public void toBack(final Context context, String orderNo, PayAppletsResultLinstener orderResultCallBack) {
                setResultCallBack(orderNo);
    }

}
