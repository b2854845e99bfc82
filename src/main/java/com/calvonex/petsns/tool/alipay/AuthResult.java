/*
 * Parses the map returned by an Alipay authorisation into three strings. resultStatus is copied
 * directly, while result_code and auth_code are pulled out of the result text. Each field stays
 * null when the map, the text or its pair is missing.
 */
package com.calvonex.petsns.tool.alipay;

import java.util.Map;

/**
 * Result map of an Alipay authorisation. Besides the status code, its "result" text holds
 * key=value pairs joined by '&', among them result_code and auth_code.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * @param stripQuotes values in the result text may come wrapped in double quotes; true
     *                    drops them
     */
    public AuthResult(Map<String, String> rawResult, boolean stripQuotes) {
        // With a null map, all three fields stay null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // For example, result_code="200"&auth_code="abc" with stripQuotes set gives resultCode 200
        // and authCode abc.
        for (String pair : result.split("&")) {
            // The split is at the first '=' only, so a value may itself contain '='. Pieces with
            // no '=' are skipped.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // The length check stops a lone " from passing both startsWith and endsWith. Without
            // it, substring(1, 0) would throw.
            if (stripQuotes && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Other keys are ignored, and when a key repeats the last value wins.
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
