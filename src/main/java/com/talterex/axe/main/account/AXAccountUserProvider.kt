/*
 * Binds the account page's user header card for a multi-type list adapter, and keeps one flag
 * recording whether the following list was opened. On each bind, convert branches on login state.
 * With a user, it fills the name, ID, counts, medal, avatar pendant and edit-button badge. Without
 * one, it resets the card to a login prompt. The membership icon and all click routes are then set
 * in both states, so every bind replaces listeners left by an earlier bind of the same holder.
 * Navigation goes through ARouter paths, and several clicks are wrapped in a LoginInterceptor.
 */
package com.talterex.axe.main.account

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.extension.setOnClickListener

class AXAccountUserProvider : BaseItemProvider<Any>() {


    /**
     * The view type is the layout resource id itself, the same value layoutId returns, so the type
     * and the inflated layout stay paired.
     */
    override val itemViewType: Int get() {

        return R.layout.item_account_user_card

    }

    override val layoutId: Int get() {

        return R.layout.item_account_user_card

    }

    /**
     * 是否点击了关注页面
     */
    private var clickOnTheAttentionPage: Int
        get() {
            // Lookup order is the in-memory store, then MMKV, then a registered data-source
            // supplier. Each later tier runs only while value is still null, and a hit from MMKV
            // or the supplier is written back so the next read finds it in memory.
            val key = GlobalKeys.CLICK_ON_THE_ATTENTION_PAGE
            AppGlobal.checkHasInit()
            var value: Any? = AppGlobal.mStore.getData(key.name)
            try {
                // 内存中没有时依次从 MMKV 和数据源读取，出错则移除该键
                if (value == null && mmkv.containsKey(key.name)) {
                    // The MMKV entry is read as text and parsed as JSON into an Int; a parse error
                    // jumps to the catch.
                    val decoded = GsonUtils.fromJson<Int>(mmkv.decodeString(key.name), object : TypeToken<Int>() {}.type)
                    AppGlobal.mStore.addData(key.name, decoded as Any)
                    value = decoded
                }
                if (value == null && AppGlobal.mDataSource.containsKey(key.name)) {
                    val source = AppGlobal.mDataSource[key.name]?.invoke()
                    if (source != null) {
                        AppGlobal.put(key, source)
                        // The supplier result is stored before this cast, so a non-Int result is
                        // written first, then the cast throws into the catch, which removes the
                        // key again.
                        value = source as Int
                    }
                }
            } catch (e: Exception) {
                // Any failure drops the key through AppGlobal.remove, and value keeps whatever it
                // held before the failing step.
                AppGlobal.remove(key)
            }
            // An absent value reads as 0; the only write in this file sets 1.
            return value as Int? ?: 0
        }
        set(value) {
            // Writes through AppGlobal.put, the same call the getter uses to cache a supplier
            // result.
            AppGlobal.put(GlobalKeys.CLICK_ON_THE_ATTENTION_PAGE, value)
        }

