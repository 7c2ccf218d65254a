/*
 * Binds rows of a user list in which ad entries and real users share one item layout, and shows
 * either the ad view or the user section for each row. For user rows, a tap opens the "/axe/user"
 * route with the uuid and the row's position. The adapter's type decides what the button does:
 * follow or unfollow in search mode, or switch account. Both button actions disable the button,
 * enqueue an API call and enable the button again in onExecuted. On success, a follow updates the
 * counts and refreshes the list, while a switch hands the returned user to AXUserManager and
 * finishes the host activity.
 */
package com.talterex.axe.user

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.isShow
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.SimpleAdDelegateMultiAdapter
import com.talterex.axe.ads.AXFlowAdView
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

/**
 * type picks the button behaviour in convertNonAd; with a value other than the two constants, no
 * branch of the when runs and the button is not configured here.
 */
class SimpleUserAdapter(var type: String) : SimpleAdDelegateMultiAdapter() {
    companion object {
        const val TYPE_USER = "user" // 搜索用户
        const val TYPE_SWITCH_ACCOUNT = "switch_account" // 切换账号
    }

    /**
     * Every non-ad item uses one layout, because ad entries carried inside AXUser rows are shown
     * in the layout's own AXFlowAdView.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int = R.layout.item_user_simple

    override fun onCreateNonAdViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = SimpleUserViewHolder(parent.getItemView(R.layout.item_user_simple))

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        val user = item as AXUser
        val holder = helper as SimpleUserViewHolder
        val searchItemView = helper.getView<ConstraintLayout>(R.id.layout_search_user_item)
        val adView = helper.getView<AXFlowAdView>(R.id.layout_ad)
        // Set before the branch, so it applies to ad rows as well as user rows.
        holder.getView<View>(R.id.imv_user_identification).isShow(user.isOfficial() == true)

        // Both views are toggled in each branch because recycled holders may still show the other
        // state.
        if (user.contentType != null && user.contentType == "ad"){
            searchItemView.isShow(false)
            adView.isShow(true)
            val n2ads = user.n2ads
            if (n2ads != null){
                SplashManager.onLog(AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, n2ads)
                adView.setAdData(n2ads, AdN2Type.INFORMATION_FLOW_AD)
                adView.setOnClose {
                    // The position is looked up when the ad is closed rather than captured at bind
                    // time, since earlier removals shift indices; a negative result means the item
                    // is already gone.
                    val current = getItemPosition(item)
                    if (current >= 0) removeAt(current)
                }
            }
        } else {
            searchItemView.isShow(true)
            adView.isShow(false)
            // 用户信息
            holder.tv_nick_name.text = user.nickname
            holder.imv_avatar.loadImage(user.avatar)
            FormatUtil.IntegerToString(user.cntPost ?: 0)
            FormatUtil.IntegerToString(user.cntCollection ?: 0)
            FormatUtil.IntegerToString(user.cntFollowing ?: 0)
            FormatUtil.IntegerToString(user.cntFollower ?: 0)

            holder.tv_id.text = "ID：${user.username}"

            // 点击条目进入用户详情
            holder.itemView.setOnClickListener {
                ARouter.getInstance()
                    .build("/axe/user")
                    .withString("id", user.uuid)
                    .withInt("position", holder.adapterPosition)
                    .navigation(ActivityUtils.getActivityByContext(context), AXDetailUserActivity.REQUEST_CODE_DETAIL_USER)
            }

            when (type) {
                TYPE_USER -> {
                    // The follow button is hidden on the row for the signed-in user's own account.
                    holder.bt_follow.isShow(!AXUserManager.isMe(user.uuid))

                    if (user.isFollowed == true) {
                        holder.bt_follow.setPositive(false)
                        holder.bt_follow.text = "已关注"
                    } else {
                        holder.bt_follow.setPositive(true)
                        holder.bt_follow.text = "+ 关注"
                    }
                    //关注或取消关注
                    holder.bt_follow.setOnClickListener {
                        // 1 means follow and -1 means unfollow, and the same number is used as the
                        // count delta; for example, unfollowing a user with 10 followers leaves 9.
                        val value = if (user.isFollowed == true) -1 else 1
                        // Blocks repeated taps until onExecuted runs for this request.
                        holder.bt_follow.isClickable = false
                        MainApplication.getInstance().apiService.followUser(user.uuid, value).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            override fun onExecuted(call: Call<AXResponse<Any>>) {
                                holder.bt_follow.isClickable = true
                            }

                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                if (value == 1) {
                                    MobclickAgent.onEvent(context, "do_followUser");
                                } else {
                                    MobclickAgent.onEvent(context, "do_unfollowUser");
                                }
                                // Adjusts the following count of the globally stored current user;
                                // if that user or its count is null, nothing is added.
                                AppGlobal.get<AXUser>(GlobalKeys.USER)?.cntFollowing = AppGlobal.get<AXUser>(GlobalKeys.USER)?.cntFollowing?.plus(value)
                                EventBus.getDefault().post(BaseMessageEvent("user_info_updated_event", null))
                                // A null follower count is treated as 0 before the delta is
                                // applied.
                                user.cntFollower = (user.cntFollower ?: 0) + value
                                user.isFollowed = value == 1
                                // A full refresh rebinds the button text and style from the
                                // updated isFollowed.
                                notifyDataSetChanged()
                            }
                        })
                    }
                }
                TYPE_SWITCH_ACCOUNT -> {
                    // In this mode the button is always shown, unlike the own-account check in
                    // search mode.
                    holder.bt_follow.visibility = View.VISIBLE
                    holder.imv_account_vip.setImageResource(user.getMemberIcon())
                    holder.imv_account_vip.isShow(user.isMember())

                    holder.bt_follow.text = "切换账号"

                    holder.bt_follow.setOnClickListener {
                        holder.bt_follow.isClickable = false
                        Loader.showLoading(context)
                        MainApplication.getInstance().apiService.switchToAccount(user.uuid).enqueue(object : AXRetrofitCallback<AXResponse<AXUser>>() {
                            override fun onExecuted(call: Call<AXResponse<AXUser>>) {
                                holder.bt_follow.isClickable = true
                                Loader.stopLoading()
                            }

                            override fun onRspCode2000(rsp: AXResponse<AXUser>) {
                                Loader.stopLoading()
                                AXUserManager.switchAccount(rsp.data)
                                // Closes the screen hosting the list once the account has been
                                // switched.
                                ActivityUtils.getActivityByContext(context)?.finish()
                            }
                        })
                    }
                }
            }
        }
    }

}
