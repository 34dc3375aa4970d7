/*
 * Callback that PayAppletsManager stores and CCBController invokes with a string.
 */
package renvevex.ccb.llbt.ccbpaylibrary.linstener;

public interface PayAppletsResultLinstener {
    void payWeChatAppletsResult(String jsonData);
}
