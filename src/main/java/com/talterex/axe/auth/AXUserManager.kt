/*
 * Keeps the signed-in AXUser in the AppGlobal store under GlobalKeys.USER and answers login,
 * membership, feature and ad questions from that one cached object. login and switchAccount store
 * the user and token first, then start the check-in, stats and profile requests. Those requests
 * run only while a user is present. GetStatsCallback and RefreshUserInfoCallback later write their
 * results back into the same store. logout clears the user and token only after the push checkout
 * request finishes, whether it succeeds or fails. Every getter reads AppGlobal again on each call,
 * so results follow the latest stored user.
 */
package com.talterex.axe.auth

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.renroria.lib_res.R
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXStats
import com.talterex.axe.bean.AXUser
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.toJSONObject
import com.talterex.axe.mp.AXUniMPManager
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXUserManager {
    companion object {
        var diaryIsUnlock: Boolean = false

        fun getLoginUser(): AXUser? {
            return AppGlobal.get(GlobalKeys.USER)
        }

        /**
         * The JvmName on both accessors gives Java callers loginUser() and loginUser(value).
         * Without it they would be getLoginUser/setLoginUser, which clash with the functions of
         * the same names in this companion. Both accessors just delegate to those functions.
         */
        var loginUser: AXUser?
            @JvmName("loginUser") get() = getLoginUser()
            @JvmName("loginUser") set(value) = setLoginUser(value)

        /**
         * Besides storing the user, this refreshes the gender and birthday badges and posts
         * user_info_updated_event so listeners redraw. updateUserStats writes the same key
         * directly and does neither.
         */
        fun setLoginUser(user: AXUser?) {
            AppGlobal.put(GlobalKeys.USER, user)
            BadgeManager2.refreshBadge("MineEditGender")
            BadgeManager2.refreshBadge("MineEditBirthday")
            EventBus.getDefault().post(BaseMessageEvent("user_info_updated_event", ""))
        }

        //检测是否已登录 true:已登录 false:未登录
        fun isLogin(): Boolean = getLoginUser() != null

        /**
         * 是否开通圈子权限
         */
        fun isCircleActivation(): Boolean = isLogin() && (getLoginUser()?.is_auth_pub_mood ?: true)

        fun isOpenDiaryPwd(): Boolean = isLogin() && (getLoginUser()?.is_open_diary_pwd ?: false)

        fun isMe(uuid: String?): Boolean {
            val loginUser = getLoginUser()
            // A null uuid on either side gives false, so two users without uuids are never treated
            // as the same.
            return loginUser != null && uuid != null && loginUser.uuid == uuid
        }

        fun isMe(user: AXUser?): Boolean = isMe(user?.uuid)

        /**
         * An empty memberType string counts as not a member, and so does a null one.
         */
        fun isMember(): Boolean = isLogin() && (getLoginUser()?.memberType?.isEmpty() == false)

        fun isNeedShowMindfulnessDialog(): Boolean {
            if (isMember()) return false
            // True only when is_mindfulness_trial is explicitly false and the expiry is null or
            // empty. A null trial flag gives false, so the dialog is not shown before stats
            // arrive.
            return getLoginUser()?.is_mindfulness_trial == false && getLoginUser()?.mindfulness_trial_expired_at.isNullOrEmpty()
        }

        fun isMindfulnessTrial(): Boolean {
            return isLogin() && (getLoginUser()?.is_mindfulness_trial ?: false)
        }

        fun isOpenMindfulness(): Boolean {
            return isLogin() && (getLoginUser()?.is_open_mindfulness ?: false)
        }

        fun isMindfulnessSettingStatus(): Boolean {
            return isLogin() && (getLoginUser()?.mindfulness_setting_status ?: false)
        }

        fun isSuperMember(): Boolean {
            // Since "SVIP" itself contains "VIP", any memberType containing "SVIP" passes both
            // checks. Example: "SVIP" gives true, "VIP" gives false.
            return isLogin() && (getLoginUser()?.memberType?.let { it.contains("VIP") && it.contains("SVIP") } ?: false)
        }

        fun isPermanentMember(): Boolean {
            return isLogin() && (getLoginUser()?.memberType?.let { it.contains("permanent") || it.contains("PERMANENT") } ?: false)
        }

        fun getMemberIcon(): Int {
            // Super is tested before permanent, so an SVIP permanent user gets the super icon.
            // Non-members and logged-out users fall through to the ordinary member icon.
            return if (isSuperMember()) {
                R.drawable.ic_account_super_member
            } else if (isPermanentMember()) {
                R.drawable.ic_account_ordinary_permanent_member
            } else {
                R.drawable.ic_account_ordinary_member
            }
        }

        fun isCommonMember(): Boolean {
            // The complement of isSuperMember among VIP types. "VIP" gives true, while "SVIP" or
            // "VIP,SVIP" gives false.
            return isLogin() && (getLoginUser()?.memberType?.let { it.contains("VIP") && !it.contains("SVIP") } ?: false)
        }

        fun hasBindMobile(): Boolean {
            val user = getLoginUser()
            // This does not check isLogin. With no user the mobile is null, and TextUtils.isEmpty
            // treats that as empty, so the result is false.
            return !TextUtils.isEmpty(user?.mobile)
        }

        fun refreshUserInfo() {
            if (isLogin()) {
                // The profile response is handled by RefreshUserInfoCallback. Logged-out calls
                // send nothing.
                MainApplication.instance.apiService.getProfile().enqueue(RefreshUserInfoCallback())
            }
        }

        /**
         * 是否去除开屏广告
         */
        fun removeSplashAd(): Boolean {
            if (isLogin()) {
                val user = getLoginUser()
                 if (user != null) {
                     val removeSplashAd = user.removeSplashAd
                     // A null flag is treated as false, so ads stay on until the server explicitly
                     // sets it.
                     if (removeSplashAd != null && removeSplashAd) {
                         return true
                     }
                 }
            }
            return false
        }

        /**
         * 是否去除详情广告
         */
        fun removeDetailAd(): Boolean {
            if (isLogin()) {
                val user = getLoginUser()
                 if (user != null) {
                     val removeDetailAd = user.removeDetailAd
                     // Same rule as removeSplashAd: only an explicit true removes the ad.
                     if (removeDetailAd != null && removeDetailAd) {
                         return true
                     }
                 }
            }
            return false
        }

        fun login(user: AXUser) {
            // USER and ACCESS_TOKEN must be stored before the calls below. getStats and
            // refreshUserInfo send only when isLogin sees the stored user.
            AppGlobal.put(GlobalKeys.USER, user)
            AppGlobal.put(GlobalKeys.ACCESS_TOKEN, user.token)
            checkIn()
            getStats()
            BadgeManager2.refreshBadge("MineEditGender")
            BadgeManager2.refreshBadge("MineEditBirthday")
            EventBus.getDefault().post(BaseMessageEvent("user_login_event", null))
            // Only this entry point notifies the mini-program side. switchAccount(user) skips this
            // event.
            AXUniMPManager.sendUniMPEvent("event_login", user.toJSONObject())
            refreshUserInfo() //表示先登录，再重新拿一次用户返回状态下的用户信息
        }

        fun logout() {
            val deviceBrand = AppGlobal.get<String>(GlobalKeys.DEVICE_BRAND)
            val deviceModel = AppGlobal.get<String>(GlobalKeys.DEVICE_MODEL)
            val osType = AppGlobal.get<String>(GlobalKeys.DEVICE_OS_TYPE)
            val osModel = AppGlobal.get<String>(GlobalKeys.DEVICE_ROM_TYPE)
            val appPlatform = AppGlobal.get<String>(GlobalKeys.APP_PLATFORM)
            val appClient = AppGlobal.get<String>(GlobalKeys.APP_CLIENT)
            val appVersionName = AppGlobal.get<String>(GlobalKeys.APP_VERSION_NAME)
            val devicePushId = AppGlobal.get<String>(GlobalKeys.DEVICE_PUSH_ID)
            val devicePushTarget = AppGlobal.get<String>(GlobalKeys.DEVICE_PUSH_TARGET)
            // Null device values are sent as empty strings. The user stays logged in locally until
            // this call completes.
            MainApplication.instance.apiService.pushCheckout(deviceBrand ?: "", deviceModel ?: "", osType ?: "", osModel ?: "", appPlatform ?: "", appClient ?: "", appVersionName ?: "", devicePushId ?: "", devicePushTarget ?: "").enqueue(object : Callback<AXResponse<Any>> {
                override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                    // Both callbacks clear the same keys, so logout finishes locally even when the
                    // request fails. Nothing is posted on the event bus here.
                    AppGlobal.remove(GlobalKeys.USER)
                    AppGlobal.remove(GlobalKeys.ACCESS_TOKEN)
                }

                override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {
                    AppGlobal.remove(GlobalKeys.USER)
                    AppGlobal.remove(GlobalKeys.ACCESS_TOKEN)
                }
            })
        }

        /**
         * Does the same steps as login, with the badge refresh moved earlier and no mini-program
         * event.
         */
        fun switchAccount(user: AXUser) {
            AppGlobal.put(GlobalKeys.USER, user)
            BadgeManager2.refreshBadge("MineEditGender")
            BadgeManager2.refreshBadge("MineEditBirthday")
            AppGlobal.put(GlobalKeys.ACCESS_TOKEN, user.token)
            checkIn()
            getStats()
            EventBus.getDefault().post(BaseMessageEvent("user_login_event", null))
            refreshUserInfo() //表示先登录，再重新拿一次用户返回状态下的用户信息
        }

        /**
         * 切回主账号，成功后以服务器返回的账号切换登录态再回调onSuccess
         */
        fun switchAccount(mainAccountUuid: String, onSuccess: () -> Unit) {
            MainApplication.instance.apiService.switchToMainAccount(mainAccountUuid)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXUser>>() {
                    // onSuccess runs only from this code-2000 path, after the returned user has
                    // replaced the stored one. No other outcome calls it here.
                    override fun onRspCode2000(rsp: AXResponse<AXUser>) {
                        switchAccount(rsp.data)
                        onSuccess()
                    }
                })
        }

        fun checkIn() {
            val deviceBrand = AppGlobal.get<String>(GlobalKeys.DEVICE_BRAND)
            val deviceModel = AppGlobal.get<String>(GlobalKeys.DEVICE_MODEL)
            val osType = AppGlobal.get<String>(GlobalKeys.DEVICE_OS_TYPE)
            val osModel = AppGlobal.get<String>(GlobalKeys.DEVICE_ROM_TYPE)
            val appPlatform = AppGlobal.get<String>(GlobalKeys.APP_PLATFORM)
            val appClient = AppGlobal.get<String>(GlobalKeys.APP_CLIENT)
            val appVersionName = AppGlobal.get<String>(GlobalKeys.APP_VERSION_NAME)
            val devicePushId = AppGlobal.get<String>(GlobalKeys.DEVICE_PUSH_ID)
            val devicePushTarget = AppGlobal.get<String>(GlobalKeys.DEVICE_PUSH_TARGET)
            val oaid = AppGlobal.get<String>(GlobalKeys.OAID)
            // Every gathered value, including the push id and oaid, is written to the error log
            // before the null check.
            Log.e("pushCheckIn", "deviceBrand:$deviceBrand, deviceModel:$deviceModel, osType:$osType, osModel:$osModel, n2p:$appPlatform, n2c:$appClient, n2v:$appVersionName, deviceId:$devicePushId, pushTarget:$devicePushTarget, oaid:$oaid")
            // Only register with the push service once a push id is known
            if (devicePushId != null) {
                // The push id is passed without a default because the check above guarantees it is
                // non-null. Other null values become empty strings.
                MainApplication.instance.apiService.pushCheckIn(deviceBrand ?: "", deviceModel ?: "", osType ?: "", osModel ?: "", appPlatform ?: "", appClient ?: "", appVersionName ?: "", devicePushId, devicePushTarget ?: "", oaid ?: "")
                    .enqueue(object : Callback<AXResponse<Any>> {
                        // Both callbacks are empty. The check-in result is ignored and never
                        // retried.
                        override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                        }

                        override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {
                        }
                    })
            }
        }

        fun getStats() {
            if (isLogin()) {
                // GetStatsCallback receives the result, presumably feeding updateUserStats.
                // Nothing is sent while logged out.
                MainApplication.instance.apiService.getStats().enqueue(GetStatsCallback())
            }
        }

        internal fun updateUserStats(stats: AXStats) {
            // Copies stats fields onto the cached AXUser in place, then stores it again. With no
            // logged-in user every assignment is skipped and null is put under USER.
            val user = getLoginUser()
            // memberType is overwritten here, so isMember and the icon checks change after a stats
            // refresh. No badge refresh or update event follows.
            user?.memberType = stats.memberType
            user?.cntFollower = stats.cntFollower
            user?.cntFollowing = stats.cntFollowing
            user?.cntCollect = stats.cntCollect
            user?.cntCollection = stats.cntCollection
            user?.cntGetLike = stats.cntGetLike
            user?.cntLike = stats.cntLike
            user?.cntPost = stats.cntPost
            user?.level_info = stats.level_info
            user?.cnt_medal = stats.cnt_medal
            user?.private_tags = stats.private_tags
            user?.broadcast_map = stats.broadcast_map
            user?.config_one_task = stats.config_one_task
            user?.sticker = stats.sticker
            user?.avatar_pendant = stats.avatar_pendant
            user?.medal = stats.medal
            // A null in stats overwrites the stored value. For is_auth_pub_mood,
            // isCircleActivation then reads that null as activated.
            user?.is_auth_pub_mood = stats.is_auth_pub_mood
            user?.is_mindfulness_trial = stats.is_mindfulness_trial
            user?.mindfulness_trial_expired_at = stats.mindfulness_trial_expired_at
            user?.is_open_mindfulness = stats.is_open_mindfulness
            user?.mindfulness_setting_status = stats.mindfulness_setting_status
            user?.register_day = stats.register_day
            user?.is_open_diary_pwd = stats.is_open_diary_pwd
            user?.ai_comment_data = stats.ai_comment_data
            user?.collection_cnt = stats.collection_cnt
            user?.private_tag_cnt = stats.private_tag_cnt
            user?.post_cnt = stats.post_cnt
            user?.like_post_cnt = stats.like_post_cnt
            user?.collect_post_cnt = stats.collect_post_cnt
            user?.view_post_cnt = stats.view_post_cnt
            user?.follow_total_cnt = stats.follow_total_cnt
            user?.member_quota_limit = stats.member_quota_limit
            user?.createdAtStr = stats.createdAtStr
            // Puts the mutated object back explicitly instead of relying on in-place changes
            // alone.
            AppGlobal.put(GlobalKeys.USER, user)
        }

        fun copyUserAndDeviceInfo(context: Context) {
            val userId = getLoginUser()?.uuid
            val userName = getLoginUser()?.username
            val nickname = getLoginUser()?.nickname

            val deviceBrand = AppGlobal.get<String>(GlobalKeys.DEVICE_BRAND)
            val deviceModel = AppGlobal.get<String>(GlobalKeys.DEVICE_MODEL)
            val osType = AppGlobal.get<String>(GlobalKeys.DEVICE_OS_TYPE)
            val osModel = AppGlobal.get<String>(GlobalKeys.DEVICE_ROM_TYPE)

            val appVersionName = AppGlobal.get<String>(GlobalKeys.APP_VERSION_NAME)
            val devicePushId = AppGlobal.get<String>(GlobalKeys.DEVICE_PUSH_ID) ?: ""
            val pushTarget = AppGlobal.get<String>(GlobalKeys.DEVICE_PUSH_TARGET)

            // Only the push id and this device id default to "". Other null values render as the
            // text "null" in the copied string.
            val deviceId = AppGlobal.get<String>(GlobalKeys.DEVICE_UMID) ?: ""

            val stringBuilder = StringBuilder()
            // User id, username and nickname lines are added only when logged in. Device lines are
            // always added.
            if (isLogin()) {
                stringBuilder.append("用户ID：$userId\n")
                stringBuilder.append("用户名：$userName\n")
                stringBuilder.append("昵称：$nickname\n")
            }
            stringBuilder.append("设备ID：$deviceId\n")
            stringBuilder.append("设备厂商：$deviceBrand\n")
            stringBuilder.append("设备型号：$deviceModel\n")
            stringBuilder.append("OS版本：$osType\n")
            stringBuilder.append("ROM型号：$osModel\n")
            stringBuilder.append("句子控版本：$appVersionName\n")
            stringBuilder.append("推送平台：$pushTarget\n")
            // The last line has no trailing newline, so the copied text ends cleanly.
            stringBuilder.append("推送ID：$devicePushId")
            CopyUtils.copyText(context, stringBuilder.toString())
            // The success toast is shown unconditionally after copyText, regardless of its result.
            ToastUtils.showShort("用户信息复制成功")
        }
    }
}
