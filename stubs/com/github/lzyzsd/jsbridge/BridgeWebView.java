// Stand-in for the JsBridge library's BridgeWebView (no registry serves it), written for this project: a
// WebView with a small bridge between the page and native handlers. Each loaded page gets a script that
// defines window.WebViewJavascriptBridge (init, send, callHandler, registerHandler) and fires the
// "WebViewJavascriptBridgeReady" event. The page's send/callHandler reach the handler registered under
// that name (send: the default handler) through the "JsBridgeNative" JavaScript interface, on the main
// thread; the handler's CallBackFunction answers the page's callback. send(String) from native code reaches
// the handler the page gave to init, waiting for the first loaded page if need be.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String TAG = "BridgeWebView";
    private static final String INTERFACE = "JsBridgeNative";
    private static final String SCRIPT = "(function() {\n"
            + "  if (window.WebViewJavascriptBridge) return;\n"
            + "  var callbacks = {}, queue = [], messageHandler = null, uid = 0;\n"
            + "  function post(message, callback) {\n"
            + "    if (callback) { message.callbackId = 'cb_' + (++uid); callbacks[message.callbackId] = callback; }\n"
            + "    if (message.data !== undefined && message.data !== null && typeof message.data !== 'string')\n"
            + "      message.data = JSON.stringify(message.data);\n"
            + "    window." + INTERFACE + ".postMessage(JSON.stringify(message));\n"
            + "  }\n"
            + "  window.WebViewJavascriptBridge = {\n"
            + "    init: function(handler) {\n"
            + "      messageHandler = handler;\n"
            + "      var waiting = queue; queue = [];\n"
            + "      for (var i = 0; i < waiting.length; i++) handler(waiting[i], function() {});\n"
            + "    },\n"
            + "    send: function(data, callback) { post({data: data}, callback); },\n"
            + "    callHandler: function(name, data, callback) { post({handlerName: name, data: data}, callback); },\n"
            + "    registerHandler: function(name, handler) {},\n" // native code calls no page handler
            + "    _handleResponse: function(id, data) { var cb = callbacks[id]; delete callbacks[id]; if (cb) cb(data); },\n"
            + "    _dispatch: function(data) { if (messageHandler) messageHandler(data, function() {}); else queue.push(data); }\n"
            + "  };\n"
            + "  var event = document.createEvent('Events');\n"
            + "  event.initEvent('WebViewJavascriptBridgeReady');\n"
            + "  event.bridge = window.WebViewJavascriptBridge;\n"
            + "  document.dispatchEvent(event);\n"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();
    /** Messages sent before the first page got the script; null after that */
    private List<String> startupMessages = new ArrayList<>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("AddJavascriptInterface")
    private void init() {
        addJavascriptInterface(new PageMessages(), INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Sends data to the handler the page gave to init */
    public void send(String data) {
        if (startupMessages != null) {
            startupMessages.add(data);
        } else {
            evaluate("WebViewJavascriptBridge._dispatch(" + JSONObject.quote(data) + ");");
        }
    }

    /** Called by BridgeWebViewClient when a page has loaded */
    void injectBridge() {
        evaluate(SCRIPT);
        if (startupMessages != null) {
            List<String> messages = startupMessages;
            startupMessages = null;
            for (String data : messages) {
                send(data);
            }
        }
    }

    private void evaluate(final String script) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    evaluate(script);
                }
            });
            return;
        }
        if (Build.VERSION.SDK_INT >= 19) {
            evaluateJavascript(script, null);
        } else {
            loadUrl("javascript:" + script);
        }
    }

    private void handleMessage(String json) {
        String handlerName;
        String data;
        final String callbackId;
        try {
            JSONObject message = new JSONObject(json);
            handlerName = message.isNull("handlerName") ? null : message.getString("handlerName");
            data = message.isNull("data") ? null : message.getString("data");
            callbackId = message.isNull("callbackId") ? null : message.getString("callbackId");
        } catch (JSONException e) {
            Log.w(TAG, "bad message from the page: " + json);
            return;
        }
        BridgeHandler handler = handlerName == null ? defaultHandler : handlers.get(handlerName);
        if (handler == null) {
            Log.w(TAG, "no handler for " + handlerName);
            return;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String answer) {
                if (callbackId != null) {
                    evaluate("WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId) + ","
                            + JSONObject.quote(answer) + ");");
                }
            }
        });
    }

    /** The page's messages: JSON {handlerName, data, callbackId}, each handled on the main thread */
    public class PageMessages {

        @JavascriptInterface
        public void postMessage(final String json) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleMessage(json);
                }
            });
        }
    }
}
