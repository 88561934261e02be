/*
 * Copies two entries out of the result map when constructed. rawResult must not be null, and a
 * missing key leaves its field null.
 */
package com.seldelin.wlyt.mvp.bean;

import java.util.Map;

/**
 * The map that the Alipay SDK's PayTask.payV2 returns.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
