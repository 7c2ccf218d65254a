/*
 * Carries one feed entry and flattens it into an Android Parcel and back again. writeToParcel and
 * the Parcel constructor must agree field by field. Each nullable nested object (post, splash
 * data, user) is preceded by an int flag, 0 for absent and 1 for present, and the reader checks
 * that flag before calling the nested creator. The companion CREATOR rebuilds instances by
 * delegating to the Parcel constructor. isMood classifies the entry by its dynamic_type string.
 */
package com.talterex.axe.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXUser
import kotlinx.parcelize.parcelableCreator

data class AXDynamicItem(
        var id: Int,
        var content_info: AXPost?,//帖子信息
        val dynamic_type: String,
	    val contentType:String?,
	    val n2ads:SplashDataBean?,
        val dynamic_type_description: String,
        val mode_id: String,
        val mode_type: String,
        val created_at: String,
        var is_top: Boolean=false,
        val user_info: AXUser?
) : Parcelable
{
    // Reads in exactly the order writeToParcel writes, so adding or swapping a field shifts every
    // later read. Strings taken with !! throw if a null was written there.
    constructor(parcel: Parcel) : this(
		    parcel.readInt(),
		    if (parcel.readInt()==0) null else AXPost.CREATOR.createFromParcel(parcel),
		    parcel.readString()!!,
		    parcel.readString(),
		    if (parcel.readInt()==0) null else parcelableCreator<SplashDataBean>().createFromParcel(parcel),
		    parcel.readString()!!,
		    parcel.readString()!!,
		    parcel.readString()!!,
		    parcel.readString()!!,
		    parcel.readInt() != 0,
		    if (parcel.readInt() != 0) parcelableCreator<AXUser>().createFromParcel(parcel) else null
    )
	
	// Returns true only for these three exact, case-sensitive values; any other dynamic_type,
	// including an empty one, gives false.
	fun isMood(): Boolean =
		(this.dynamic_type == "release_mood") || (this.dynamic_type == "like_mood") || (this.dynamic_type == "release_mood_in_topic")
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The flag tells the reader whether post bytes follow; for a null post only 0 is written,
        // and the next value read is dynamic_type.
        if (content_info==null){
        	parcel.writeInt(0)
        }else{
        	parcel.writeInt(1)
        	content_info?.writeToParcel(parcel, flags)
        }
        parcel.writeString(dynamic_type)
        parcel.writeString(contentType)
	    if (n2ads==null){
		    parcel.writeInt(0)
	    }else{
		    parcel.writeInt(1)
		    n2ads?.writeToParcel(parcel, flags)
	    }
        parcel.writeString(dynamic_type_description)
        parcel.writeString(mode_id)
        parcel.writeString(mode_type)
        parcel.writeString(created_at)
        // The reader treats any nonzero int as true, so 1 and 0 round-trip the flag.
        parcel.writeInt(if (is_top) 1 else 0)
        if (user_info==null){
        	parcel.writeInt(0)
        }else{
        	parcel.writeInt(1)
        	user_info?.writeToParcel(parcel, flags)
        }
    }
	
	// Returning 0 declares no special contents such as file descriptors.
	override fun describeContents(): Int {
        return 0
    }
    
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AXDynamicItem> {
            override fun createFromParcel(parcel: Parcel): AXDynamicItem {
                return AXDynamicItem(parcel)
            }
            
            override fun newArray(size: Int): Array<AXDynamicItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
