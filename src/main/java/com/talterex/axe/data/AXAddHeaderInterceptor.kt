/*
 * Adds an authorization header, a user-agent header and fixed client headers to each outgoing
 * OkHttp request, after first checking connectivity. If there is no app instance or no active
 * network, intercept shows a toast and throws NoConnectivityException, so the request is never
 * sent. Otherwise it rebuilds the request with the headers and passes it down the chain.
 */
package com.talterex.axe.data

import android.content.Context
import android.net.ConnectivityManager
import com.talterex.axe.MainApplication
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.OSUtils
import com.talterex.axe.utils.ToastUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AXAddHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain?): Response {

        // The check runs before the chain is read, so an offline call fails without building a
        // request.
        if (!isNetworkConnected()) {

            object : Thread() {
                override fun run() {
                    super.run()
                    ToastUtil.toastShort("请检查网络连接")
                }
            }.start()

            throw NoConnectivityException()
        }

        val originalRequest = chain!!.request()

        // addHeader appends rather than replaces, so the existing User-Agent is removed first to
        // leave exactly one value.
        val requestBuilder = originalRequest.newBuilder()
            .addHeader("Authorization", APPConstants.access_Token)
            .removeHeader("User-Agent")
            .addHeader("User-Agent", getUserAgent())
            .addHeader("n2c", "axe")
            .addHeader("n2v", "1.2")
            .addHeader("n2p", "android")
            .build()

        return chain.proceed(requestBuilder)
    }

    /**
     * 检查网络连接
     */
    private fun isNetworkConnected(): Boolean {
        val context = MainApplication.getInstance()
        if (context != null) {
            val mConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val mNetworkInfo = mConnectivityManager.activeNetworkInfo
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable
            }
        }
        return false
    }

    /**
     * 获取userAgent
     */
    private fun getUserAgent(): String {
        return "axe/1.2 (build:2019;channel:guanwang;Android" + OSUtils.getSystemVersion() + ";" + OSUtils.getSystemModel() + ")zh_CN"
    }

    /**
     * As an IOException, it reaches callers as an ordinary request failure.
     */
    inner class NoConnectivityException : IOException() {
        override val message: String
            get() = "请检查网络连接"
    }
}
