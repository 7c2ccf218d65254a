/*
 * Carousel entry deserialized from JSON by Gson and passed between Android components as a
 * hand-written Parcelable. writeToParcel and Creator.createFromParcel must agree on field order:
 * title, cover, scheme, contentType, then an int flag and, only if the flag is nonzero, an
 * embedded SplashDataBean.
 */
package com.talterex.axe.main.cate

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talterex.axe.ads.splashAd.SplashDataBean

data class AXCarouselItem(@SerializedName("title")val title: String,
                          @SerializedName("cover")val cover: String,
                          @SerializedName("scheme")val scheme: String,
                          val contentType: String = "",
                          val n2ads: SplashDataBean? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to this order must be mirrored in Creator, or later fields are read from the
     * wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(cover)
        parcel.writeString(scheme)
        parcel.writeString(contentType)

        // A presence flag stands in for the nullable bean; for example, an item without ads writes
        // 0, and the reader then leaves adsItem null.
        if (n2ads == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            n2ads.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<AXCarouselItem> {
        override fun createFromParcel(parcel: Parcel): AXCarouselItem {

            var adsItem: SplashDataBean? = null
            // Each string is asserted non-null, so a parcel holding a null string throws here
            // instead of building an item.
            parcel.readString()!!.let { title ->
                parcel.readString()!!.let { cover ->
                    parcel.readString()!!.let { scheme ->
                        parcel.readString()!!.let { contentType ->
                            if (parcel.readInt() != 0) {
                                // This looks up SplashDataBean's creator and consumes exactly the
                                // bytes that n2ads.writeToParcel wrote.
                                adsItem = parcelableCreator<SplashDataBean>().createFromParcel(parcel)
                            }
                            return AXCarouselItem(title, cover, scheme, contentType, adsItem)
                        }
                    }
                }
            }

        }

        override fun newArray(size: Int): Array<AXCarouselItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
