// Stand-in for the JsBridge library's DefaultHandler (no registry serves it), written for this project:
// takes the page's messages sent with no handler name; it answers nothing.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
    }
}
