/*
 * Adds a timestamp and a sign to requests bound for the default API host, then points them at the
 * configured base URL. GET and DELETE are signed through their query string. Other methods are
 * signed only when the body is a FormBody, which is rebuilt with the two extra fields. Multipart
 * and other bodies go on unsigned. An exception while signing sends the request on as it was.
 * withBaseUrl runs after signing, so the sign is computed before the host is swapped.
 */
package com.talterex.axe.data

import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys

import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

class RequestEncryptInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var mRequest = chain.request()
        val UTF8: Charset = Charset.forName("UTF-8")
        val headerMethod = mRequest.method
        val methodQuery = headerMethod.lowercase().trim()
        val urlEntity = mRequest.url
        val baseUrl = (urlEntity.scheme + "://" + urlEntity.host + ":" + urlEntity.port + urlEntity.encodedPath).trim()
        // Port and path are dropped here, so a request to any port or path on the default host
        // passes the check below.
        val realDomainPort = (urlEntity.scheme + "://" + urlEntity.host + "/").trim()

        //只加密发往默认接口域名的请求
        if (!realDomainPort.startsWith("https://api.quotes.example/")) {
            // Requests to any other host skip both signing and host replacement.
            return chain.proceed(mRequest)
        }

        //GET、DELETE请求处理
        if ((methodQuery == "get") || (methodQuery == "delete")) {
            val encodedQuery = urlEntity.encodedQuery
            // A GET or DELETE without a query string falls through unsigned to the host
            // replacement at the end.
            if (encodedQuery != null) {
                try {
                    val mUrl = mRequest.url
                    val urlMap = mUrl.queryParameterNames
                    // With no parameter names, the request is sent as is, without host
                    // replacement.
                    if (urlMap.isEmpty()) {
                        return chain.proceed(mRequest)
                    }
                    val paramsTreeMap = HashMap<String, String>()
                    for (key in urlMap) {
                        val value = mUrl.queryParameter(key)
                        if (value != null) {
                            // The server checks the sign on the value decoded once more; a value
                            // that cannot be decoded again (a lone "%") is signed as it is sent.
                            paramsTreeMap[key] = try {
                                URLDecoder.decode(value, "UTF-8")
                            } catch (e: IllegalArgumentException) {
                                value
                            }
                        }
                    }
                    val timestamp = EncryptUtil.getSecondTimestamp()
                    // The timestamp goes into the signed map, and the same string is appended to
                    // the URL below, so both carry one value.
                    paramsTreeMap["timestamp"] = timestamp
                    val sign = EncryptUtil.sign(paramsTreeMap)
                    // Both fields are appended after the existing query, e.g. a query a=1 becomes
                    // a=1&timestamp=T&sign=S.
                    val baseUrlStr: String = mUrl.toString() + "&" + "timestamp=" + timestamp
                    val newUrl: String = baseUrlStr + "&" + "sign=" + sign
                    mRequest = mRequest.newBuilder()
                        .url(newUrl)
                        .build()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // An exception anywhere in signing sends the original request, still on the
                    // default host.
                    return chain.proceed(mRequest)
                }
            }
        } else {
            //除 GET、DELETE 之外的所有请求处理
            val requestBody = mRequest.body
            if (requestBody != null) {
                val mediaType: MediaType? = requestBody.contentType()
                if (mediaType != null) {
                    mediaType.charset(UTF8)
                    val type = mediaType.type.lowercase()
                    // Multipart uploads are sent unsigned, to the configured host.
                    if (type == "multipart") {
                        //文件上传的请求则不做任何处理
                        return chain.proceed(withBaseUrl(mRequest))
                    }
                }

                try {
                    val buffer = Buffer()
                    requestBody.writeTo(buffer)
                    // Only FormBody bodies are signed. Other bodies (a POST without parameters has an
                    // empty one) are sent unsigned, to the configured host.
                    if (requestBody is FormBody) {
                        //表单请求
                        //记录表单参数
                        val params = HashMap<String, String>()
                        // Names and values are decoded so that the sign covers plain text. A
                        // repeated name keeps only its last value in the map.
                        for (i in 0 until requestBody.size) {
                            val key = URLDecoder.decode(requestBody.encodedName(i), "UTF-8")
                            val value = URLDecoder.decode(requestBody.encodedValue(i), "UTF-8")
                            params[key] = value
                        }
                        //加密处理
                        val timestamp = EncryptUtil.getSecondTimestamp()
                        params["timestamp"] = timestamp
                        val sign = EncryptUtil.sign(params)
                        // sign is added after signing, so it is not part of its own input.
                        params["sign"] = sign


                        val builder = FormBody.Builder()
                        // The new body re-encodes each pair, and the map's iteration order, not
                        // the original field order, sets the field order.
                        for ((k, v) in params) {
                            builder.add(k, v)
                        }

                        val build = builder.build()
                        val newRequest = mRequest.newBuilder()
                        // The signed body is attached only for POST and PUT.
                        if (methodQuery == "post") {
                            newRequest.post(build)
                        } else if (methodQuery == "put") {
                            newRequest.put(build)
                        }

                        mRequest = newRequest.build()
                    } else {
                        return chain.proceed(withBaseUrl(mRequest))
                    }
                } catch (e: Exception) {
                    LogUtils.e("加密异常====》$e")
                    // An exception here sends the original, unsigned request, still on the default
                    // host.
                    return chain.proceed(mRequest)
                }
            }
        }



        // This line is reached by signed GET, DELETE and form requests, by GET and DELETE without
        // a query, and by other methods that have no body.
        return chain.proceed(withBaseUrl(mRequest))
    }

    /**
     * Replaces the default host prefix with the API_BASE_URL value from AppGlobal when one is set.
     * A null or empty value leaves the request unchanged. The whole URL string is searched, so
     * every occurrence of the prefix is replaced, including one inside the path or query.
     */
    private fun withBaseUrl(mRequest: Request): Request {
        //按配置的接口地址替换默认域名
        val kotlinDomain = AppGlobal.get<String>(GlobalKeys.API_BASE_URL)
        if (!kotlinDomain.isNullOrEmpty()) {
           val oldUrl: String = "https://api.quotes.example"
            val newUrl = mRequest.url.toString().replace(oldUrl, kotlinDomain)
            return mRequest.newBuilder().url(newUrl).build()
        }

        return mRequest
    }
}
