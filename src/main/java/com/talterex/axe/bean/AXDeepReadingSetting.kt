/*
 * Holds the deep-reading font size and an optional list of post sources, and moves them through a
 * Parcel. getAvailableSetting looks for the stored setting in the in-memory store first, then as
 * JSON in MMKV, then through a registered data source, and caches what it finds. It returns a copy
 * whose list drops non-free items for users who are not members.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.talterex.axe.auth.AXUserManager

data class AXDeepReadingSetting (
    var fontSize: Float,
    var postSources: ArrayList<AXDeepReadingStringConfigItem>?
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: the float, a 0/1 null flag, then a count and that
     * many items. For example, a 2-item list is written as 1, 2, item, item, and a null list is
     * written as 0 alone.
     */
    constructor(p: Parcel) : this(
        p.readFloat(),
        if (p.readInt() == 0) null else ArrayList<AXDeepReadingStringConfigItem>().apply {
            repeat(p.readInt()) { add(AXDeepReadingStringConfigItem.CREATOR.createFromParcel(p)) }
        }
    )

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeFloat(fontSize)
        postSources?.let { p.writeInt(1); p.writeInt(it.size); it.forEach { item -> item.writeToParcel(p, flags) } } ?: p.writeInt(0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AXDeepReadingSetting> {
            override fun createFromParcel(p: Parcel) = AXDeepReadingSetting(p)
            override fun newArray(size: Int): Array<AXDeepReadingSetting?> = arrayOfNulls(size)
        }

        fun getAvailableSetting() : AXDeepReadingSetting? {
            val key = GlobalKeys.DEEP_READING_SETTING
            AppGlobal.checkHasInit()
            val stored: Any? = AppGlobal.mStore.getData(key.name)
            var data: Any? = stored
            // Look up memory first, then the MMKV cache, then the registered data source
            try {
                // MMKV is read only when memory has nothing, and the decoded value is added to
                // memory so later calls skip decoding. A null decode fails at !! and goes to the
                // catch.
                if (stored == null && mmkv.containsKey(key.name)) {
                    val cached: Any? = GsonUtils.fromJson<AXDeepReadingSetting>(
                        mmkv.decodeString(key.name),
                        object : TypeToken<AXDeepReadingSetting>() {}.type
                    )
                    AppGlobal.mStore.addData(key.name, cached!!)
                    data = cached
                }
                // The data source runs only when both earlier lookups found nothing; its result is
                // stored with put and cast to this type.
                if (data == null && AppGlobal.mDataSource.containsKey(key.name)) {
                    val provided = AppGlobal.mDataSource[key.name]?.invoke()
                    if (provided != null) {
                        AppGlobal.put(key, provided)
                        data = provided as AXDeepReadingSetting
                    }
                }
            } catch (e: Exception) {
                // Any failure here, such as bad JSON, a null decode or a wrong type, calls
                // AppGlobal.remove for the key, and data keeps whatever was found before the
                // failure.
                AppGlobal.remove(key)
            }
            val availableSetting = data as AXDeepReadingSetting? ?: return null

            // Copying the list keeps the filter from changing the cached setting's list; a null
            // list becomes empty.
            val tempExtra = ArrayList<AXDeepReadingStringConfigItem>(availableSetting.postSources?: emptyList())

            if(!AXUserManager.isMember()){
                tempExtra.removeAll { !it.isFree }
            }

            // Builds a new object, so the stored setting keeps its full list.
            return AXDeepReadingSetting(availableSetting.fontSize, tempExtra)
        }
    }

}
