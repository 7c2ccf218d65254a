// Stand-in for JsBridge: a native handler the page calls by name with a data string.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
