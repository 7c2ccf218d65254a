// Stand-in for the Aliyun number-authentication SDK: the pre-fetch (accelerateLoginPage) callback.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
