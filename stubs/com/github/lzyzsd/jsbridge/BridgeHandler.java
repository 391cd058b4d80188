// Stand-in for the JsBridge library's BridgeHandler (no registry serves it), written for this project:
// native code that a page's message or callHandler call reaches; function answers the page.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
