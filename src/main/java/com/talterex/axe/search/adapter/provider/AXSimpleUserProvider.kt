/*
 * Binds one user row in a mixed list: the avatar, nickname, official badge, ID line and a follow
 * button. A tap on the row logs the click and opens the user detail screen for a result, passing
 * the user's uuid and the adapter position. A tap on the follow button sends a follow (1) or
 * unfollow (-1) request. On a 2000 response it shifts the global current user's following count
 * and posts user_info_updated_event. It then flips the item's isFollowed, changes its follower
 * count and redraws the whole list.
 */
package com.talterex.axe.search.adapter.provider

import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.isShow
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.log.AXLogger
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import com.talterex.axe.user.AXDetailUserActivity
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

/**
 * 用户条目（头像、昵称、ID 与关注按钮）
 */
class AXSimpleUserProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() {
        // The view type is the hash code of the UserSimple value, so it is the same on every call.
        return AXItemType.UserSimple.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_user_simple
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflates the same layout as layoutId into the typed holder, which convert's cast on
        // helper depends on.
        return AXSimpleUserViewHolder(
            parent.getItemView(
                R.layout.item_user_simple
            )
        )
    }

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // The item must carry an AXUser; a null payload throws here.
        val user = data.getData<AXUser>()!!
        val holder = helper as AXSimpleUserViewHolder
        holder.tv_nick_name.text = user.nickname
        // An avatar load is started only when an avatar string is present.
        if (!user.avatar.isNullOrEmpty()) {
            holder.imv_avatar.loadImage(user.avatar)
        }
        holder.imv_user_identification.isShow(user.isOfficial())
        FormatUtil.IntegerToString(user.cntPost ?: 0)
        FormatUtil.IntegerToString(user.cntCollection ?: 0)
        FormatUtil.IntegerToString(user.cntFollowing ?: 0)
        FormatUtil.IntegerToString(user.cntFollower ?: 0)
        holder.tv_id.text = "ID：" + user.username

        holder.itemView.setOnClickListener {
            AXLogger.reportClick(data.itemContext)
            ARouter.getInstance().build("/axe/user")
                .withString("id", user.uuid)
                .withInt("position", holder.adapterPosition)
                .navigation(
                    ActivityUtils.getActivityByContext(context),
                    AXDetailUserActivity.REQUEST_CODE_DETAIL_USER
                )
        }

        // A null isFollowed counts as not followed, so the button shows the positive +关注 state.
        if (user.isFollowed == true) {
            holder.bt_follow.setPositive(false)
            holder.bt_follow.text = "已关注"
        } else {
            holder.bt_follow.setPositive(true)
            holder.bt_follow.text = "+关注"
        }
        holder.bt_follow.setOnClickListener {
            // ref is the signed change, 1 to follow and -1 to unfollow. The same number is sent to
            // the server and added to both counts below, e.g. cntFollower 5 with ref -1 becomes 4.
            var ref = if (user.isFollowed == true) {
                -1
            }else{
                1
            }
            // The button stays unclickable until onExecuted runs, so repeated taps cannot send
            // overlapping requests.
            holder.bt_follow.isClickable = false
            MainApplication.instance.apiService
                .followUser(user.uuid, ref)
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onExecuted(call: Call<AXResponse<Any>>) {
                        holder.bt_follow.isClickable = true
                    }

                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        if (ref == 1) {
                            MobclickAgent.onEvent(context, "do_followUser")
                        } else {
                            MobclickAgent.onEvent(context, "do_unfollowUser")
                        }

                        // If no current user is stored, the safe calls skip the count update, but
                        // the event is still posted.
                        val currentUser = AppGlobal.get<AXUser>(GlobalKeys.USER)
                        currentUser?.cntFollowing =
                            AppGlobal.get<AXUser>(GlobalKeys.USER)?.cntFollowing?.plus(ref)
                        EventBus.getDefault().post(
                            BaseMessageEvent(
                                "user_info_updated_event",
                                null
                            )
                        )

                        // Changes the bound item in place, then redraws every row so convert
                        // rebinds the button from the new isFollowed value.
                        user.isFollowed = ref == 1
                        user.cntFollower = (user.cntFollower ?: 0) + ref
                        getAdapter()?.notifyDataSetChanged()
                    }
                })
        }
    }
}
