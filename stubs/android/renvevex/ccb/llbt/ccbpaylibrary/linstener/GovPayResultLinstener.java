// Stand-in for the missing parts of the CCB pay library module (renvevex.ccb.llbt.ccbpaylibrary, vendor code) whose other classes the project carries: receives the payment result.
package renvevex.ccb.llbt.ccbpaylibrary.linstener;

public interface GovPayResultLinstener {
    void payResultCallBack(String result);
}
