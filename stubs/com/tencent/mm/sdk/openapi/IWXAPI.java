// Stand-in for the WeChat SDK's IWXAPI (WeChat's open SDK, old com.tencent.mm.sdk package; no registry
// serves it), written for this project; WXAPIFactory says how the stand-in behaves.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Hands the answer an intent carries to handler.onResp; false when it carries none */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    int getWXAppSupportAPI();

    boolean sendReq(BaseReq req);
}
