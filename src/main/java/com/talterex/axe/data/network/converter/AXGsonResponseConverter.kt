/*
 * Reads a response body with a Gson adapter and closes the body afterwards, whether parsing
 * succeeds or fails. When the result is an AXResponse whose data list starts with an
 * AXMixListItem, each item's itemData is parsed again into the type chosen by its itemType. The
 * parsed value is stored in objectData.
 */
package com.talterex.axe.data.network.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.main.cate.AXCarouselItem
import com.talterex.axe.main.cate.AXCateItem
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

class AXGsonResponseConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) :
    Converter<ResponseBody, T?> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        value.charStream()
        val jsonReader = gson.newJsonReader(value.charStream())
        try {
            val ob = adapter.read(jsonReader)
            // Only the first element decides whether this runs; the loop then casts every element
            // to AXMixListItem.
            if (ob is AXResponse<*>
                && ob.data is ArrayList<*>
                && (ob.data as ArrayList<Any?>).firstOrNull() is AXMixListItem
            ) {
                (ob.data as ArrayList<*>).forEach {
                    it as AXMixListItem
                    val c = getClass(it.itemType)
                    it.objectData = gson.fromJson(it.itemData, c)
                }
            }
            return ob
        } finally {
            value.close()
        }
    }

    /**
     * "carousel" maps to a list of AXCarouselItem. Every other value, unknown ones included, maps
     * to a single AXCateItem.
     */
    private fun getClass(itemType: String): Type {
        when (itemType) {
            "carousel" -> return object : TypeToken<ArrayList<AXCarouselItem>>() {

            }.type
            "item_topCirclePic_BottomCenterText" -> return AXCateItem::class.java
            else -> return AXCateItem::class.java
        }
    }
}
