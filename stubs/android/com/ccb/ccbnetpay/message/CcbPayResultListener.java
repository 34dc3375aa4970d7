// Stand-in for the CCB net-pay SDK (com.ccb.ccbnetpay, vendor jar), not served here: receives the result of a payment.
package com.ccb.ccbnetpay.message;

import java.util.Map;

public interface CcbPayResultListener {
    void onSuccess(Map<String, String> resultMap);

    void onFailed(String err);
}
