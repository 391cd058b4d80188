/*
 * Splits the raw Alipay result on ';' and keeps the text inside the braces of resultStatus and
 * result. Either field stays null for empty input or a missing key.
 */
package com.garretix.fathercook.alipay;

import android.text.TextUtils;

/**
 * 支付宝支付结果：从 resultStatus={..};memo={..};result={..} 里取结果码与结果
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        // The value runs from after "key={" to the last '}', so "result={abc}" gives "abc".
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
