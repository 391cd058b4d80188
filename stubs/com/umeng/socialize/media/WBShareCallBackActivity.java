// Stand-in for the Umeng share SDK's WBShareCallBackActivity (a share SDK; no registry serves it), written
// for this project: the screen Weibo returns to after a share. The stand-in shares with no one, so nothing
// opens it; a plain Activity.
package com.umeng.socialize.media;

import android.app.Activity;

public class WBShareCallBackActivity extends Activity {
}
