// Stand-in for the JsBridge library's CallBackFunction (no registry serves it), written for this project:
// the answer to a page's call, handed to the page's callback.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
