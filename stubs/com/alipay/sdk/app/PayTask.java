// Stand-in for the Alipay SDK, which is not served: a plain stand-in that lets the app's code run.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay checkout. Alipay cannot be launched here, so every payment ends unpaid: the result has
 * resultStatus "6001" (not completed, as when the user cancels) and never "9000".
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成：此版本无法调起支付宝");
        result.put("result", "");
        return result;
    }
}
