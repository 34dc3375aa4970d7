/*
 * Plain holder pairing an error code with an identifier for that error; both start null and are
 * reachable only through the accessors.
 */
package renvevex.ccb.llbt.ccbpaylibrary.utils;

public class ErrorBody {
    public String getErrCode() {
        return errCode;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    private String errCode;//错误代码

    private String traceId;//错误的唯一标识
}
