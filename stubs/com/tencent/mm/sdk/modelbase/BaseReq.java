// Stand-in for the WeChat SDK's BaseReq (WeChat's open SDK, old com.tencent.mm.sdk package; no registry
// serves it), written for this project: a request to WeChat, or from it (openId).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    public String openId;
}
