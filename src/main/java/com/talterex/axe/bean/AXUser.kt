/*
 * Holds one user's profile as decoded from JSON by Gson, with helpers that turn raw string fields
 * into flags and drawable ids for the UI. Role, gender, official status and membership are all
 * read from plain strings: roleh, gender and official status by exact match, membership tiers by
 * substring checks on memberType. The level methods map level_info.level to drawables, and
 * getTodayIsBirthday parses birthday against the device clock. getMemberIcon depends on the order
 * of the membership checks. The helpers only read fields and keep no state between calls.
 */
package com.talterex.axe.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renroria.lib_res.R
import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.ads.splashAd.UserBuyMetaBean
import com.talterex.axe.main.cate.AXCarouselItem
import kotlinx.parcelize.Parcelize
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

@Parcelize
data class AXUser(

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("username")
    var username: String?,

    @SerializedName("nickname")
    var nickname: String?,

    @SerializedName("avatar")
    var avatar: String?,

    @SerializedName("gender")
    var gender: String?,

    @SerializedName("intro")
    var intro: String?,

    @SerializedName("mobile")
    var mobile: String?,

    @SerializedName("email")
    var email: String?,

    @SerializedName("qq")
    var qq: String?,

    @SerializedName("wechat")
    var wechat: String?,

    @SerializedName("birthday")
    var birthday: String?,

    @SerializedName("region")
    var region: String?,

    @SerializedName("cntPost")
    var cntPost: Int?,

    @SerializedName("cntLike")
    var cntLike: Int?,

    @SerializedName("cntCollect")
    var cntCollect: Int?,

    @SerializedName("cntCollection")
    var cntCollection: Int?,

    @SerializedName("cntFollowing")
    var cntFollowing: Int?,

    @SerializedName("cntFollower")
    var cntFollower: Int?,

    @SerializedName("cntGetLike")
    var cntGetLike: Int?,

    @SerializedName("followStatus")
    var followStatus: Int?,

    @SerializedName("isFollowed")
    var isFollowed: Boolean?,

    @SerializedName("token")
    var token: String?,

    @SerializedName("canSwitchAccount")
    val canSwitchAccount: Boolean?,

    @SerializedName("mainAccountUuid")
    var mainAccountUuid: String?,

    @SerializedName("memberType")
    var memberType: String?,

    @SerializedName("removeSplashAd")
    var removeSplashAd: Boolean?,

    @SerializedName("removeDetailAd")
    var removeDetailAd: Boolean?,

    @SerializedName("userAuthority")
    var authority: AXUserAuthority?,

    @SerializedName("personalRecommendation")
    var personalRecommendStatus: Int?,

    var clientId: String?,

    @SerializedName("position")
    var position: String?,

    @SerializedName("interest_tags")
    var interest_tags: String?,

    @SerializedName("extra_data")
    var extraData: ExtraDataUser?,

    @SerializedName("contentType")
    var contentType: String? = null,

    @SerializedName("n2ads")
    var n2ads: SplashDataBean? = null,

    //官方V标，值为 offical_cert 时视为官方账号
    @SerializedName("offical_identity")
    var officalIdentity: String?,

    //等级部分
    @SerializedName("level_info")
    var level_info: LevelInfoBean?,
    @SerializedName("cnt_medal")
    var cnt_medal: String?,
    @SerializedName("private_tags")
    var private_tags: ArrayList<String>?,//用户标签

    @SerializedName("broadcast_map")
    var broadcast_map: ArrayList<AXCarouselItem>?,

    @SerializedName("config_one_task")
    var config_one_task: ConfigOneTask?,

    //小动效表情
    @SerializedName("sticker")
    var sticker: AXMoodStickerBean?,

    //头像挂件
    @SerializedName("avatar_pendant")
    var avatar_pendant: AXAvatarPendantBean?,

    @SerializedName("medal")
    var medal: AXMedalBean?,

    /**
     * 发布说说权限，默认是 true
     */
    @SerializedName("is_auth_pub_mood")
    var is_auth_pub_mood: Boolean? = true,

    //是否试用修行
    @SerializedName("is_mindfulness_trial")
    var is_mindfulness_trial: Boolean?,
    //正念试用到期时间
    @SerializedName("mindfulness_trial_expired_at")
    var mindfulness_trial_expired_at: String?,
    //是否开启修行
    @SerializedName("is_open_mindfulness")
    var is_open_mindfulness: Boolean?,
    //修行首页设置状态
    @SerializedName("mindfulness_setting_status")
    var mindfulness_setting_status: Boolean?,

    //账号个人统计日期
    @SerializedName("register_day")
    var register_day: Int?,
    @SerializedName("clear_at")
    var clear_at: String?,

    //日记本是否开启密码
    @SerializedName("is_open_diary_pwd")
    var is_open_diary_pwd: Boolean?,

    //日记本AI评论
    @SerializedName("ai_comment_data")
    var ai_comment_data: AiCommentDataBean?,

    //账号角色
    @SerializedName("baseRole")
    var baseRole: String?,

    @SerializedName("bot_model_uuid")
    var bot_model_uuid: String?,

    var collection_cnt: Int?,
    var private_tag_cnt: Int?,
    var post_cnt: Int?,
    var like_post_cnt: Int?,
    var collect_post_cnt: Int?,
    var view_post_cnt: Int?,
    var follow_total_cnt: Int?,
    var member_quota_limit: MemberQuotaLimit?,//会员额外的权益

    var createdAtStr: String?,

    var user_0_buy_meta: UserBuyMetaBean?

) : Parcelable {

    // True only when baseRole equals "ai_opru" exactly, with case counting. Null or empty gives
    // false. The three role checks test one field against different strings, so at most one of
    // them is true for a user.
    fun isAiBaseRole() : Boolean{
        if (!baseRole.isNullOrEmpty()){
            return baseRole == "ai_opru" // AI 角色
        }
        return false
    }

    // Uses equality, not containment, so "ai_opru" does not count as "opru" here.
    fun isJuzikongRobot() : Boolean{
        if (!baseRole.isNullOrEmpty()){
            return baseRole == "opru" // Bot 角色
    }
    return false
    }

    //官方账号
    fun isJuzikongtvStaff() : Boolean{
    // Only the exact value "staff" matches. "Staff" returns false.
    if (!baseRole.isNullOrEmpty()){
        return baseRole == "staff" // staff 角色
    }
    return false
}


    // Any other value, such as "unknown" or "Male", returns false.
    fun isHaveGender() : Boolean{
        if (!gender.isNullOrEmpty()){
            return gender == "male" || gender == "female"
        }
        return false
    }

    fun isOfficial() : Boolean{
        // The elvis returns false for a null officalIdentity before comparing. The match is exact
        // and case-sensitive.
        return (officalIdentity ?: return false) == "offical_cert"
    }

    // 获取等级图片
    fun getLvImageUrl() : Int{
        // The level is a String. "1" to "8" pick their icon, and a null level_info, a null level,
        // "0", "9" or "10" all fall back to the level 1 icon.
        return when(level_info?.level){
            "1" -> R.drawable.ic_level_1
            "2" -> R.drawable.ic_level_2
            "3" -> R.drawable.ic_level_3
            "4" -> R.drawable.ic_level_4
            "5" -> R.drawable.ic_level_5
            "6" -> R.drawable.ic_level_6
            "7" -> R.drawable.ic_level_7
            "8" -> R.drawable.ic_level_8
            else -> R.drawable.ic_level_1
        }
    }

    fun getLvImageMineUrl() : Int{
        // Same mapping as getLvImageUrl but with the mine drawable set. Both must change together
        // when levels are added.
        return when(level_info?.level){
            "1" -> R.drawable.ic_level_mine_1
            "2" -> R.drawable.ic_level_mine_2
            "3" -> R.drawable.ic_level_mine_3
            "4" -> R.drawable.ic_level_mine_4
            "5" -> R.drawable.ic_level_mine_5
            "6" -> R.drawable.ic_level_mine_6
            "7" -> R.drawable.ic_level_mine_7
            "8" -> R.drawable.ic_level_mine_8
            else -> R.drawable.ic_level_mine_1
        }
    }

    // 今天是否是生日
    fun getTodayIsBirthday() : Boolean{
        // Null or empty means no birthday. Other text that does not start with a yyyy-MM-dd date
        // counts as no birthday too.
        if (birthday.isNullOrEmpty()){
            return false
        }
        // 将 birthday 字符串转换为 Date 对象
        val birthdayDate = try {
            // SimpleDateFormat is lenient by default, so "2000-02-30" parses as 1 March and then
            // matches on 1 March.
            SimpleDateFormat("yyyy-MM-dd").parse(birthday!!)
        } catch (e: ParseException) {
            // Only ParseException is caught. A null result from parse also reaches the elvis and
            // returns false.
            null
        } ?: return false //如果为空null

        // Both calendars use the default time zone. The parsed date is local midnight and is
        // compared against the device's local today.
        val birthdayCalendar = Calendar.getInstance()
        birthdayCalendar.time = birthdayDate

        // 获取当前日期
        val todayCalendar = Calendar.getInstance()

        // 比较月份和日期
        val birthdayMonth = birthdayCalendar.get(Calendar.MONTH)
        val birthdayDay = birthdayCalendar.get(Calendar.DAY_OF_MONTH)
        val todayMonth = todayCalendar.get(Calendar.MONTH)
        val todayDay = todayCalendar.get(Calendar.DAY_OF_MONTH)

        // Only month and day are compared, and the year is ignored. A birthday of "2000-02-29"
        // matches only on 29 February, so non-leap years never return true.
        return birthdayMonth == todayMonth && birthdayDay == todayDay
    }

    // 用户是否开过会员 是true 否false
    fun isMember() : Boolean{
        // Any non-empty memberType counts, even one containing neither "VIP" nor "permanent".
        if (memberType.isNullOrEmpty()){
            return false
        }
        return true
    }

    // 判断是否是超级会员
    fun isSuperMember() : Boolean{
        if (memberType == null){
            return false
        }

        // "SVIP" contains "VIP", so any value containing "SVIP" returns true, such as
        // "SVIP_PERMANENT". isCommonMember rejects exactly these values, so the two are never both
        // true.
        if (memberType!!.contains("VIP") && memberType!!.contains("SVIP")){
            return true
        }else{
            return false
        }
    }

    // 是否永久会员
    fun isPermanentMember(): Boolean {
        if (memberType == null) return false

        // Matches only all-lowercase or all-uppercase text, so "Permanent" returns false. This
        // check does not look at VIP or SVIP, so a value can be permanent and also super or
        // common.
        return memberType!!.contains("permanent") || memberType!!.contains("PERMANENT")
    }

    //普通会员
    fun isCommonMember() :Boolean{
        if (memberType == null){
            return false
        }

        // "VIP_permanent" is both common and permanent.
        if (memberType!!.contains("VIP")&& !memberType!!.contains("SVIP")){
            return true
        }else{
            return false
        }
    }

    // 判断当前用户的会员类型，获取不同图标。
    fun getMemberIcon(): Int =
        when {
            // The order decides the icon. "SVIP_PERMANENT" gets the super icon, and
            // "VIP_PERMANENT" gets the permanent one. Null, empty and every other value fall
            // through to the ordinary icon.
            this.isSuperMember() -> R.drawable.ic_account_super_member
            this.isPermanentMember() -> R.drawable.ic_account_ordinary_permanent_member
            else -> R.drawable.ic_account_ordinary_member
        }


    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}
