/*
 * Rewrites and reports HTTP responses in an OkHttp chain. When the response has the decode-type
 * header set to "1", the whole body is read and passed through Go_data_handle.doHttpResHandle. The
 * trimmed result replaces the body and keeps the same content type. The status code then picks a
 * short toast message, and 200 shows none. If the rewrite throws, the original response comes back
 * with no toast.
 */
package com.talterex.axe.data

import com.renroria.lib_base.utils.ToastUtils

import go_data_handle.Go_data_handle

import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ResponseHandlerInterceptor : Interceptor
{
	override fun intercept(chain: Interceptor.Chain): Response {
		var response = chain.proceed(chain.request())
		val decodeType = response.headers["N2-Decode-Type"] ?: response.headers["n2-decode-type"]
		if (decodeType == "1") {
			val body = response.body ?: return response
			try {
				val source = body.source()
				// Buffers the full body so the clone below holds every byte, while the original
				// source is left unconsumed.
				source.request(Long.MAX_VALUE)
				val jsonBuffer = source.buffer
				var charset: Charset? = Charset.forName("UTF-8")
				val contentType = body.contentType()
				// Uses the content type's charset when it declares one and falls back to UTF-8
				// otherwise.
				contentType?.let { type -> charset = type.charset(charset) }
				val doHttpResHandle = Go_data_handle.doHttpResHandle(jsonBuffer.clone().readString(charset!!))
				val monkeyBody = doHttpResHandle.trim().toResponseBody(contentType)
				response = response.newBuilder().body(monkeyBody).build()
			} catch (e: Exception) {
				e.printStackTrace()
				// Returning here also skips the status-code toasts below.
				return response
			}
		}
		when (response.code) {
			401 -> {
				//未登录或者token 无效
				ToastUtils.showShort("需要登录，或登录已过期")
			}
			403 -> {
				ToastUtils.showShort("资源不可用，错误码：403，请前往App、设置中进行反馈")
			}
			404 -> {
				//服务允许连接，但使用的URL无效
				ToastUtils.showShort("内容不存在或已被删除")
			}
			500 -> {
				ToastUtils.showShort("服务器错误，请稍后再试，过一会再来")
			}
			200 -> {}
			else -> {
				ToastUtils.showShort("服务器出现异常，赶紧去设置-意见反馈告诉控控。或者过几分钟再来看看。")
			}
		}
		return response
	}
}
