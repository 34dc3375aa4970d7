/*
 * Keeps a single shared PayAppletsResultLinstener that CCBController.setResultCallBack looks up to
 * deliver results; setting a new listener replaces the old one.
 */
package renvevex.ccb.llbt.ccbpaylibrary;

import renvevex.ccb.llbt.ccbpaylibrary.linstener.PayAppletsResultLinstener;

public class PayAppletsManager {
    private static PayAppletsManager payAppletsManager;

    public static PayAppletsManager getInstance() {
        if (payAppletsManager == null) {
            synchronized (PayAppletsManager.class) {
                // The second null test inside the lock stops two threads that both saw null from
                // building two instances.
                if (payAppletsManager == null) {
                    payAppletsManager = new PayAppletsManager();
                }
            }
        }
        return payAppletsManager;
    }

    public PayAppletsResultLinstener getListener() {
        return listener;
    }

    public void setListener(PayAppletsResultLinstener listener) {
        this.listener = listener;
    }

    private PayAppletsResultLinstener listener;
}
