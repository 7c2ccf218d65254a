// Stand-in for the Aliyun number-authentication SDK: the token result callback (JSON of TokenRet).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