    override fun convert(helper: BaseViewHolder, data: Any) {

        // Every view is looked up on each bind because the holder may be recycled from an earlier
        // item.
        val imvAvatar = helper.getView<RadiusImageView>(R.id.imv_avatar)

        val imvAvatarPendant = helper.getView<RadiusImageView>(R.id.imv_avatar_pendant)

        val tvNickName = helper.getView<AppCompatTextView>(R.id.tv_name)

        val tvUserName = helper.getView<AppCompatTextView>(R.id.user_id)

        val followingCount = helper.getView<AppCompatTextView>(R.id.tv_following_count)

        val followerCount = helper.getView<AppCompatTextView>(R.id.tv_follower_count)

        val getLikeCount = helper.getView<AppCompatTextView>(R.id.tv_get_like_count)

        val imvUserIdentification = helper.getView<AppCompatImageView>(R.id.imv_user_identification)

        val imvAccountVip = helper.getView<AppCompatImageView>(R.id.imv_account_vip)

        val imvEditViewRedDot = helper.getView<View>(R.id.edit_view_red_dot)

        val ivMedal = helper.getView<RadiusImageView>(R.id.medal)

        val layoutIteraction = helper.getView<LinearLayoutCompat>(R.id.layout_iteraction)

        val btnEdit = helper.getView<RadiusButton>(R.id.imv_edit)

        val layoutSignIn = helper.getView<ConstraintLayout>(R.id.sign_layout)



        val linearLayoutFollowing = helper.getView<LinearLayoutCompat>(R.id.layout_following)

        val linearLayoutLine = helper.getView<LinearLayoutCompat>(R.id.line_mine_page)

        val linearLayoutFollower = helper.getView<LinearLayoutCompat>(R.id.layout_follower)

        // Both branches set the same views to opposite states, so a holder reused across a login
        // change keeps no stale content.
        if (AXUserManager.isLogin()) {

            // imUser may still be null, so each field falls back: text to null, counts to 0, and
            // let blocks are skipped. For example, a null cntFollowing becomes 0 and is formatted
            // by FormatUtil.IntegerToString(0).
            val imUser = AXUserManager.getLoginUser()

            tvNickName.text = imUser?.nickname

            imvAvatar.loadImage(imUser?.avatar, 72.dp, 72.dp)

            tvUserName.text = "ID: ${imUser?.username}"

            val followingCountStr = imUser?.cntFollowing ?: 0

            followingCount.text = FormatUtil.IntegerToString(followingCountStr)

            val followerCountStr = imUser?.cntFollower ?: 0

            followerCount.text = FormatUtil.IntegerToString(followerCountStr)

            val getLikeCountStr = imUser?.cntGetLike ?: 0

            getLikeCount.text = FormatUtil.IntegerToString(getLikeCountStr)

            imUser?.let {

                imvUserIdentification.isShow(it.isOfficial())

            }

            // The medal image loads only when the user has a medal. Its visibility is decided
            // later from the cover, but the click route is attached either way.
            ivMedal.also { view ->

                imUser?.medal?.let {

                    view.loadImage(it.cover, 20.dp, 20.dp)

                }

                view.setOnClickListener {

                    ARouter.getInstance()

                        .build("/axe/webview")

                        .withString("url", "https://h5.app.example/userLevelCentre/medal")

                        .withBoolean("isShowRightBtn", false)

                        .withString("title", "勋章中心")

                        .navigation(context)

                }

            }

            // Hidden first so a pendant from a previously bound user disappears. It is shown again
            // only when the transparent cover is non-empty, so null or an empty string keeps it
            // hidden.
            imvAvatarPendant.isShow(false)

            imUser?.avatar_pendant?.let {

                val transparentCover = it.transparent_cover

                if(transparentCover?.isNotEmpty() == true){

                    imvAvatarPendant.loadImage(transparentCover, 100.dp, 100.dp)

                    imvAvatarPendant.isShow(true)

                }

            }

            // The MineEdit badge view is reused if one exists and created otherwise, then anchored
            // centred on the red-dot view.
            val badgeView = BadgeManager2.getBadgeView(context, "MineEdit")

            (badgeView ?: BadgeManager2.createBadgeView(context, "MineEdit")).also {
                it.bindTarget(imvEditViewRedDot)
                    .setBadgeGravity(Gravity.CENTER)
            }

            layoutIteraction.isShow(true)

            btnEdit.isShow(true)

            linearLayoutLine.isShow(true)

            ivMedal.isShow(!imUser?.medal?.cover.isNullOrEmpty())

            // Copies the username captured at bind time, not one read at click time.
            tvUserName.setOnClickListener {

                CopyUtils.copyText(context, imUser?.username)

                ToastUtils.showShort("已复制")

            }

            // The uuid sent to the profile route is also the one captured at bind time.
            linearLayoutLine.setOnClickListener(LoginInterceptor()) {

                //跳转个人主页

                ARouter.getInstance()

                    .build("/axe/user")

                    .withString("id", imUser?.uuid)

                    .navigation()

            }

        } else {

            // The logged-out state hides the interaction row, edit button, medal, pendant and
            // profile row, and turns the ID line into a prompt that opens login.
            tvNickName.text = "点击头像登录"

            layoutIteraction.isShow(false)

            tvUserName.text = "解锁全部功能，发现更多好句子"

            tvUserName.setOnClickListener {

                ARouter.getInstance().build("/axe/login").navigation()

            }

            btnEdit.isShow(false)

            ivMedal.isShow(false)

            imvAvatarPendant.isShow(false)

            linearLayoutLine.isShow(false)

            imvAvatar.setImageResource(R.drawable.avatar_default)

        }

        // Set in both states from AXUserManager alone, independent of the bound user object.
        imvAccountVip.also {

            it.setImageResource(AXUserManager.getMemberIcon())

            it.isShow(AXUserManager.isMember())

        }

        // Reads the login user at click time, so the avatar passed to the editor is current even
        // if the card was bound earlier.
        imvAvatar.setOnClickListener(LoginInterceptor()) {

            val imUser = AXUserManager.getLoginUser()

            ARouter.getInstance()

                .build("/axe/editUserAvatar")

                .withString("avatarImageUrl", imUser?.avatar)

                .withBoolean("isMe", true)

                .navigation(context)

        }

        tvNickName.setOnClickListener(LoginInterceptor()) {

            //路由跳转到修改页面

            ARouter.getInstance().build("/axe/editUserInfo").navigation()

        }

        // Unlike the nickname, this listener has no interceptor; the button is made visible only
        // in the logged-in branch.
        btnEdit.setOnClickListener {

            // 加入路由跳转进入编辑页面

            ARouter.getInstance().build("/axe/editUserInfo").navigation()

        }

        imvAccountVip.setOnClickListener(LoginInterceptor()) {

            //友盟打点：我的页面点击VIP去除广告

            MobclickAgent.onEvent(context, "grp_member", "我的页面点击VIP去除广告")

            //路由跳转到会员中心

            ARouter.getInstance()

                .build("/axe/webview")

                .withString("url", "https://h5.app.example/vipCentreNew?vipType=vip")

                .withString("n2scene", "myPageClickOnVipToRemoveAds")

                .withString("title", "会员中心")

                .navigation(context)

        }

        // Navigation is sent before the EndSignIn badge is marked as shown.
        layoutSignIn.setOnClickListener(LoginInterceptor()) {

            //友盟打点：进入首页后点击签到

            MobclickAgent.onEvent(context, "do_sign_in_in_first_page")

            ARouter.getInstance()

                .build("/axe/pointTask")

                .withBoolean("autoSignIn", true)

                .navigation()

            // 签到视图消除就代表点击

            BadgeManager2.hasShowForFirstTime("EndSignIn")

        }

        // Records the flag as 1 before opening the following list.
        linearLayoutFollowing.setOnClickListener {

            //点击关注页面

            clickOnTheAttentionPage = 1

            ARouter.getInstance()

                .build("/axe/followerAll")

                .withString("type", "following")

                .navigation()

        }

        // Only the following tap touches the flag; this tap just navigates.
        linearLayoutFollower.setOnClickListener {

            ARouter.getInstance()

                .build("/axe/followerOrFans")

                .withString("type", "follower")

                .navigation()

        }

    }

}
