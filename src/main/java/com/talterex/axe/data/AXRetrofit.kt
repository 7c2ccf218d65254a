/*
 * Provides one shared Retrofit instance, built once when the companion creates the singleton, over
 * an OkHttp client whose interceptors are added in the order header, response logging,
 * response-code handling.
 */
package com.talterex.axe.data

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AXRetrofit private constructor(){
    lateinit var retrofit: Retrofit
    private var headerInterceptor = AXAddHeaderInterceptor()
    private var builder: OkHttpClient.Builder = OkHttpClient.Builder()
    var baseHttpDomain = "https://api.quotes.example/"
    val baseHttpPath = "mobi/"
    init {
        build()
    }
    companion object {
        val instance: AXRetrofit = AXRetrofit()
    }
    private fun build(){
        builder.addInterceptor(headerInterceptor)
        builder.addInterceptor(AXLogResponseInterceptor())
        builder.addInterceptor(AXResponseCodeHandlerInterceptor())
        val client = builder.build()

        retrofit = Retrofit.Builder().baseUrl(baseHttpDomain+baseHttpPath).client(client).addConverterFactory(GsonConverterFactory.create()).build()
    }
}
