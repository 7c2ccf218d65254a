/*
 * Collects OkHttp and Retrofit settings through chained calls and turns them into a Retrofit
 * service proxy. Every setter returns the same Builder, so the calls can come in any order before
 * build. build makes the OkHttp client from everything set so far, attaches it to Retrofit and
 * creates the requested interface.
 */
package com.talterex.axe.data

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

class APIBuilder {
    class Builder(){
        private var mOkHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        private val mRetrofitBuilder: Retrofit.Builder

        init {
            mRetrofitBuilder = Retrofit.Builder()
        }

        /**
         * 设置超时时长
         *
         * @param connectTimeOut
         * @param readTimeOut
         * @param writeTimeOut
         * @return
         */
        fun setTimeOut(connectTimeOut: Long, readTimeOut: Long, writeTimeOut: Long): Builder {
            // All three timeouts are in seconds. The pool keeps at most five idle connections,
            // each for 500 milliseconds.
            mOkHttpClientBuilder.connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                    .readTimeout(readTimeOut, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeOut, TimeUnit.SECONDS)
                    .connectionPool(ConnectionPool(5, 500, TimeUnit.MILLISECONDS))
            return this
        }

        /**
         * 添加拦截器
         *
         * @param interceptors
         * @return
         */
        fun addInterceptor(vararg interceptors: Interceptor): Builder {
            // Interceptors are added in the order given, after any added by earlier calls, and
            // OkHttp runs them in that order.
            for (interceptor in interceptors)
                mOkHttpClientBuilder.addInterceptor(interceptor)
            return this
        }
        fun baseUrl(baseUrl: String): Builder {
            mRetrofitBuilder.baseUrl(baseUrl)
            return this
        }

        fun addCallAdapterFactory(factory: CallAdapter.Factory): Builder {
            mRetrofitBuilder.addCallAdapterFactory(factory)
            return this
        }

        fun addConverterFactory(factory: Converter.Factory): Builder {
            mRetrofitBuilder.addConverterFactory(factory)
            return this
        }

        /**
         * 构造APIService
         *
         * Retrofit + OkHttp
         *
         * @param apiService 通过注解来描述HTTP请求
         */
        fun <T> build(apiService: Class<T>): T {
            // Retrofit needs baseUrl to have been set before this call. Each call also builds a
            // fresh OkHttp client and Retrofit instance.
            return mRetrofitBuilder.client(mOkHttpClientBuilder.build()).build().create(apiService)
        }
    }
}
