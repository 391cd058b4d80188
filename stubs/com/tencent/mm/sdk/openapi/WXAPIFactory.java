// Stand-in for the WeChat SDK's WXAPIFactory (WeChat's open SDK, old com.tencent.mm.sdk package; no
// registry serves it), written for this project. The IWXAPI it makes plays an installed WeChat that pays
// nothing: getWXAppSupportAPI reports a version that can pay, and sendReq(PayReq) answers as WeChat
// would, by starting the app's <package>.wxapi.WXPayEntryActivity (single top, so the open one gets it in
// onNewIntent) with an intent whose answer handleIntent hands to onResp. The answer's errCode is
// ERR_USER_CANCEL (not paid) unless a test called setNextPayResult first; that value serves one payment.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    private static final String EXTRA_ERR_CODE = "stand_in_wxapi_resp_err_code";
    /** The first WeChat version that can pay */
    private static final int PAY_SUPPORTED_API = 570425345;

    private static Integer nextPayResult;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context);
    }

    /** For tests only: the errCode the next payment answers with (BaseResp.ErrCode.ERR_OK: paid) */
    public static void setNextPayResult(int errCode) {
        nextPayResult = errCode;
    }

    private static class StandInApi implements IWXAPI {

        private final Context context;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
                return false;
            }
            BaseResp resp = new BaseResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            handler.onResp(resp);
            return true;
        }

        @Override
        public int getWXAppSupportAPI() {
            return PAY_SUPPORTED_API;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq)) {
                return false;
            }
            int errCode = nextPayResult != null ? nextPayResult : BaseResp.ErrCode.ERR_USER_CANCEL;
            nextPayResult = null;
            Intent answer = new Intent();
            answer.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
            answer.putExtra(EXTRA_ERR_CODE, errCode);
            answer.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (!(context instanceof Activity)) {
                answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(answer);
            return true;
        }
    }
}
