/*
 * Copies resultStatus and result out of an Alipay payment result map. With a null map both stay
 * null, and the result text is not parsed.
 */
package com.calvonex.petsns.tool.alipay;

import java.util.Map;

/**
 * Result map of an Alipay payment: the status code ("9000" is paid) and the result text.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
