package com.garretix.fathercook;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * 微博分享回调类
 */
public class WBShareActivity extends WBShareCallBackActivity {
}
