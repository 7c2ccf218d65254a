// Stand-in for the Aliyun number-authentication SDK (com.mobile.auth.gatewayauth, one-key phone
// sign-in): plain and network-free. A carrier gateway is never reachable here, so the environment
// check, the pre-fetch and every token request fail with "600008" (移动数据网络未开启), as the SDK
// reports on a device without mobile data.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static PhoneNumberAuthHelper sInstance;
    private TokenResultListener mListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.mListener = listener;
        return sInstance;
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    public void checkEnvAvailable(int serviceType) {
        if (mListener != null) {
            mListener.onTokenFailed(noGateway());
        }
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed("", noGateway());
        }
    }

    public void getLoginToken(Context context, int timeout) {
        if (mListener != null) {
            mListener.onTokenFailed(noGateway());
        }
    }

    public void quitLoginPage() {
    }

    private static String noGateway() {
        try {
            return new JSONObject().put("code", ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL)
                    .put("msg", "移动数据网络未开启").toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
