/*
 * Builds Retrofit converters that share one Gson instance in both directions. Responses go through
 * AXGsonResponseConverter, which also post-processes mixed list items, and request bodies go
 * through AXGsonRequestBodyConverter. Instances come only from create, because the constructor is
 * private.
 */
package com.talterex.axe.data.network.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class AXGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        /**
         *
         * Create an instance using `gson` for conversion.
         *
         */
        @JvmOverloads
        fun create(gson: Gson? = Gson()): AXGsonConverterFactory {
            // Java callers can pass null explicitly, so it is rejected here rather than failing
            // later inside a converter.
            if (gson == null) throw NullPointerException("gson == null")
            return AXGsonConverterFactory(gson)
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // A converter is returned for every type, so once registered this factory handles all
        // response bodies.
        val adapter = gson.getAdapter<Any>(TypeToken.get(type) as TypeToken<Any>?)
        return AXGsonResponseConverter(gson, adapter)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody?>? {
        val adapter = gson.getAdapter<Any>(
            TypeToken.get(type) as TypeToken<Any>?
        )
        return AXGsonRequestBodyConverter<Any>(gson, adapter)
    }
}
