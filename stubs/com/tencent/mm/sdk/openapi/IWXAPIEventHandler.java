// Stand-in for the WeChat SDK's IWXAPIEventHandler (WeChat's open SDK, old com.tencent.mm.sdk package; no
// registry serves it), written for this project: what IWXAPI.handleIntent hands a request or answer to.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
