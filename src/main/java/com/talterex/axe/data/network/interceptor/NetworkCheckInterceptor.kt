/*
 * OkHttp interceptor that checks connectivity before each request. When offline, it shows a short
 * toast and fails the call with NoConnectivityException instead of proceeding. Connectivity is
 * read from the ConnectivityManager of the application context stored in AppGlobal.
 */
package com.talterex.axe.data.network.interceptor

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkCheckInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isNetworkConnected()) {
            object : Thread() {
                override fun run() {
                    super.run()
                    ToastUtils.showShort("网络连接不可用")
                }
            }.start() //show message
            // Because it is an IOException, the caller sees it as an ordinary network failure, for
            // example in Retrofit's onFailure.
            throw NoConnectivityException()
        }
        val request = chain.request()
        return chain.proceed(request)
    }

    /**
     * Returns false when the context is missing, no network is active, or any exception is thrown,
     * so errors count as offline.
     */
    private fun isNetworkConnected(): Boolean {
        try {
            val context = AppGlobal.get<Application>(GlobalKeys.APP_CONTEXT)
            if (context != null) {
                val mConnectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val mNetworkInfo = mConnectivityManager.activeNetworkInfo
                if (mNetworkInfo != null) {
                    return mNetworkInfo.isAvailable
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    class NoConnectivityException : IOException() {
        override val message: String?
            get() = "请检查网络连接"
    }
}
