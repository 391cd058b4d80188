// Stand-in for the Umeng share SDK's SHARE_MEDIA (a share SDK; no registry serves it), written for this
// project: the share targets the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE, SINA
}
