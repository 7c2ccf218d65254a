/*
 * Holds one circle record as Gson maps it from JSON by the SerializedName keys, and moves it
 * between Android components through hand-written Parcel code. writeToParcel writes every field in
 * one fixed sequence, and Creator.createFromParcel reads them back in that same sequence, so the
 * two must change together whenever a field is added, removed or moved. Each nullable nested list
 * or object is preceded by an int flag, 0 for null and 1 for present. Lists also carry their size
 * before each element writes its own record. The platform finds the CREATOR field in the companion
 * object when it unparcels an AXCircle.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.main.cate.AXCarouselItem
import kotlinx.parcelize.parcelableCreator

/**
 * Only contentType and n2ads have default values, so every other property must be supplied;
 * createFromParcel passes all 24 positionally, in constructor order.
 */
data class AXCircle (
    @SerializedName("uuid") val uuid: String,
    @SerializedName("cover") val cover: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("intro") var intro: String?,
    @SerializedName("tags") var tags: java.util.ArrayList<String>?,
    @SerializedName("createdAt") var createdAt: String?,
    @SerializedName("cntToast") var cntToast: Int,//吐槽数
    @SerializedName("cntFoodie") var cntFoodie: Int,//成员数
    @SerializedName("cntPost") var cntPost: Int,//圈子推荐帖
    @SerializedName("cntView") var cntView: Int,
    @SerializedName("catalog") var catalog: String?,
    @SerializedName("category") var category: String?,
    @SerializedName("auditStatus") var auditStautus: Int,// 圈子 审核
    @SerializedName("activeAt") var activeAt: String?,//最近活跃时间
    @SerializedName("isFollowed") var isFollowed: Boolean,
    @SerializedName("hasJoin") var hasJoin: Boolean,
    @SerializedName("announcements") var announcements:ArrayList<AXTopicTopping>?,
    @SerializedName("topic") var topic:ArrayList<AXTopic>?,
    @SerializedName("isSentenceShow") var isSentenceShow: Int, //是否展示-每日句子
    @SerializedName("creator") var creator:AXUser?,
    @SerializedName("contentType") var contentType: String?=null,
    @SerializedName("n2ads") var n2ads: SplashDataBean?=null,

    @SerializedName("broadcast_map") var broadcast_map: ArrayList<AXCarouselItem>?,
    @SerializedName("foodies") var foodies:ArrayList<AXUser>?
): Parcelable{

    /**
     * Returns 0 because no field is written as a file descriptor, so no CONTENTS_FILE_DESCRIPTOR
     * bit is reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores no field names, so each value's position is its only identity; a read done
     * out of this order would shift every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(cover)
        parcel.writeString(name)
        parcel.writeString(intro)
        // writeStringList handles a null list itself, and createStringArrayList returns null for
        // it, so tags needs no extra flag.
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
        // Booleans are written as ints, 1 for true and 0 for false, because the reader expects an
        // int at each of these two positions.
        parcel.writeInt((if (isFollowed) 1 else 0))
        parcel.writeInt((if (hasJoin) 1 else 0))

        // For example, a list of two toppings writes 1, then 2, then the two topping records,
        // while a null list writes only 0, so the reader knows whether a size follows.
        if(announcements==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(announcements!!.size)
            for (topping in announcements!!){
                // Each element appends its own fields, and its CREATOR must read exactly that
                // many, or every field after this list is misread.
                topping.writeToParcel(parcel,flags)
            }
        }

        if(topic==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(topic!!.size)
            for (t in topic!!){
                t.writeToParcel(parcel,flags)
            }
        }

        parcel.writeInt(isSentenceShow)
        // A single object needs only the presence flag, with no size before it.
        if(creator==null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            creator!!.writeToParcel(parcel,flags)
        }

        parcel.writeString(contentType)
        if(n2ads==null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            n2ads!!.writeToParcel(parcel,flags)
        }

        // broadcast_map and foodies use the same flag, size and items layout and are the last
        // values written, so a field appended after them must also be read after foodies in
        // createFromParcel.
        if(broadcast_map==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(broadcast_map!!.size)
            for (t in broadcast_map!!){
                t.writeToParcel(parcel,flags)
            }
        }

        if(foodies==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(foodies!!.size)
            for (u in foodies!!){
                u.writeToParcel(parcel,flags)
            }
        }
    }

    /**
     * Mirrors writeToParcel step by step, collecting local values first and building the AXCircle
     * once at the end.
     */
    class Creator : Parcelable.Creator<AXCircle>{
        override fun createFromParcel(parcel: Parcel): AXCircle {
            val uuid = parcel.readString()
            val cover = parcel.readString()
            val name = parcel.readString()
            val intro = parcel.readString()
            val tags = parcel.createStringArrayList()
            val createdAt = parcel.readString()
            val cntToast = parcel.readInt()
            val cntFoodie = parcel.readInt()
            val cntPost = parcel.readInt()
            val cntView = parcel.readInt()
            val catalog = parcel.readString()
            val category = parcel.readString()
            val auditStatus = parcel.readInt()
            val activeAt = parcel.readString()
            // Any nonzero int reads as true, so the 1 written for a true flag comes back as true.
            val isFollowed = parcel.readInt() != 0
            val hasJoin = parcel.readInt() != 0

            val announcements: ArrayList<AXTopicTopping>?
            if (parcel.readInt() == 0) {
                announcements = null
            } else {
                // The size sets both the initial capacity and the loop count; a size of 0 gives an
                // empty list, not null.
                val anSize = parcel.readInt()
                announcements = ArrayList(anSize)
                for (i in 0 until anSize) {
                    // Reads through AXTopicTopping's own CREATOR, the counterpart of the topping
                    // writeToParcel call used when writing.
                    announcements.add(AXTopicTopping.CREATOR.createFromParcel(parcel))
                }
            }

            val topic: ArrayList<AXTopic>?
            if (parcel.readInt() == 0) {
                topic = null
            } else {
                val tpSize = parcel.readInt()
                topic = ArrayList(tpSize)
                for (i in 0 until tpSize) {
                    topic.add(AXTopic.CREATOR.createFromParcel(parcel))
                }
            }
            val isSentenceShow = parcel.readInt()
            val creator: AXUser?
            if(parcel.readInt()==0){
                creator = null
            }
            else{
                // parcelableCreator looks up AXUser's Parcelable.Creator, the same reader used for
                // each element of foodies below.
                creator = parcelableCreator<AXUser>().createFromParcel(parcel)
            }
            val contentType = parcel.readString()
            val n2ads: SplashDataBean?
            if(parcel.readInt()==0){
                n2ads = null
            }
            else{
                n2ads = parcelableCreator<SplashDataBean>().createFromParcel(parcel)
            }
            val broadcast_map: ArrayList<AXCarouselItem>?
            if (parcel.readInt() == 0) {
                broadcast_map = null
            } else {
                val anSize = parcel.readInt()
                broadcast_map = ArrayList(anSize)
                for (i in 0 until anSize) {
                    broadcast_map.add(AXCarouselItem.CREATOR.createFromParcel(parcel))
                }
            }
            val foodies: ArrayList<AXUser>?
            if (parcel.readInt() == 0) {
                foodies = null
            } else {
                val anSize = parcel.readInt()
                foodies = ArrayList(anSize)
                for (i in 0 until anSize) {
                    foodies.add(parcelableCreator<AXUser>().createFromParcel(parcel))
                }
            }
            // uuid is non-null in the constructor and is always written from a non-null value, so
            // the read string is asserted non-null here.
            return AXCircle(
                uuid!!,
                cover,
                name,
                intro,
                tags,
                createdAt,
                cntToast,
                cntFoodie,
                cntPost,
                cntView,
                catalog,
                category,
                auditStatus,
                activeAt,
                isFollowed,
                hasJoin,
                announcements,
                topic,
                isSentenceShow,
                creator,
                contentType,
                n2ads,
                broadcast_map,
                foodies
            )
        }

        /**
         * Lets the platform allocate typed arrays of AXCircle; every slot starts null until the
         * caller fills it.
         */
        override fun newArray(size: Int): Array<AXCircle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXCircle> = Creator()
    }
}
