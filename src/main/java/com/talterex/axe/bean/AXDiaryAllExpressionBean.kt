/*
 * Holds one expression group's entry, with its price, usage status and selection flags, and
 * carries it across Android Parcels. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so both must change together.
 * CREATOR is the static field Android looks up to rebuild instances.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class AXDiaryAllExpressionBean(
        var expression_group_uuid: String,
        var use_status: String = "",
        var uuid: String,
        var cover: String, //表情分组封面
        var name: String,  //表情分组名称
        var expression_group: AXDiaryExpressionBean?,//表情分组对象
        var discount_price: String = "",
        var has_status: Boolean = false,
        var isSelect: Boolean = false): Parcelable{

    fun isDefault(): Boolean {
        // True only when use_status is exactly "on_use"; the default empty string gives false.
        return use_status.equals("on_use")
    }

    // discount_price is given in hundredths; shown with two decimals
    fun getPrice(): String {
        // For example, "1990" becomes 19.9 and is shown as "19.90", with the default locale's
        // decimal separator. Text that is not a number throws NumberFormatException.
        return if (discount_price.length > 0 ) String.format("%.2f", discount_price.toDouble() / 100) else ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(expression_group_uuid)
        out.writeString(use_status)
        out.writeString(uuid)
        out.writeString(cover)
        out.writeString(name)
        // This 0/1 marker tells createFromParcel whether a nested group follows.
        if (expression_group == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            expression_group!!.writeToParcel(out, flags)
        }
        out.writeString(discount_price)
        // Booleans are written as 1 or 0, and any nonzero value reads back as true.
        out.writeInt(if (has_status) 1 else 0)
        out.writeInt(if (isSelect) 1 else 0)
    }

    class Creator : Parcelable.Creator<AXDiaryAllExpressionBean> {
        override fun createFromParcel(parcel: Parcel): AXDiaryAllExpressionBean {
            return AXDiaryAllExpressionBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0)
                        null
                    else
                        AXDiaryExpressionBean.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AXDiaryAllExpressionBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXDiaryAllExpressionBean> = Creator()
    }
}
