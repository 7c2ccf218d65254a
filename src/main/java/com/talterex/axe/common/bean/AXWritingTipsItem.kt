/*
 * Parcels a writing tip made of id strings, an example flag, an optional post, an optional theme
 * list, a writing type and a scheme. writeToParcel and createFromParcel walk the fields in the
 * same fixed order, which is the constructor order. The boolean travels as a 0 or 1 int, and each
 * nullable object is preceded by a 0 or 1 presence flag, so any change on one side must be
 * mirrored on the other.
 */
package com.talterex.axe.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.talterex.axe.bean.AXPost

data class AXWritingTipsItem(var id:String, var uuid:String,
                             val date:String?=null, val post_uuid:String="",
                             var utilize_content:String="", var isExample:Boolean=false, var post: AXPost? = null,
                             var themes:ArrayList<AXTheme>? = null, var writing_type : Int =0,
                             val scheme:String=""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<AXWritingTipsItem> = object : Parcelable.Creator<AXWritingTipsItem>{
            override fun createFromParcel(source: Parcel): AXWritingTipsItem {
                // Kotlin evaluates arguments left to right, so these reads consume the parcel in
                // the write order; only date may come back null among the strings.
                return AXWritingTipsItem(source.readString()!!,source.readString()!!,
                    source.readString(),source.readString()!!,source.readString()!!,
                        source.readInt()!=0,

                        run {
                            // A flag of 0 means no post was written; any other value means the
                            // post's parcel data follows immediately.
                            source.readInt().let {
                                if(it==0)
                                    null
                                else
                                    AXPost.CREATOR.createFromParcel(source)
                            }
                        },
                        run {
                            source.readInt().let {
                                if(it==0)
                                    null
                                else{
                                    // After a nonzero presence flag come the theme count and then
                                    // the themes, so two themes are laid out as 1, 2, theme,
                                    // theme.
                                    source.readInt().let { size->
                                        var list=ArrayList<AXTheme>(size)
                                        for(i in 0 until size){
                                            list.add(AXTheme.CREATOR.createFromParcel(source))
                                        }
                                        list
                                    }
                                }
                            }
                        },
                        source.readInt(),
                        source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AXWritingTipsItem?> {
                return arrayOfNulls(size)
            }

        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(uuid)
            writeString(date)
            writeString(post_uuid)
            writeString(utilize_content)
            writeInt(if(isExample) 1 else 0)
           // Inside run the receiver is the post, so the flag goes through dest explicitly and
           // must precede the post's data.
           post?.run {
               dest.writeInt(1)
                writeToParcel(dest, flags)
            }?:dest.writeInt(0)
            themes?.run {
                dest.writeInt(1)
                writeInt(size)
                for(it in this){
                    it.writeToParcel(dest, flags)
                }
            }?:dest.writeInt(0)
            writeInt(writing_type)
            writeString(scheme)
        }
    }


}
