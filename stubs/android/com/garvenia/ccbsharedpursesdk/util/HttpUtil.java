// Stand-in for the missing parts of the CCB shared-purse SDK module (com.garvenia.ccbsharedpursesdk, vendor code) whose other classes the project carries: posts to the CCB pay host. That host is not reachable from the
// stand-in, so every request fails and nothing is paid.
package com.garvenia.ccbsharedpursesdk.util;

import java.io.IOException;

public class HttpUtil {
    public interface SendCallBack {
        void failed(Exception e);

        void success(String body);
    }

    public static void httpSendPost(String url, String params, SendCallBack callBack) {
        callBack.failed(new IOException("CCB pay host not available: " + url));
    }
}
