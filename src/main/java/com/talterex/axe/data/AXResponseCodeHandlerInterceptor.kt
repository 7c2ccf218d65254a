/*
 * Inspects every HTTP reply passing through OkHttp's chain and broadcasts app events for two
 * status codes, then returns the response untouched.
 */
package com.talterex.axe.data

import android.util.Log

import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil

import de.greenrobot.event.EventBus

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class AXResponseCodeHandlerInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A 401 posts a logout event and a 500 posts a server-error event. Any other code passes
        // through silently, and the body is never read.
        when (response.code) {
            401 -> {
                val event = BaseMessageEvent(EventUtil.USER_LOGOUT_EVENT, "")
                EventBus.getDefault().post(event)
                Log.i("interceptor", "401")
            }
            500 -> {
                val event = BaseMessageEvent(EventUtil.SERVER_500_EVENT, "")
                EventBus.getDefault().post(event)
                Log.i("interceptor", "500")
            }
        }
        return response
    }
}
