// Stand-in for DCloud's uni-app mini-program SDK (uniMPSDK): there is no uni-app runtime on this
// host. initialize succeeds, nothing is ever deployed or running, startApp fails with an exception,
// releasing a .wgt package reports failure, and events have no mini program to go to.
package io.dcloud.feature.sdk;

import android.content.Context;

import org.json.JSONObject;

public class DCUniMPSDK {

    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private boolean initialized;
    private IOnUniMPEventCallBack eventCallBack;
    private IUniMPOnCloseCallBack closeCallBack;

    private DCUniMPSDK() {
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config) {
        initialized = true;
    }

    /** The id of the running mini program; none ever runs here. */
    public String getRuningAppid() {
        return null;
    }

    /** Version info of a deployed mini program; none is deployed here. */
    public JSONObject getAppVersionInfo(String appid) {
        return null;
    }

    public Object startApp(Context context, String appid, Class<?> splashClass, String redirectPath,
                           JSONObject arguments) throws Exception {
        throw new Exception("uni-app mini program " + appid + " cannot run on this host");
    }

    public void releaseWgtToRunPathFromePath(String appid, String wgtPath, ICallBack callBack) {
        if (callBack != null) callBack.onCallBack(-1, "uni-app mini programs cannot run on this host");
    }

    public boolean sendUniMPEvent(String event, Object data) {
        return false;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
        closeCallBack = callBack;
    }

    public interface IOnUniMPEventCallBack {
        void onUniMPEventReceive(String event, Object data, DCUniMPJSCallback callback);
    }

    public interface IUniMPOnCloseCallBack {
        void onClose(String appid);
    }

    public interface ICallBack {
        Object onCallBack(int code, Object msg);
    }
}
