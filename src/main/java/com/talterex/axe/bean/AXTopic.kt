/*
 * Holds one topic record whose fields are bound to JSON keys through Gson's SerializedName, and
 * moves it between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must walk the fields in exactly the same order. Nullable objects, lists and boxed Ints carry a
 * 0/1 presence flag first, and lists also carry an element count. Nested AXTopic lists go back
 * through this same CREATOR. The image property picks one display cover from cover or
 * content_covers.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talterex.axe.ads.splashAd.SplashDataBean
import kotlinx.parcelize.parcelableCreator

/**
 * Each field is bound by its JSON key, not its Kotlin name, so auditStautus is filled from the key
 * auditStatus. The topic field nests further AXTopic records of the same shape.
 */
data class AXTopic (
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("cover")
        val cover: String?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("intro")
        var intro: String?,
        @SerializedName("tags")
        var tags: ArrayList<String>?,
        @SerializedName("createdAt")
        var createdAt: String?,
        @SerializedName("cntToast")
        var cntToast: Int,
        @SerializedName("cntFoodie")
        var cntFoodie: Int,
        @SerializedName("cntPost")
        var cntPost: Int,
        @SerializedName("cntView")
        var cntView: Int,
        @SerializedName("catalog")
        var catalog: String?,
        @SerializedName("category")
        var category: String?,
        @SerializedName("auditStatus")
        var auditStautus: Int,
        @SerializedName("activeAt")
        var activeAt: String?,
        @SerializedName("isFollowed")
        var isFollowed: Boolean,
        @SerializedName("announcements")
        var announcements: ArrayList<AXTopicTopping>?,
        @SerializedName("topic")
        var topic: ArrayList<AXTopic>?,
        @SerializedName("isSentenceShow")
        var isSentenceShow: Int,
        @SerializedName("creator")
        var creator: AXUser?,
        @SerializedName("contentType")
        var contentType: String? = null,
        @SerializedName("n2ads")
        var n2ads: SplashDataBean? = null,
        @SerializedName("cntResponse")
        var cntResponse: Int,
        @SerializedName("cnt_response")
        var cnt_response: Int?,
        @SerializedName("circle")
        var circle: AXSelectCircleAllBean?,
        @SerializedName("circleId")
        var circleId: Int? = 0,
        @SerializedName("complex_content_show_status")
        var complex_content_show_status: Int? = 0,
        @SerializedName("complex_content")
        var complex_content: String? = null,
        @SerializedName("content_cover")
        var content_cover: String?,
        @SerializedName("bg_color")
        var bg_color: String?,
        @SerializedName("user_icon")
        var user_icon: ArrayList<String>?,
        @SerializedName("content_covers")
        var content_covers: ArrayList<AXContentCovers>?): Parcelable {

    // Reads values in the order writeToParcel wrote them. If one read is missing or extra, every
    // later field is misaligned. The !! on uuid holds because uuid is non-null and is always
    // written as a string.
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) {
                // A 0 flag means announcements was null, and no size or elements follow.
                null
            } else {
                // The size is read only after a flag of 1, matching the flag, size, elements
                // layout that writeToParcel uses.
                val size = parcel.readInt()
                // AXTopicTopping.CREATOR reads each element.
                val creator: Parcelable.Creator<AXTopicTopping> = AXTopicTopping.CREATOR

                ArrayList<AXTopicTopping>(size).apply {
                    for (i in 0 until size) {
                        this.add(creator.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The companion object is named CREATOR, so AXTopic itself serves as the creator.
                // Each nested element then consumes its own full field sequence, including its own
                // topic list.
                val creator: Parcelable.Creator<AXTopic> = AXTopic

                ArrayList<AXTopic>(size).apply {
                    for (i in 0 until size) {
                        this.add(creator.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt(),
            if (parcel.readInt() == 0) {
                // A 0 flag means creator was null; otherwise an AXUser record follows in the
                // parcel.
                null
            } else {
                // parcelableCreator finds AXUser's Parcelable creator and reads the user record
                // inline from the same parcel.
                parcelableCreator<AXUser>().createFromParcel(parcel)
            },
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // The n2ads slot follows the same pattern, with SplashDataBean's creator reading
                // the nested record.
                parcelableCreator<SplashDataBean>().createFromParcel(parcel)
            },
            parcel.readInt(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // cnt_response is a boxed Int, so the flag keeps null apart from an actual 0.
                parcel.readInt()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<AXSelectCircleAllBean>().createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                // Every argument is passed explicitly here, so a 0 flag yields a null circleId
                // rather than the constructor default of 0.
                parcel.readInt()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                // complex_content_show_status uses the same flag-then-value pattern as circleId.
                parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // content_covers is restored with the same flag, count and per-element layout as
                // announcements.
                val size = parcel.readInt()
                val creator: Parcelable.Creator<AXContentCovers> = AXContentCovers

                ArrayList<AXContentCovers>(size).apply {
                    for (i in 0 until size) {
                        this.add(creator.createFromParcel(parcel))
                    }
                }
            }
    )

    // Prefers cover, then the cover of the first content_covers entry. It falls back to "" when
    // both are null or empty, e.g. cover = "" with content_covers = [] gives "".
    val image: String
        get() {
            return when {
                !cover.isNullOrEmpty() -> cover
                // content_covers is a var, so the compiler cannot smart-cast it and the branch
                // re-asserts it is non-null with !!.
                !content_covers.isNullOrEmpty() -> {
                    if (content_covers!!.size > 0) {
                        content_covers!![0].cover
                    } else {
                        ""
                    }
                }
                else -> ""
            }
        }

    // Writes fields in the exact order the Parcel constructor reads them. Adding a field means
    // inserting matching calls at the same position in both places.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(cover)
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(intro)
        // writeStringList records a null list itself, and createStringArrayList on the read side
        // mirrors it, so tags and user_icon need no extra flag.
        parcel.writeStringList(tags)
        parcel.writeString(createdAt)
        parcel.writeInt(cntToast)
        parcel.writeInt(cntFoodie)
        parcel.writeInt(cntPost)
        parcel.writeInt(cntView)
        parcel.writeString(catalog)
        parcel.writeString(category)
        parcel.writeInt(auditStautus)
        parcel.writeString(activeAt)
        // Stored as an int because the constructor reads it back with readInt() != 0.
        parcel.writeInt(if (isFollowed) 1 else 0)
        // For example, two announcements write 1, then 2, then two element records, while null
        // writes only 0.
        if (announcements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(announcements!!.size)
            for (i in 0 until announcements!!.size) {
                // flags are passed down unchanged to every nested writeToParcel call.
                announcements!![i].writeToParcel(parcel, flags)
            }
        }
        if (topic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topic!!.size)
            for (i in 0 until topic!!.size) {
                // Each nested topic writes its complete record here, including its own nested
                // topic list.
                topic!![i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(isSentenceShow)
        if (creator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creator!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(contentType)
        if (n2ads == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            n2ads!!.writeToParcel(parcel, flags)
        }
        // cntResponse is a plain Int, so it is written without a presence flag, unlike
        // cnt_response just below.
        parcel.writeInt(cntResponse)
        if (cnt_response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cnt_response!!)
        }
        if (circle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            circle!!.writeToParcel(parcel, flags)
        }
        // A null circleId writes just 0, while a value of 0 writes 1 then 0, so the two cases
        // survive the round trip.
        if (circleId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(circleId!!)
        }
        if (complex_content_show_status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(complex_content_show_status!!)
        }
        // writeString accepts null, and readString returns it, so the string fields need no flag.
        parcel.writeString(complex_content)
        parcel.writeString(content_cover)
        parcel.writeString(bg_color)
        // user_icon is a nullable string list like tags and is read back with
        // createStringArrayList.
        parcel.writeStringList(user_icon)
        // Written last, so the constructor's final argument must read content_covers.
        if (content_covers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(content_covers!!.size)
            for (i in 0 until content_covers!!.size) {
                content_covers!![i].writeToParcel(parcel, flags)
            }
        }
    }

    // Returns 0, so no CONTENTS_FILE_DESCRIPTOR bit is declared for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the creator through the static CREATOR field, which this named companion
    // object provides.
    companion object CREATOR : Parcelable.Creator<AXTopic> {
        override fun createFromParcel(parcel: Parcel): AXTopic {
            return AXTopic(parcel)
        }

        /**
         * Returns an array of nulls that the framework fills when it unmarshals AXTopic arrays.
         */
        override fun newArray(size: Int): Array<AXTopic?> {
            return arrayOfNulls(size)
        }
    }

}
