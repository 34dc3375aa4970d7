// Stand-in for the missing parts of the CCB shared-purse SDK module (com.garvenia.ccbsharedpursesdk, vendor code) whose other classes the project carries: receives the purse payment's result as JSON text.
package com.garvenia.ccbsharedpursesdk.message;

public interface CcbPayResultListener {
    void sendMessage(String result);
}
