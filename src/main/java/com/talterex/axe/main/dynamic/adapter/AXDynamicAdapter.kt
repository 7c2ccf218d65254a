/*
 * Binds the non-ad rows of a mixed feed: a header row with a sort toggle, AXDynamicItem cards that
 * show either content or an information-flow ad, AXPost mood cards, and a row of recommended
 * users. getNonAdItemLayoutId picks a layout for each item type, and that layout id also serves as
 * the view type that onViewRecycled checks. convertNonAd does the full bind and wires the click
 * handlers. The follow and like callbacks change the bound model in place and then call
 * notifyItemChanged with payload 1. That partial rebind reaches convert with payloads, which
 * redraws only follow, like, collect and count state from the model, so the model has to be
 * updated before each notify call.
 */
package com.talterex.axe.main.dynamic.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.timeToRough
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.ads.AXFlowAdView
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXDynamicItem
import com.talterex.axe.common.bean.AXWhoMayConcernItem
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.base.MyRouteInterceptor
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.sentence.AXPostGatherHelper
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

/**
 * collectionClick receives the bind-time position and the post whose collect control was tapped.
 * Nothing in this adapter changes isCollected, so any change to it has to come from the caller
 * before the payload rebind can show it. isShowFocus decides whether the follow button appears on
 * other users' cards.
 */
