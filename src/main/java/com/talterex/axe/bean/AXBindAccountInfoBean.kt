/*
 * Holds the profile of an account bound through a third party, derives a membership badge from
 * member_type, and carries the record between Android components as a Parcelable. All three
 * membership checks return false when member_type is null. getMemberIcon chains two of them in a
 * fixed order. writeToParcel and CREATOR must keep the same seven-field order.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.renroria.lib_res.R

/**
 * 第三方绑定的账号信息实体类
 */
data class AXBindAccountInfoBean(
    var nickname: String, //昵称
    var avatar: String,//头像
    var created_at: String,//注册时间
    var post_count: String,//发布的帖子数量
    var collect_post_count: String,//收藏的帖子数量
    var collection_count: String,//屏幕壁纸数量
    var member_type: String?//会员类型 VIP:普通会员（Vip）  SVIP：超级会员   null ：普通用户
): Parcelable {

    /**
     * 是否是超级会员
     */
    fun isSuperMember() =
            if (null == member_type) {
                false
            } else {
                // Traced: "SVIP" gives !(true && false) = true, while "VIP" gives !(true && true)
                // = false.
                !(member_type!!.contains("VIP") && !member_type!!.contains("SVIP"))
            }

    /**
     * 是否是永久会员
     */
    fun isPermanentMember() = if (null == member_type) {
        false
    } else {
        // Matches only the all-lowercase or all-uppercase spelling, so "Permanent" gives false.
        member_type!!.contains("permanent") || member_type!!.contains(
                "PERMANENT"
        )
    }

    /**
     * 获取当前会员身份对应的图标
     */
    fun getMemberIcon() = when {
        // The super check runs first, so a value such as "SVIP_PERMANENT" gets the super icon and
        // never reaches the permanent branch.
        isSuperMember() -> //超级会员
            R.drawable.ic_account_super_member

        isPermanentMember() -> //普通用户(永久版)
            R.drawable.ic_account_ordinary_permanent_member

        else -> //普通会员
            R.drawable.ic_account_ordinary_member
    }

    /**
     * 是否是会员身份
     */
    fun isMember(): Boolean {
        return null != member_type
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(created_at)
        parcel.writeString(post_count)
        parcel.writeString(collect_post_count)
        parcel.writeString(collection_count)
        parcel.writeString(member_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AXBindAccountInfoBean> {
        override fun createFromParcel(parcel: Parcel): AXBindAccountInfoBean {
            // Reads the fields in write order. The first six use !! because they were written from
            // non-null fields, while member_type may come back null.
            return AXBindAccountInfoBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AXBindAccountInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
