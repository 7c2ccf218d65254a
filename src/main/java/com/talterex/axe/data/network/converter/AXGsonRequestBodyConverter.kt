/*
 * Turns a value into a UTF-8 JSON request body: the TypeAdapter writes through a JsonWriter made
 * by this Gson, so that Gson's writer settings apply, into an in-memory Okio buffer.
 */
package com.talterex.axe.data.network.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import java.io.OutputStreamWriter
import retrofit2.Converter

/**
 * Serialises a request body object to UTF-8 JSON with the given adapter.
 */
class AXGsonRequestBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) :
    Converter<T, RequestBody?> {

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the OutputStreamWriter; reading the buffer before this could miss
        // characters still held in the writer.
        jsonWriter.close()
        return buffer.readByteString().toRequestBody("application/json; charset=UTF-8".toMediaType())
    }
}
