/*
 * Holds one shared set of three callback references for the library: a pay-result listener, a
 * search-change listener and an H5-to-app back listener. Callers register through the setListener
 * overloads or the two ...Result wrappers, and other code reads them back through the getters.
 * Each slot keeps only the latest listener, so registering again replaces the earlier one.
 */
package renvevex.ccb.llbt.ccbpaylibrary;

import renvevex.ccb.llbt.ccbpaylibrary.linstener.GovPayResultLinstener;
import renvevex.ccb.llbt.ccbpaylibrary.linstener.GovSearchChangeListener;
import renvevex.ccb.llbt.ccbpaylibrary.linstener.H5ToSDKToAppBackListener;

public class ListenerUtil {
    private static ListenerUtil listenerUtil;

    /**
     * Creates the single instance on the first call and returns that same object on later calls.
     */
    public static ListenerUtil getInstance() {
        if (listenerUtil == null) {
            synchronized (ListenerUtil.class) {
                listenerUtil = new ListenerUtil();
            }
        }
        return listenerUtil;
    }
    public H5ToSDKToAppBackListener getH5ToSDKToAppBackListener() {
        return h5ToSDKToAppBacklistener;
    }
    public GovPayResultLinstener getListener() {
        return listener;
    }
    public GovSearchChangeListener getSearchListener() {
        return searlistener;
    }
    /**
     * Stores the listener only when it is non-null, so passing null leaves an earlier registration
     * in place; overload resolution picks the H5ToSDKToAppBackListener setter.
     */
    public void h5ToSDKToAppBackResult(H5ToSDKToAppBackListener listener) {
        if (listener != null) {
            setListener(listener);
        }

    }
    /**
     * Same null guard as above; here the GovSearchChangeListener overload of setListener is
     * chosen.
     */
    public void searchChangeResult(GovSearchChangeListener listener) {
        if (listener != null) {
            setListener(listener);
        }

    }
    /**
     * Unlike the ...Result wrappers, these setters also store null, which clears the slot.
     */
    public void setListener(GovPayResultLinstener listener) {
        this.listener = listener;
    }
    public void setListener(GovSearchChangeListener searlistener) {
        this.searlistener = searlistener;
    }
    public void setListener(H5ToSDKToAppBackListener listener) {
        this.h5ToSDKToAppBacklistener = listener;
    }
    private H5ToSDKToAppBackListener h5ToSDKToAppBacklistener;
    private GovPayResultLinstener listener;
    private GovSearchChangeListener searlistener;
}
