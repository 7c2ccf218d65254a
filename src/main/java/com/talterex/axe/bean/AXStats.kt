/*
 * Holds a user's profile counters, membership, sign-in, mindfulness and diary state plus nested
 * beans, filled by Gson through the @SerializedName keys and passed between Android components as
 * a Parcelable. writeToParcel flattens the fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so the two methods form one wire
 * format and must change together. Each nullable Int, Boolean and bean field is preceded by an int
 * presence flag (0 for null, 1 otherwise). Non-null Ints and the Strings are written directly,
 * because writeString and readString carry null themselves.
 */
package com.talterex.axe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talterex.axe.main.cate.AXCarouselItem
import kotlinx.parcelize.parcelableCreator

data class AXStats(
        @SerializedName("cntFollowing")     val cntFollowing: Int,  // total_follow_cnt
        @SerializedName("cntFollower")      val cntFollower: Int,// total_followed_cnt
        @SerializedName("cntGetLike")       val cntGetLike: Int,// total_broadcast_liked_cnt
        @SerializedName("cntPost")          val cntPost: Int,
        @SerializedName("cntLike")          val cntLike: Int,
        @SerializedName("cntCollect")       val cntCollect: Int,
        @SerializedName("cntCollection")    val cntCollection: Int,
        @SerializedName("cntPoints")        val cntPoints: Int,
        // members
        @SerializedName("memberType")       val memberType: String?, //普通会员: 1, VIP会员: 2   ~e_member_type
        @SerializedName("memberExpiredAt")  val memberExpiredAt: String?, //~yyyy-mm-dd hh:MM:ss
        // unread_messages
        @SerializedName("unreadTotalMessageCount") val unreadTotalMessageCount: Int,

        @SerializedName("hasSignInToday") val hasSignInToday: Int,  // 0 未签到x 1: 已签到√
        @SerializedName("hasOpenGameCenterToday") val hasOpenGameCenterToday: Int,  // 0 未访问游艺活动x 1: 已访问√
        @SerializedName("level_info") val level_info: LevelInfoBean?,
        @SerializedName("cnt_medal") val cnt_medal: String?,

        @SerializedName("private_tags") val private_tags: ArrayList<String>?,
        @SerializedName("broadcast_map") val broadcast_map: ArrayList<AXCarouselItem>?,
        @SerializedName("config_one_task") var config_one_task: ConfigOneTask?,
        @SerializedName("sticker") var sticker: AXMoodStickerBean?,
        @SerializedName("avatar_pendant") var avatar_pendant: AXAvatarPendantBean?,
        @SerializedName("medal") var medal: AXMedalBean?,

        @SerializedName("is_auth_pub_mood") var is_auth_pub_mood: Boolean?,

        // 安谧禅修
        @SerializedName("is_mindfulness_trial") var is_mindfulness_trial: Boolean?, // 安谧禅修免费体验开关状态
        @SerializedName("is_open_mindfulness") var is_open_mindfulness: Boolean?, // 自己是否购买过安谧禅修应用
        @SerializedName("mindfulness_setting_status") var mindfulness_setting_status: Boolean?, // 安谧禅修是否设置过
        @SerializedName("mindfulness_trial_expired_at") var mindfulness_trial_expired_at: String?,  // 安谧禅修免费体验开启过期时间
        @SerializedName("register_day") var register_day: Int,  // 用戶注册天数

        // 日记本
        @SerializedName("is_open_diary_pwd") var is_open_diary_pwd: Boolean?, // 是否已经开启了日记本密码

        @SerializedName("ai_comment_data") var ai_comment_data: AiCommentDataBean?,

        var collection_cnt: Int?, // 收藏的心情文章数
        var private_tag_cnt: Int?, // 私人标签数
        var post_cnt: Int?, // 我的动态
        var like_post_cnt: Int?, // 我喜欢的动态
        var collect_post_cnt: Int?, // 我的收藏数
        var view_post_cnt: Int?, // 我的访问数
        var follow_total_cnt: Int?, // 关注总数
        var member_quota_limit: MemberQuotaLimit?, // 会员特权

        var createdAtStr: String?  // 注册年月

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AXStats> = Creator()
    }

    // Reads the layout produced by writeToParcel. Any field added, removed or reordered there must
    // be mirrored here at the same position, or every later read shifts and values land in the
    // wrong parameters.
    class Creator : Parcelable.Creator<AXStats> {
        /**
         * Arguments are evaluated left to right in constructor order. For a nullable field the
         * first readInt is the presence flag: 0 yields null and reads nothing more, otherwise the
         * value follows. For example, post_cnt = 12 was written as 1, 12 and comes back as 12.
         */
        override fun createFromParcel(parcel: Parcel) = AXStats(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else LevelInfoBean.CREATOR.createFromParcel(parcel),
                parcel.readString(),

                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else ArrayList<AXCarouselItem>().apply { repeat(parcel.readInt()) { add(AXCarouselItem.CREATOR.createFromParcel(parcel)) } },
                if (parcel.readInt() == 0) null else parcelableCreator<ConfigOneTask>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AXMoodStickerBean>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AXAvatarPendantBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AXMedalBean>().createFromParcel(parcel),

                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),

                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<AiCommentDataBean>().createFromParcel(parcel),

                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else MemberQuotaLimit.CREATOR.createFromParcel(parcel),
                parcel.readString()
        )

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires for typed array unparcelling.
         */
        override fun newArray(size: Int) = arrayOfNulls<AXStats>(size)
    }

    // Returning 0 flags no special contents, such as file descriptors, in the flattened form.
    override fun describeContents() = 0

    // Writes in exactly the order createFromParcel reads. flags is forwarded to each nested bean's
    // writeToParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cntFollowing)
        parcel.writeInt(cntFollower)
        parcel.writeInt(cntGetLike)
        parcel.writeInt(cntPost)
        parcel.writeInt(cntLike)
        parcel.writeInt(cntCollect)
        parcel.writeInt(cntCollection)
        parcel.writeInt(cntPoints)
        parcel.writeString(memberType)
        parcel.writeString(memberExpiredAt)
        parcel.writeInt(unreadTotalMessageCount)
        parcel.writeInt(hasSignInToday)
        parcel.writeInt(hasOpenGameCenterToday)
        // The trailing run only groups the nested write after its flag and adds nothing to the
        // stream. level_info is written inline, so its own writeToParcel and LevelInfoBean.CREATOR
        // must agree too.
        parcel.writeInt(if (level_info == null) 0 else 1).run { level_info?.writeToParcel(parcel, flags) }
        parcel.writeString(cnt_medal)

        // writeStringList handles a null list itself, so no presence flag precedes it, and
        // createStringArrayList returns null for that case.
        parcel.writeStringList(private_tags)
        // A non-null list is written as flag 1, then its size, then each AXCarouselItem in turn.
        // An empty list gives 1, 0 and comes back as an empty list rather than null.
        parcel.writeInt(if (broadcast_map == null) 0 else 1).run {
            broadcast_map?.apply { parcel.writeInt(size); forEach { it.writeToParcel(parcel, flags) } }
        }
        // This bean is read back through parcelableCreator<ConfigOneTask>(), which must decode
        // what this nested writeToParcel produces.
        parcel.writeInt(if (config_one_task == null) 0 else 1).run {
            config_one_task?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (sticker == null) 0 else 1).run {
            sticker?.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (avatar_pendant == null) 0 else 1).run {
            avatar_pendant?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (medal == null) 0 else 1).run {
            medal?.writeToParcel(parcel, flags)
        }

        // A nullable Boolean takes one int when null and two otherwise: false is written as 1, 0
        // and true as 1, 1. The reader turns the second int into a Boolean by comparing it with 0.
        parcel.writeInt(if (is_auth_pub_mood == null) 0 else 1).run {
            is_auth_pub_mood?.apply { parcel.writeInt(if (this) 1 else 0) }
        }

        // 安謐禪修
        parcel.writeInt(if (is_mindfulness_trial == null) 0 else 1).run {
            is_mindfulness_trial?.apply { parcel.writeInt(if (this) 1 else 0) }
        }
        // 安謐禪修
        parcel.writeInt(if (is_open_mindfulness == null) 0 else 1).run {
            is_open_mindfulness?.apply { parcel.writeInt(if (this) 1 else 0) }
        }
        // 安謐禪修
        parcel.writeInt(if (mindfulness_setting_status == null) 0 else 1).run {
            mindfulness_setting_status?.apply { parcel.writeInt(if (this) 1 else 0) }
        }
        // This value carries no flag because writeString stores null itself. register_day, being
        // non-null, is written as a plain int.
        parcel.writeString(mindfulness_trial_expired_at)
        parcel.writeInt(register_day)
        // 日記本
        parcel.writeInt(if (is_open_diary_pwd == null) 0 else 1).run {
            is_open_diary_pwd?.apply { parcel.writeInt(if (this) 1 else 0) }
        }
        parcel.writeInt(if (ai_comment_data == null) 0 else 1).run {
            ai_comment_data?.writeToParcel(parcel, flags)
        }

        // Each nullable counter follows the flag-then-value pattern. view_post_cnt = 0 is written
        // as 1, 0 and read back as 0, while null is a single 0 read back as null, so zero and null
        // stay distinct.
        parcel.writeInt(if (collection_cnt == null) 0 else 1).run { collection_cnt?.let { parcel.writeInt(it) } }
        parcel.writeInt(if (private_tag_cnt == null) 0 else 1).run { private_tag_cnt?.let { parcel.writeInt(it) } }
        parcel.writeInt(if (post_cnt == null) 0 else 1).run { post_cnt?.let { parcel.writeInt(it) } }
        parcel.writeInt(if (like_post_cnt == null) 0 else 1).run { like_post_cnt?.let { parcel.writeInt(it) } }
        parcel.writeInt(if (collect_post_cnt == null) 0 else 1).run { collect_post_cnt?.let { parcel.writeInt(it) } }
        parcel.writeInt(if (view_post_cnt == null) 0 else 1).run { view_post_cnt?.let { parcel.writeInt(it) } }
        parcel.writeInt(if (follow_total_cnt == null) 0 else 1).run { follow_total_cnt?.let { parcel.writeInt(it) } }
        parcel.writeInt(if (member_quota_limit == null) 0 else 1).run {
            member_quota_limit?.let { it.writeToParcel(parcel, flags) }
        }
        // This is the last item in the stream and is consumed by the reader's final readString, so
        // any field appended later goes after it on both sides.
        parcel.writeString(createdAtStr)
    }
}
