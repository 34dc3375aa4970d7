/*
 * No-argument callback; ListenerUtil keeps one registered instance for retrieval.
 */
package renvevex.ccb.llbt.ccbpaylibrary.linstener;

public interface H5ToSDKToAppBackListener {
    void h5ToSDKToAppBack();
}
