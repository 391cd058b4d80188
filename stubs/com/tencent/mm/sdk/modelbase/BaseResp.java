// Stand-in for the WeChat SDK's BaseResp (WeChat's open SDK, old com.tencent.mm.sdk package; no registry
// serves it), written for this project: WeChat's answer, of which errCode tells how it went.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {

    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
