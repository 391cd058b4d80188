// Stand-in for the Alipay SDK's PayTask (Alipay's payment SDK; no registry serves it), written for this
// project: pay() shows nothing and pays nothing. It answers at once in Alipay's result format,
// "resultStatus={6001};memo={};result={}" (6001: the user cancelled, not paid), unless a test called
// setNextResultStatus first; that status serves one payment.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus the next payment answers with ("9000": paid) */
    public static void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        String status = nextResultStatus != null ? nextResultStatus : "6001";
        nextResultStatus = null;
        return "resultStatus={" + status + "};memo={};result={}";
    }
}