class AXDynamicAdapter(
    val collectionClick: ((position: Int, data: AXPost?) -> Unit)?,
    val isShowFocus: Boolean = false,
    val type: Int = -1
) : CardAdDelegateMultiAdapter() {
    /**
     * Set by the owner. It is called after each header toggle with the new header title, 最热心情 or
     * 最新心情, not with the button label.
     */
    var sortMoodClick: ((sort: String) -> Unit)? = null
    /**
     * The checks run in order and the first matching type wins. Any other item, such as the header
     * String handled first in convertNonAd, gets the head layout. The returned layout id doubles
     * as the view type that onViewRecycled compares against.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        val item = data[position]
        return when {
            item is AXDynamicItem -> R.layout.item_excerpts_from_other
            item is AXPost ->  //动态心情
                R.layout.item_topic_mood
            item is AXWhoMayConcernItem -> R.layout.item_who_may_concern
            else ->
                R.layout.item_mood_dynamic_head
        }
    }

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        // The position is looked up once per bind and captured by the callbacks below (follow,
        // like, collect); the ad close looks its row up again. Callbacks that finish later still
        // act on this bind-time index. A rebind captures a fresh one.
        val position = getItemPosition(item)
        // A String item is the header row. Its title text is not set here; only the sort toggle is
        // wired.
        if (item is String) {
            val tvTitle = helper.getView<AppCompatTextView>(R.id.tv_title_comment_topic_dynamic)
            val tvClick = helper.getView<AppCompatTextView>(R.id.tv_sort_mood)
            tvClick.setOnClickListener {
                // Both lines read the title before it changes. Starting from 最新心情, the button
                // turns to 按热度 and the title to 最热心情. The next tap turns them back to 按时间 and
                // 最新心情. Swapping the two lines would invert the button label.
                tvClick.text = if (tvTitle.text == "最新心情") "按热度" else "按时间"
                tvTitle.text = if (tvTitle.text == "最新心情") "最热心情" else "最新心情"
                sortMoodClick?.invoke(tvTitle.text.toString())
            }
        } else
            when {
                item is AXDynamicItem -> {
                    val excerptsConstraint =
                        helper.getView<ConstraintLayout>(R.id.layout_excerpts_constraint)
                    val layoutAd =
                        helper.getView<AXFlowAdView>(R.id.layout_ad)
                    // Rows are recycled between ad and content cards, so each branch sets the
                    // visibility of both containers explicitly.
                    if (item.contentType == "ad") {
                        excerptsConstraint.isShow(false)
                        layoutAd.isShow(true)
                        // This block runs on every bind of the ad row. Each rebind of the same ad
                        // therefore logs another Show event and resets its data and close handler.
                        item.n2ads?.also { data ->
                            SplashManager.onLog(
                                AdLogType.Show,
                                AdN2Type.INFORMATION_FLOW_AD,
                                data
                            )
                            (layoutAd).setAdData(
                                data,
                                AdN2Type.INFORMATION_FLOW_AD,
                            )
                            // Closing the ad removes the row where it is when the ad is closed.
                            layoutAd.setOnClose {
                                // A negative position means the item is no longer in the list, so
                                // nothing is removed.
                                val current = getItemPosition(item)
                                if (current >= 0) removeAt(current)
                            }
                        }

                    } else {
                        excerptsConstraint.isShow(true)
                        layoutAd.isShow(false)
                        //用户头像
                        helper.getView<RadiusImageView>(R.id.image_user)
                            .loadImage(item.user_info?.avatar)
                        helper.setText(R.id.user_name, item.user_info?.nickname)
                        helper.setText(R.id.operation, item.dynamic_type_description)
                        //置顶模块
                        helper.getView<View>(R.id.imv_topping).isShow(item.is_top)

                        //关注模块
                        val followOn = helper.getView<RadiusButton>(R.id.user_focus_on)
                        // The label and style reflect the current follow state. A null user_info
                        // or isFollowed reads as not followed.
                        if (item.user_info?.isFollowed == true) {
                            followOn.text = "已关注"
                            followOn.setPositive(false)
                        } else {
                            followOn.text = "关注"
                            followOn.setPositive(true)
                        }
                        // The follow button never shows on the user's own card, whatever
                        // isShowFocus says.
                        if (AXUserManager.isMe(item.user_info?.uuid)) {
                            followOn.isShow(false)
                        } else {
                            followOn.isShow(isShowFocus)
                        }
                        followOn.setOnClickListener(*arrayOf<MyRouteInterceptor>(LoginInterceptor())) {
                            // delta is +1 to follow and -1 to unfollow. The same value is sent to
                            // the server and added to the logged-in user's following count; for
                            // example, 12 becomes 13 on a follow.
                            val delta =
                                if (item.user_info?.isFollowed == true) {
                                    -1
                                } else {
                                    1
                                }
                            // Blocks repeat taps while the request is in flight; onExecuted turns
                            // clicks back on.
                            followOn.isClickable = false
                            item.user_info?.uuid?.also { userId ->
                                MainApplication.getInstance().apiService.followUser(
                                    userId,
                                    delta,
                                )
                                    .enqueue(object :
                                        AXRetrofitCallback<AXResponse<Any>>() {
                                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                                            // This runs only on a 2000 response. The local model
                                            // is changed here rather than before the request, so a
                                            // request that gets no 2000 response leaves the card
                                            // as it was.
                                            AXUserManager.loginUser!!.cntFollowing =
                                                AXUserManager.loginUser!!.cntFollowing!! + delta
                                            // The label follows the flipped flag: false becomes
                                            // true with 已关注, and anything else becomes false with
                                            // 关注.
                                            if (item.user_info!!.isFollowed == false) {
                                                followOn.text = "已关注"
                                                item.user_info!!.isFollowed = true
                                            } else {
                                                followOn.text = "关注"
                                                item.user_info!!.isFollowed = false
                                            }
                                            // Posts user_info_updated_event with no payload on the
                                            // default EventBus, after the following count above
                                            // has been changed.
                                            EventBus.getDefault().post(
                                                BaseMessageEvent(
                                                    "user_info_updated_event",
                                                    null
                                                )
                                            )
                                            // Payload 1 asks for a partial rebind through
                                            // convert(helper, item, payloads). That rebind also
                                            // sets the button's positive style, which this
                                            // callback does not touch.
                                            notifyItemChanged(
                                                position,
                                                1
                                            )
                                        }

                                        // Re-enables the button so that a later tap can send a new
                                        // request.
                                        override fun onExecuted(call: Call<AXResponse<Any>>) {
                                            followOn.isClickable = true
                                        }

                                    })
                            }
                        }
                        helper.setText(R.id.time, timeToRough(item.created_at))
                        // Mood cards hide the collect controls and show a cover only when
                        // content_info has one. Other cards show the collect controls and never a
                        // cover. The quotes icon is hidden in both cases.
                        if (item.isMood()) {
                            helper.getView<View>(R.id.imv_quotes).isShow(false)
                            helper.getView<View>(R.id.imv_collect).isShow(false)
                            helper.getView<View>(R.id.tv_collect).isShow(false)
                            if (item.content_info?.cover.isNullOrEmpty()) {
                                helper.getView<View>(R.id.imv_cover).isShow(false)
                            } else {
                                helper.getView<View>(R.id.imv_cover).isShow(true)
                                helper.getView<RadiusImageView>(R.id.imv_cover)
                                    .loadImage(item.content_info?.cover)
                            }
                        } else {
                            helper.getView<View>(R.id.imv_quotes).isShow(false)
                            helper.getView<View>(R.id.imv_collect).isShow(true)
                            helper.getView<View>(R.id.tv_collect).isShow(true)
                            helper.getView<View>(R.id.imv_cover).isShow(false)
                        }
                        // Everything from here, including the like and collect click handlers, is
                        // bound only when content_info is present.
                        item.content_info?.also { info ->

                            if (info.isLiked) {
                                helper.setImageResource(
                                    R.id.imv_like,
                                    com.renroria.lib_res.R.drawable.icon_like_selected_new
                                )
                            } else {
                                helper.setImageResource(
                                    R.id.imv_like,
                                    com.renroria.lib_res.R.drawable.icon_like_default_new
                                )
                            }
                            if (info.isCollected) {
                                helper.setImageResource(
                                    R.id.imv_collect,
                                    com.renroria.lib_res.R.drawable.icon_collect_selected_new
                                )
                            } else {
                                helper.setImageResource(
                                    R.id.imv_collect,
                                    com.renroria.lib_res.R.drawable.icon_collect_default_new
                                )
                            }
                            //心情内容
                            helper.setText(R.id.sentence, info.content)
                            //书籍
                            helper.setText(R.id.tv_books, info.referWorksName)
                            //作者
                            helper.setText(R.id.tv_source, info.referAuthorName)
                            // The provenance block shows when either the work name or the author
                            // name is present. Each of the two labels then shows only if its own
                            // value is non-empty.
                            if (!info.referWorksName.isNullOrEmpty() || !info.referAuthorName.isNullOrEmpty()) {
                                helper.getView<View>(R.id.layout_provenance).isShow(true)
                            } else {
                                helper.getView<View>(R.id.layout_provenance).isShow(false)
                            }
                            helper.getView<View>(R.id.tv_books).isShow(!info.referWorksName.isNullOrEmpty())
                            helper.getView<View>(R.id.tv_source).isShow(!info.referAuthorName.isNullOrEmpty())
                            if (item.isMood()) {
                                // The topic chip's text is set even when the chip is hidden. The
                                // chip is visible only with a non-empty referTopicId, and tapping
                                // it opens /axe/topic with that id and name.
                                helper.getView<View>(R.id.bt_topic).isShow(!info.referTopicId.isNullOrEmpty())
                                helper.getView<RadiusButton>(R.id.bt_topic).text =
                                    "#${info.referTopicName}"
                                helper.getView<RadiusButton>(R.id.bt_topic).setOnClickListener {
                                    ARouter.getInstance().build("/axe/topic")
                                        .withString("id", info.referTopicId)
                                        .withString("name", info.referTopicName).navigation(
                                            context
                                        )
                                }
                            } else {
                                helper.getView<View>(R.id.bt_topic).isShow(false)
                            }
                            // Counts above zero go through FormatUtil; a count of zero or less
                            // shows the word label instead. convert with payloads repeats these
                            // three calls, so a change to the format has to be made in both
                            // places.
                            helper.setText(
                                R.id.tv_like,
                                if (info.cntLike > 0) FormatUtil.IntegerToStringZeroEmpty(info.cntLike) else "喜欢"
                            )
                            helper.setText(
                                R.id.tv_comment,
                                if (info.cntComment > 0) FormatUtil.IntegerToStringZeroEmpty(info.cntComment) else "评论"
                            )
                            helper.setText(
                                R.id.tv_collect,
                                if (info.cntCollect > 0) FormatUtil.IntegerToStringZeroEmpty(info.cntCollect) else "收藏"
                            )
                            // Taps on the sentence text are forwarded to the row, so whatever
                            // click handling the row's itemView has also covers taps on the text.
                            helper.getView<AppCompatTextView>(R.id.sentence).setOnClickListener {
                                helper.itemView.performClick()
                            }
                            // A long press copies the sentence with its author, work and id.
                            // Returning true consumes the event, so no click follows the long
                            // press.
                            helper.getView<AppCompatTextView>(R.id.sentence)
                                .setOnLongClickListener {
                                    CopyUtils.copySentence(
                                        context,
                                        info.content,
                                        info.referAuthorName,
                                        info.referWorksName,
                                        info.uuid
                                    )
                                    return@setOnLongClickListener true
                                }
                            val like = helper.getView<AppCompatTextView>(R.id.tv_like)
                            val likeCon = helper.getView<ConstraintLayout>(R.id.imv_like_layout)
                            val likeImg = helper.getView<AppCompatImageView>(R.id.imv_like)
                            val collection = helper.getView<AppCompatTextView>(R.id.tv_collect)
                            val collectionCon =
                                helper.getView<ConstraintLayout>(R.id.imv_collect_layout)
                            val collectionImg = helper.getView<AppCompatImageView>(R.id.imv_collect)
                            // Only the like container takes the tap here. count is decided from
                            // isLiked at tap time: a post that is not liked gives +1, and a liked
                            // one gives -1.
                            likeCon.setOnClickListener(*arrayOf<MyRouteInterceptor>(LoginInterceptor())) {
                                val count = if (info.isLiked) -1 else 1
                                if (item.isMood()) {
                                    // Mood cards like through likeMood and apply the result on any
                                    // 2000 response. Other cards go through
                                    // AXPostGatherHelper.likePost and apply it only when
                                    // response.data.success is true.
                                    MainApplication.getInstance().apiService.likeMood(
                                        info.uuid,
                                        count
                                    )
                                        .enqueue(object :
                                            AXRetrofitCallback<AXResponse<Any>>() {
                                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                                // The like is reported to analytics only when
                                                // liking, not when unliking.
                                                if (count == 1) {
                                                    MobclickAgent.onEvent(
                                                        context,
                                                        "do_likeMood"
                                                    )
                                                    info.isLiked = true
                                                } else {
                                                    info.isLiked = false
                                                }
                                                // For example, isLiked false with cntLike 4 gives
                                                // count 1, so isLiked becomes true and cntLike
                                                // becomes 5, which the payload rebind then draws.
                                                info.cntLike += count
                                                notifyItemChanged(position, 1)
                                            }
                                        })
                                } else {
                                    AXPostGatherHelper.likePost(
                                        context,
                                        info.uuid,
                                        count,
                                        object :
                                            AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                                            override fun onRspCode2000(response: AXResponse<AXPostGatherResult>) {
                                                // When success is false, neither the model nor the
                                                // row changes.
                                                if (response.data.success) {
                                                    if (count == 1) {
                                                        MobclickAgent.onEvent(
                                                            context,
                                                            "do_likeSentence"
                                                        )
                                                        info.isLiked = true
                                                    } else {
                                                        info.isLiked = false
                                                    }
                                                    info.cntLike += count
                                                    notifyItemChanged(position, 1)
                                                }
                                            }
                                        }
                                    )
                                }
                            }

                            // Collecting is handed to collectionClick with the bind-time position
                            // and content_info; nothing here changes isCollected.
                            collectionCon.setOnClickListener(*arrayOf<MyRouteInterceptor>(LoginInterceptor())) {
                                collectionClick?.invoke(position, item.content_info)
                            }
                        }
                        // The avatar and the name both open /axe/user with the card owner's uuid,
                        // which is null when user_info is missing.
                        helper.getView<AppCompatImageView>(R.id.image_user).setOnClickListener {
                            ARouter.getInstance().build("/axe/user")
                                .withString("id", item.user_info?.uuid).navigation(context)
                        }
                        helper.getView<AppCompatTextView>(R.id.user_name).setOnClickListener {
                            ARouter.getInstance().build("/axe/user")
                                .withString("id", item.user_info?.uuid).navigation(context)
                        }
                        // Share passes content_info as a Parcelable and navigates without a
                        // context.
                        helper.getView<AppCompatImageView>(R.id.imv_share).setOnClickListener {
                            ARouter.getInstance().build("/axe/sharePost")
                                .withParcelable("post", item.content_info).navigation()
                        }
                    }
                }
                // AXPost rows use the same mood layout as the dynamic cards but read creator and
                // the post's own fields. The operation text is fixed to 说, and the collect icon
                // and its count are always hidden.
                item is AXPost -> {
                    helper.getView<RadiusImageView>(R.id.image_user).loadImage(item.creator?.avatar)
                    helper.setText(R.id.user_name, item.creator?.nickname)
                    helper.setText(R.id.operation, "说")
                    //置顶模块
                    helper.getView<View>(R.id.imv_topping).isShow(item.is_top ?: false)
                    // A null createdAt sets null text instead of calling timeToRough.
                    helper.setText(R.id.time, item.createdAt?.let { timeToRough(it) })
                    helper.getView<View>(R.id.imv_quotes).isShow(false)
                    helper.getView<View>(R.id.imv_collect).isShow(false)
                    helper.getView<View>(R.id.tv_collect).isShow(false)

                    // The cover shows only for a non-empty cover value, and it is hidden again
                    // otherwise because the view may be recycled.
                    if (item.cover.isNullOrEmpty()) {
                        helper.getView<View>(R.id.imv_cover).isShow(false)
                    } else {
                        helper.getView<View>(R.id.imv_cover).isShow(true)
                        helper.getView<RadiusImageView>(R.id.imv_cover).loadImage(item.cover)
                    }

                    if (item.isLiked) {
                        helper.setImageResource(
                            R.id.imv_like,
                            com.renroria.lib_res.R.drawable.icon_like_selected_new
                        )
                    } else {
                        helper.setImageResource(
                            R.id.imv_like,
                            com.renroria.lib_res.R.drawable.icon_like_default_new
                        )
                    }
                    if (item.isCollected) {
                        helper.setImageResource(
                            R.id.imv_collect,
                            com.renroria.lib_res.R.drawable.icon_collect_selected_new
                        )
                    } else {
                        helper.setImageResource(
                            R.id.imv_collect,
                            com.renroria.lib_res.R.drawable.icon_collect_default_new
                        )
                    }
                    //心情内容
                    helper.setText(R.id.sentence, item.content)
                    //书籍
                    helper.setText(R.id.tv_books, item.referWorksName)
                    //作者
                    helper.setText(R.id.tv_source, item.referAuthorName)
                    if (!item.referWorksName.isNullOrEmpty() || !item.referAuthorName.isNullOrEmpty()) {
                        helper.getView<View>(R.id.layout_provenance).isShow(true)
                    } else {
                        helper.getView<View>(R.id.layout_provenance).isShow(false)
                    }
                    helper.getView<View>(R.id.tv_books).isShow(!item.referWorksName.isNullOrEmpty())
                    helper.getView<View>(R.id.tv_source).isShow(!item.referAuthorName.isNullOrEmpty())

                    helper.setText(
                        R.id.tv_like,
                        if (item.cntLike > 0) FormatUtil.IntegerToStringZeroEmpty(item.cntLike) else "喜欢"
                    )
                    helper.setText(
                        R.id.tv_comment,
                        if (item.cntComment > 0) FormatUtil.IntegerToStringZeroEmpty(item.cntComment) else "评论"
                    )
                    helper.setText(
                        R.id.tv_collect,
                        if (item.cntCollect > 0) FormatUtil.IntegerToStringZeroEmpty(item.cntCollect) else "收藏"
                    )
                    // As in the card branch, text taps go to the row and a long press copies the
                    // sentence.
                    helper.getView<AppCompatTextView>(R.id.sentence)
                        .setOnClickListener {
                            helper.itemView.performClick()
                        }
                    helper.getView<AppCompatTextView>(R.id.sentence)
                        .setOnLongClickListener {
                            CopyUtils.copySentence(
                                context,
                                item.content,
                                item.referAuthorName,
                                item.referWorksName,
                                item.uuid
                            )
                            return@setOnLongClickListener true
                        }
                    val like = helper.getView<AppCompatTextView>(R.id.tv_like)
                    val likeImg = helper.getView<AppCompatImageView>(R.id.imv_like)
                    val collection = helper.getView<AppCompatTextView>(R.id.tv_collect)
                    val collectionImg = helper.getView<AppCompatImageView>(R.id.imv_collect)
                    // Here the tap targets are the like text and icon, bound together through the
                    // array extension with the same interceptor, unlike the container used for
                    // AXDynamicItem.
                    arrayOf<View>(like, likeImg).setOnClickListener(*arrayOf<MyRouteInterceptor>(LoginInterceptor())) {
                        // This follows the same flow as the mood branch above. The model changes
                        // only after a 2000 response, and then the row gets a payload rebind at
                        // its bind-time position.
                        val count = if (item.isLiked) -1 else 1
                        MainApplication.getInstance().apiService.likeMood(item.uuid, count).enqueue(
                            object : AXRetrofitCallback<AXResponse<Any>>() {
                                override fun onRspCode2000(result: AXResponse<Any>) {
                                    if (count == 1) {
                                        MobclickAgent.onEvent(
                                            context,
                                            "do_likeMood"
                                        )
                                        item.isLiked = true
                                    } else {
                                        item.isLiked = false
                                    }
                                    item.cntLike += count
                                    notifyItemChanged(position, 1)
                                }
                            }
                        )
                    }
                    // The whole AXPost goes to collectionClick, not a nested content object,
                    // through the same array extension on the text and icon.
                    arrayOf<View>(collection, collectionImg).setOnClickListener(*arrayOf<MyRouteInterceptor>(LoginInterceptor())) {
                        collectionClick?.invoke(position, item)
                    }
                    helper.getView<AppCompatImageView>(R.id.image_user).setOnClickListener {
                        ARouter.getInstance().build("/axe/user")
                            .withString("id", item.creator?.uuid).navigation(context)
                    }
                    helper.getView<AppCompatTextView>(R.id.user_name).setOnClickListener {
                        ARouter.getInstance().build("/axe/user")
                            .withString("id", item.creator?.uuid).navigation(context)
                    }
                    // Shares the post itself as the Parcelable, with no context passed to
                    // navigation.
                    helper.getView<AppCompatImageView>(R.id.imv_share)
                        .setOnClickListener {
                            ARouter.getInstance().build("/axe/sharePost").withParcelable("post", item)
                                .navigation()
                        }
                }
                // Recommended users are shown in a nested flow-layout list.
                item is AXWhoMayConcernItem -> {
                    val list = item.list
                    val recyclerView =
                        helper.getView<FlowLayoutRecyclerView>(R.id.recyclerView)
                    // Nested scrolling is turned off so the inner list does not take scroll
                    // gestures from the outer feed. setHasFixedSize tells RecyclerView that
                    // content changes do not alter the nested list's size.
                    recyclerView.setHasFixedSize(true)
                    recyclerView.setNestedScrollingEnabled(false)
                    // The inner adapter is created once per holder and reused on later binds,
                    // which only replace its list.
                    val existingAdapter = recyclerView.adapter as? AXWhoMayConcernAdapter
                    if (existingAdapter == null) {
                        val adapter = AXWhoMayConcernAdapter()
                        recyclerView.adapter = adapter
                        adapter.setList(list)
                    } else {
                        existingAdapter.setList(list)
                    }
                }
            }
    }

    /**
     * Only holders of the two card layouts carry an avatar. Clearing it on recycle keeps the
     * previous user's picture off the reused view until the next bind loads a new one.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        if (holder.itemViewType == R.layout.item_excerpts_from_other) {
            holder.getView<RadiusImageView>(R.id.image_user).setImageDrawable(null)
            holder.getView<RadiusImageView>(R.id.image_user).clearImage()
        } else if (holder.itemViewType == R.layout.item_topic_mood) {
            holder.getView<RadiusImageView>(R.id.image_user).setImageDrawable(null)
            holder.getView<RadiusImageView>(R.id.image_user).clearImage()
        }
    }

    /**
     * Runs for partial rebinds that carry payloads, such as the notifyItemChanged(position, 1)
     * calls above. The payload value is not checked, so any payload leads to the same refresh.
     * super.convert goes first, and then only the state that the follow, like and collect actions
     * can change is redrawn; visibility, texts and click listeners from the full bind stay as they
     * were.
     */
    override fun convert(helper: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // For AXDynamicItem this also restores the follow button's positive style to match
        // isFollowed.
        if (item is AXDynamicItem) {
            //关注模块
            val followOn = helper.getView<RadiusButton>(R.id.user_focus_on)
            if (item.user_info?.isFollowed == true) {
                followOn.text = "已关注"
                followOn.setPositive(false)
            } else {
                followOn.text = "关注"
                followOn.setPositive(true)
            }
            // Without content_info, only the follow button is refreshed.
            item.content_info?.also { info ->
                if (info.isLiked) {
                    helper.setImageResource(
                        R.id.imv_like,
                        com.renroria.lib_res.R.drawable.icon_like_selected_new
                    )
                } else {
                    helper.setImageResource(
                        R.id.imv_like,
                        com.renroria.lib_res.R.drawable.icon_like_default_new
                    )
                }
                if (info.isCollected) {
                    helper.setImageResource(
                        R.id.imv_collect,
                        com.renroria.lib_res.R.drawable.icon_collect_selected_new
                    )
                } else {
                    helper.setImageResource(
                        R.id.imv_collect,
                        com.renroria.lib_res.R.drawable.icon_collect_default_new
                    )
                }
                helper.setText(
                    R.id.tv_like,
                    if (info.cntLike > 0) FormatUtil.IntegerToStringZeroEmpty(info.cntLike) else "喜欢"
                )
                helper.setText(
                    R.id.tv_comment,
                    if (info.cntComment > 0) FormatUtil.IntegerToStringZeroEmpty(info.cntComment) else "评论"
                )
                helper.setText(
                    R.id.tv_collect,
                    if (info.cntCollect > 0) FormatUtil.IntegerToStringZeroEmpty(info.cntCollect) else "收藏"
                )
            }
        } else if (item is AXPost) {
            // AXPost has no follow button, so only like, collect and the counts are redrawn.
            if (item.isLiked) {
                helper.setImageResource(
                    R.id.imv_like,
                    com.renroria.lib_res.R.drawable.icon_like_selected_new
                )
            } else {
                helper.setImageResource(
                    R.id.imv_like,
                    com.renroria.lib_res.R.drawable.icon_like_default_new
                )
            }
            if (item.isCollected) {
                helper.setImageResource(
                    R.id.imv_collect,
                    com.renroria.lib_res.R.drawable.icon_collect_selected_new
                )
            } else {
                helper.setImageResource(
                    R.id.imv_collect,
                    com.renroria.lib_res.R.drawable.icon_collect_default_new
                )
            }
            // Logs the like count at error level on every partial rebind of an AXPost.
            LogUtils.e("da0===>it.CntLike==>" + item.cntLike)
            helper.setText(
                R.id.tv_like,
                if (item.cntLike > 0) FormatUtil.IntegerToStringZeroEmpty(item.cntLike) else "喜欢"
            )
            helper.setText(
                R.id.tv_comment,
                if (item.cntComment > 0) FormatUtil.IntegerToStringZeroEmpty(item.cntComment) else "评论"
            )
            helper.setText(
                R.id.tv_collect,
                if (item.cntCollect > 0) FormatUtil.IntegerToStringZeroEmpty(item.cntCollect) else "收藏"
            )
        }
    }

}
