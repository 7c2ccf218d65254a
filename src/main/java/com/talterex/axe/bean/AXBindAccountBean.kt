/*
 * Groups an optional bound account and an optional login account with two optional lists of
 * bind-type entries, and writes the whole structure into a Parcel. Each nested object writes
 * itself through its own writeToParcel. The Parcel constructor mirrors writeToParcel section by
 * section, rebuilding the nested objects through AXBindAccountInfoBean.CREATOR and
 * AXBindTypeListBean.CREATOR, so the four sections must stay in the same order on both sides.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable

data class AXBindAccountBean(
        var bind_account: AXBindAccountInfoBean?,
        var login_account: AXBindAccountInfoBean?,
        var bind_list: ArrayList<AXBindTypeListBean>? = ArrayList(),
        var login_bind_list: ArrayList<AXBindTypeListBean>? = ArrayList()
) : Parcelable {
    // Each nullable value is preceded by a presence flag; lists also carry their size.
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else AXBindAccountInfoBean.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else AXBindAccountInfoBean.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<AXBindTypeListBean>(size).also { list ->
                    repeat(size) { list.add(AXBindTypeListBean.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<AXBindTypeListBean>(size).also { list ->
                    repeat(size) { list.add(AXBindTypeListBean.CREATOR.createFromParcel(parcel)) }
                }
            })

    /**
     * Example: with bind_account null and a two-item bind_list, the Parcel gets 0, then the
     * login_account section, then 1, 2, item0, item1. An empty list writes 1, 0 and is read back
     * as an empty list rather than null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bind_account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because the property is a mutable var, so the compiler cannot
            // smart-cast it after the null check.
            bind_account!!.writeToParcel(parcel, flags)
        }
        if (login_account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            login_account!!.writeToParcel(parcel, flags)
        }
        if (bind_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = bind_list!!.size
            parcel.writeInt(size)
            var index = 0
            while (index < size) {
                bind_list!![index].writeToParcel(parcel, flags)
                ++index
            }
        }
        if (login_bind_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = login_bind_list!!.size
            parcel.writeInt(size)
            var index = 0
            while (index < size) {
                login_bind_list!![index].writeToParcel(parcel, flags)
                ++index
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AXBindAccountBean> {
        override fun createFromParcel(parcel: Parcel): AXBindAccountBean = AXBindAccountBean(parcel)

        override fun newArray(size: Int): Array<AXBindAccountBean?> = arrayOfNulls(size)
    }
}
