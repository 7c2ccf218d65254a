/*
 * Describes a topic collection with counts, cover, creator, intro, title and uuid, and flattens it
 * into a Parcel for passing between components. The nested creator writes itself with its own
 * writeToParcel and is read back through its Parcelable creator. Its bytes therefore sit between
 * cover and creatorId.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AXTopicCollection(val cntResponse : Int,val cntView : Int ,val cover : String ,
                                  val creator : com.talterex.axe.bean.Creator , val creatorId : Int, val cntPost  : Int, val intro : String , val title : String, val uuid : String) : Parcelable {
    /**
     * This order must mirror writeToParcel exactly: two ints, cover, creator, two ints, then
     * intro, title and uuid. Any mismatch misreads every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcelableCreator<com.talterex.axe.bean.Creator>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
        ) {
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AXTopicCollection> {
            override fun createFromParcel(parcel: Parcel): AXTopicCollection {
                return AXTopicCollection(parcel)
            }

            override fun newArray(size: Int): Array<AXTopicCollection?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cntResponse)
        parcel.writeInt(cntView)
        parcel.writeString(cover)
        creator.writeToParcel(parcel, flags)
        parcel.writeInt(creatorId)
        parcel.writeInt(cntPost)
        parcel.writeString(intro)
        parcel.writeString(title)
        parcel.writeString(uuid)
    }

}
