/*
 * Holds one saved widget theme record and flattens it into a Parcel and back. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so adding or moving
 * a field means changing both together.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

import com.talterex.axe.desktopWidget.AXWidgetSetting

data class AXWidgetThemeMineBean(
    /**
     * 存储的配置信息的 json string
     */
    val config: String,
    /**
     * 配置信息
     */
    var config_json: AXWidgetSetting?,
    val created_at: String,
    val id: Int,
    val updated_at: String,
    val user_id: Int,
    val widgetStyle: AXWidgetCardBean?,
    val widget_style_id: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let {
            // A flag of 0 means config_json was null and nothing else was written for it. Any
            // other value means the setting's fields follow inline, right after the flag.
            if (it == 0) {
                null
            } else {
                AXWidgetSetting.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                AXWidgetCardBean.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(config)
        // config_json is a var, so Kotlin cannot smart-cast it here, and the safe call is still
        // needed inside the non-null branch.
        if (config_json == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            config_json?.writeToParcel(parcel, flags)
        }
        parcel.writeString(created_at)
        parcel.writeInt(id)
        parcel.writeString(updated_at)
        parcel.writeInt(user_id)
        if (widgetStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects are written field by field with no class name, which is why the
            // constructor restores them through that type's own CREATOR.
            widgetStyle.writeToParcel(parcel, flags)
        }
        parcel.writeInt(widget_style_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXWidgetThemeMineBean> {
        override fun createFromParcel(parcel: Parcel): AXWidgetThemeMineBean {
            return AXWidgetThemeMineBean(parcel)
        }

        override fun newArray(size: Int): Array<AXWidgetThemeMineBean?> {
            return arrayOfNulls(size)
        }
    }
}
