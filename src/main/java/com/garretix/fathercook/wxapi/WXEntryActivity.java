/*
 * Handles the WeChat SDK's response to a share: onResp maps the response error code to a string
 * resource, shows it in a long toast, and closes the activity. Only a successful share also
 * reports itself through IMenuModelImpl.shareSuccess, whose callback just logs the outcome.
 */
package com.garretix.fathercook.wxapi;

import android.util.Log;
import android.widget.Toast;

import com.garretix.fathercook.R;
import com.garretix.fathercook.beans.ReturnDataObjectBean;
import com.garretix.fathercook.model.impl.IMenuModelImpl;
import com.garretix.library.network.DataCallback;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    private String TAG = "WXEntryActivity";

    /**
     * Incoming requests from WeChat are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Every switch branch, default included, overwrites this, so the toast never receives 0.
        int result = 0;
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;
                // Nothing here waits for this call: the toast and finish() run at once, whatever
                // the request's outcome.
                new IMenuModelImpl().shareSuccess(2, 1, new DataCallback<ReturnDataObjectBean>() {
                    @Override
                    public void onSuccess(ReturnDataObjectBean returnDataObjectBean) {
                        Log.e(TAG, "onSuccess");
                    }

                    @Override
                    public void onFailure(String error) {
                        Log.e(TAG, "" + error);
                    }
                });
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                break;
            default:
                result = R.string.errcode_unknown;
                break;
        }
        // result holds a string resource id, so this makeText overload loads the text itself.
        Toast.makeText(this, result, Toast.LENGTH_LONG).show();
        Log.e("TAG", "分享回调");
        finish();
    }
}
