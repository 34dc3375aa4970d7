// Stand-in for the missing parts of the CCB pay library module (renvevex.ccb.llbt.ccbpaylibrary, vendor code) whose other classes the project carries: the app's callback for the pay page's result.
package renvevex.ccb.llbt.ccbpaylibrary.utils;

public interface PayResultCallback {
    void getSDKResult(String result);
}
