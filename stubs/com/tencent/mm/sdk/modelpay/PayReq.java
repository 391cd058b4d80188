// Stand-in for the WeChat SDK's PayReq (WeChat's open SDK, old com.tencent.mm.sdk package; no registry
// serves it), written for this project: the signed order the app's server prepared, to pay in WeChat.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
