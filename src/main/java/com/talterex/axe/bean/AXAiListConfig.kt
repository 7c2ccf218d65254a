/*
 * Describes a bot model configuration entry with selection and playback flags, and makes it
 * Parcelable. writeToParcel and the Parcel constructor must keep one field order: two strings, a
 * boolean as an int, an optional AXAICreator, a string, then two booleans as ints.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class AXAiListConfig(
    var bot_model_uuid: String,
    var uuid: String,
    var open_ai_comment: Boolean,
    var bot_model: AXAICreator?,
    var discuss_tip: String? = "",
    var isSelected: Boolean = false,
    var isPlaying: Boolean = false
) : Parcelable {
    /**
     * A null in either leading string throws NullPointerException. A presence int of 0 means there
     * is no bot_model; otherwise its seven strings follow inline.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else AXAICreator.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bot_model_uuid)
        parcel.writeString(uuid)
        parcel.writeInt(if (open_ai_comment) 1 else 0)
        // Presence flag followed by the inline model fields
        val model = bot_model
        if (model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            model.writeToParcel(parcel, flags)
        }
        // A null discuss_tip reads back as null, not as its empty-string default.
        parcel.writeString(discuss_tip)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isPlaying) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXAiListConfig> {
        override fun createFromParcel(parcel: Parcel): AXAiListConfig {
            return AXAiListConfig(parcel)
        }

        override fun newArray(size: Int): Array<AXAiListConfig?> {
            return arrayOfNulls(size)
        }
    }
}
