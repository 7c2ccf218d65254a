// Stand-in for DCloud uniMPSDK's DCUniMPJSCallback: answers a mini program's event.
package io.dcloud.feature.sdk;

public interface DCUniMPJSCallback {

    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
