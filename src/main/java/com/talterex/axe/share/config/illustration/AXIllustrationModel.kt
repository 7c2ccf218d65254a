/*
 * Holds one illustration as parsed by Gson from the API and can travel in Android bundles through
 * Parcelable. The parcel layout is a fixed sequence written by writeToParcel and read back in the
 * same order by CREATOR, so a new field must go at the same position in both. A view_permission of
 * 1 marks member-only content, and any other value, including the default 0, does not.
 */
package com.talterex.axe.share.config.illustration

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AXIllustrationModel(
   @SerializedName("cover")
   val cover: String,
   @SerializedName("url")
   val url: String,
   @SerializedName("width")
   var width: Int,
   @SerializedName("height")
   var height: Int,
   @SerializedName("bgColor")
   var bgColor: String,
   @SerializedName("textColor")
   var textColor: String,
   var localResId: Int?,
   // 权限判断，0:不需要开通会员;1:需要开通会员
   @SerializedName("view_permission")
   var view_permission: Int = 0,
) : Parcelable {
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(cover)
      parcel.writeString(url)
      parcel.writeInt(width)
      parcel.writeInt(height)
      parcel.writeString(bgColor)
      parcel.writeString(textColor)
      // A 0/1 flag precedes the optional resource id
      val resId = localResId
      if (resId == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(resId)
      }
      parcel.writeInt(view_permission)
   }

   override fun describeContents(): Int {
      return 0
   }

   /**
    * 是否是会员内容
    */
   fun isMember(): Boolean {
      return view_permission == 1
   }

   companion object CREATOR : Parcelable.Creator<AXIllustrationModel> {
      override fun createFromParcel(parcel: Parcel): AXIllustrationModel {
         // The four strings are asserted non-null to match the values written. A flag of 0 gives a
         // null localResId, and any other flag takes the next int as the id, so writing localResId
         // = 5 stores 1 and then 5.
         return AXIllustrationModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
         )
      }

      override fun newArray(size: Int): Array<AXIllustrationModel?> {
         return arrayOfNulls(size)
      }
   }
}
