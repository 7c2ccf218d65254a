// Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd:jsbridge): a WebView whose pages reach
// the handlers registered here through window.WebViewJavascriptBridge.callHandler(name, data,
// callback). The bridge object is injected by BridgeWebViewClient when a page finishes loading;
// calls come in through addJavascriptInterface and answers go back through evaluateJavascript.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";

    /** The page side of the bridge. */
    static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={};var uid=0;"
            + "window.WebViewJavascriptBridge={"
            + "init:function(handler){},"
            + "registerHandler:function(name,handler){},"
            + "callHandler:function(name,data,callback){"
            + "var id='';if(callback){id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=callback;}"
            + "var text=(data===undefined||data===null)?null:(typeof data==='string'?data:JSON.stringify(data));"
            + "window." + NATIVE_NAME + ".invoke(name,text,id);},"
            + "send:function(data,callback){this.callHandler('',data,callback);},"
            + "_handleResponse:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}}"
            + "};"
            + "var event=document.createEvent('Events');event.initEvent('WebViewJavascriptBridgeReady');"
            + "event.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(event);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    /** Runs the page's callback with the answer, on the main thread. */
    private void respond(final String callbackId, final String data) {
        if (callbackId == null || callbackId.isEmpty()) return;
        post(() -> evaluateJavascript("window.WebViewJavascriptBridge._handleResponse("
                + JSONObject.quote(callbackId) + "," + (data == null ? "null" : JSONObject.quote(data)) + ");", null));
    }

    private class NativeBridge {

        @JavascriptInterface
        public void invoke(final String handlerName, final String data, final String callbackId) {
            // JavaScript calls arrive on a binder thread; handlers run on the main thread.
            post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler != null) handler.handler(data, response -> respond(callbackId, response));
            });
        }
    }
}
