/*
 * Declares Retrofit endpoints that each POST one form-encoded field named json to a report path
 * and return a Call with no body. Callers serialize the event to a string themselves and learn
 * only success or failure from the response.
 */
package com.talterex.axe.data.network.apiService

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AXLoggingApiService {

    /**
     * Each method builds its form body the same way; only the path differs.
     */
    @FormUrlEncoded
    @POST("blade.app.n2ads.report")
    fun reportN2Ad(@Field("json") json: String): Call<Void>

    @FormUrlEncoded
    @POST("blade.app.ads.report")
    fun reportAd(@Field("json") json: String): Call<Void>

    @FormUrlEncoded
    @POST("blade.app.click.report")
    fun reportClick(@Field("json") json: String): Call<Void>

    @FormUrlEncoded
    @POST("blade.app.copy.post.report")
    fun reportCopy(@Field("json") json: String): Call<Void>

    @FormUrlEncoded
    @POST("blade.app.search.report")
    fun reportSearch(@Field("json") json: String): Call<Void>

    @FormUrlEncoded
    @POST("blade.app.push.report")
    fun reportPush(@Field("json") json: String): Call<Void>
}
