/*
 * Binds one feed row that is either an information-flow ad or a user's excerpt or mood post,
 * switching between the ad view and the content layout. For content rows, the full convert fills
 * in author, follow button, text, provenance, topic and counters. It also wires click handlers
 * that call the API, change the item's user_info or content_info in place, and then ask the
 * adapter to rebind that row with payload 1. Those partial rebinds go through the payloads
 * overload, which only repaints the follow label, like and collect icons and counters, so each
 * in-place change must happen before the notify call. Collecting is handed to the constructor's
 * collectionClick callback rather than done here.
 */
package com.talterex.axe.main.dynamic.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.timeToRough
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.AXFlowAdView
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXDynamicItem
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.sentence.AXPostGatherHelper
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

/**
 * collectionClick receives the item's adapter position and its content_info when the collect area
 * is tapped. isShowFocus decides whether the follow button appears on other users' rows.
 */
class AXExcerptsFromOtherProvider(
    val collectionClick: ((Int, AXPost?) -> Unit)? = null,
    val isShowFocus: Boolean = false, val type: Int = -1
) :
    BaseItemProvider<Any>() {

    /**
     * The layout resource id also serves as the view type key, so the adapter picks this provider
     * for items whose type resolves to that id.
     */
    override val itemViewType: Int
        get() = R.layout.item_excerpts_from_other

    override val layoutId: Int
        get() = R.layout.item_excerpts_from_other

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Unchecked cast: any item routed here that is not an AXDynamicItem throws
        // ClassCastException.
        val dy = item as AXDynamicItem
        val constraintLayout: ConstraintLayout = helper.getView(R.id.layout_excerpts_constraint)
        val flowAdView: AXFlowAdView = helper.getView(R.id.layout_ad)

        // Recycled holders may have shown either branch before, so both the ad view and the
        // content layout are toggled explicitly on every bind.
        if (dy.contentType == "ad") {
            constraintLayout.isShow(false)
            flowAdView.isShow(true)
            // When n2ads is null the ad view is still made visible, but no data and no close
            // handler are set.
            dy.n2ads?.let { n2ads ->
                SplashManager.onLog(type = AdLogType.Show, iToType = AdN2Type.INFORMATION_FLOW_AD, n2ads)
                flowAdView.setAdData(n2ads, AdN2Type.INFORMATION_FLOW_AD)
                // Closing removes this item from the adapter's data and then refreshes the whole
                // list.
                flowAdView.setOnClose {
                    getAdapter()?.remove(dy)
                    getAdapter()?.notifyDataSetChanged()
                }
            }

        } else {
            constraintLayout.isShow(true)
            flowAdView.isShow(false)

            helper.getView<RadiusImageView>(R.id.image_user).loadImage(dy.user_info?.avatar)
            helper.setText(R.id.user_name, dy.user_info?.nickname)
            helper.setText(R.id.operation, dy.dynamic_type_description)

            val focusButton = helper.getView<RadiusButton>(R.id.user_focus_on)
            // A null user_info counts as not followed and gets the follow label in its positive
            // style.
            if (dy.user_info?.isFollowed == true) {
                focusButton.setText("已关注")
                focusButton.isPositive = false
            } else {
                focusButton.setText("关注")
                focusButton.isPositive = true
            }

            // The current user's own rows never show the follow button, whatever isShowFocus says.
            if (AXUserManager.isMe(dy.user_info?.uuid)) {
                focusButton.isShow(false)
            } else {
                focusButton.isShow(isShowFocus)
            }
            focusButton.setOnClickListener(LoginInterceptor()) {
                // -1 means unfollow and 1 means follow. For example, a followed author gives -1,
                // and on success the login user's cntFollowing goes from 12 to 11.
                val followDelta = if (dy.user_info?.isFollowed == true) -1 else 1
                // Disabling the button stops repeated taps from queuing more follow requests while
                // one is in flight; onExecuted turns it back on.
                focusButton.isClickable = false
                dy.user_info?.uuid?.let {
                    MainApplication.getInstance().apiService
                        .followUser(it, followDelta)
                        .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            // Runs only on a successful response, so the label, the flag and the
                            // following count stay unchanged when the request fails.
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                AXUserManager.getLoginUser()!!.cntFollowing =
                                    AXUserManager.getLoginUser()!!.cntFollowing!! + followDelta
                                // Flips the stored flag and the label together, so the payload
                                // rebind below reads the new state from dy.
                                if (dy.user_info?.isFollowed == false) {
                                    focusButton.setText("已关注")
                                    dy.user_info?.isFollowed = true
                                } else {
                                    focusButton.setText("关注")
                                    dy.user_info?.isFollowed = false
                                }
                                // Posts an event keyed user_info_updated_event, with no payload,
                                // to the default EventBus for any subscribers.
                                EventBus.getDefault()
                                    .post(BaseMessageEvent("user_info_updated_event", null))
                                // Payload 1 sends this rebind through the payloads overload, which
                                // repaints the follow label and counters without reloading the
                                // avatar or rebinding listeners.
                                getAdapter()?.notifyItemChanged(getAdapter()?.getItemPosition(dy) ?: 0, 1)
                            }

                            // Turns the button back on once the callback reports that the call has
                            // run, on success or failure.
                            override fun onExecuted(call: Call<AXResponse<Any>>) {
                                focusButton.isClickable = true
                            }
                        })
                }


            }
            // Turns created_at into a rough relative time through timeToRough.
            helper.setText(R.id.time, dy.created_at.timeToRough())

            // Mood rows hide the collect controls and show a cover only when one exists. Other
            // rows show the collect controls and never show a cover. imv_quotes is hidden in both
            // cases.
            if (dy.isMood()) {//如果是心情单独处理一下
                helper.getView<View>(R.id.imv_quotes).isShow(false)
                helper.getView<View>(R.id.imv_collect).isShow(false)
                helper.getView<View>(R.id.tv_collect).isShow(false)
                // This is true only when content_info and cover are both non-null and cover is
                // non-empty.
                if (dy.content_info?.cover?.isNullOrEmpty() == false) {//如果有图片
                    helper.getView<View>(R.id.imv_cover).isShow(true)
                    helper.getView<RadiusImageView>(R.id.imv_cover)
                        .loadImage(dy.content_info?.cover)

                } else {
                    helper.getView<View>(R.id.imv_cover).isShow(false)
                }
            } else {
                helper.getView<View>(R.id.imv_quotes).isShow(false)
                helper.getView<View>(R.id.imv_collect).isShow(true)
                helper.getView<View>(R.id.tv_collect).isShow(true)
                helper.getView<View>(R.id.imv_cover).isShow(false)
            }

            // If content_info is null, the text, counters, topic, and the like and collect
            // handlers below are all skipped.
            dy.content_info?.let { content_info ->
                if (content_info.isLiked) {
                    helper.setImageResource(R.id.imv_like, com.renroria.lib_res.R.drawable.icon_like_selected_new)
                } else {
                    helper.setImageResource(R.id.imv_like, com.renroria.lib_res.R.drawable.icon_like_default_new)
                }

                if (content_info.isCollected) {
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


                helper.setText(R.id.sentence, content_info.content)
                helper.setText(R.id.tv_books, content_info.referWorksName)
                helper.setText(R.id.tv_source, content_info.referAuthorName)

                // The provenance row is hidden only when both works name and author name are
                // empty. For example, a works name with an empty author keeps the row visible but
                // shows only tv_books.
                if (content_info.referWorksName.isNullOrEmpty() && content_info.referAuthorName.isNullOrEmpty()) {
                    helper.getView<View>(R.id.layout_provenance).isShow(false)
                } else {
                    helper.getView<View>(R.id.layout_provenance).isShow(true)
                }

                helper.getView<View>(R.id.tv_books)
                    .isShow(content_info.referWorksName.isNullOrEmpty().not())
                helper.getView<View>(R.id.tv_source)
                    .isShow(content_info.referAuthorName.isNullOrEmpty().not())


                // The topic button appears only on mood rows that have a non-empty referTopicId.
                // Its text is set even when it stays hidden.
                if (dy.isMood()) {
                    helper.getView<View>(R.id.bt_topic)
                        .isShow(content_info.referTopicId.isNullOrEmpty().not())
                    // A null referTopicName shows as "#null" because of string concatenation.
                    helper.getView<RadiusButton>(R.id.bt_topic)
                        .setText("#" + content_info.referTopicName)
                    helper.getView<RadiusButton>(R.id.bt_topic).setOnClickListener {
                        ARouter.getInstance().build("/axe/topic")
                            .withString("id", content_info.referTopicId)
                            .withString("name", content_info.referTopicName)
                            .navigation(context)
                    }
                } else {
                    helper.getView<View>(R.id.bt_topic).isShow(false)
                }
                // A positive count is formatted with FormatUtil, and zero or a negative count
                // shows the word label instead. For example, a cntLike of 0 shows the like label.
                helper.setText(
                    R.id.tv_like, if (content_info.cntLike > 0) {
                        FormatUtil.IntegerToStringZeroEmpty(content_info.cntLike)
                    } else {
                        "喜欢"
                    }
                )
                helper.setText(
                    R.id.tv_comment,
                    if (content_info.cntComment > 0) FormatUtil.IntegerToStringZeroEmpty(content_info.cntComment) else "评论"
                )
                helper.setText(
                    R.id.tv_collect,
                    if (content_info.cntCollect > 0) FormatUtil.IntegerToStringZeroEmpty(content_info.cntCollect) else "收藏"
                )
                // A tap on the sentence is forwarded to the item view, so the row's own click
                // handling runs.
                helper.getView<AppCompatTextView>(R.id.sentence).setOnClickListener {
                    helper.itemView.performClick()
                }
                // A long press copies the sentence with its author, works name and uuid. Returning
                // true consumes the event, so no click follows.
                helper.getView<AppCompatTextView>(R.id.sentence).setOnLongClickListener {
                    CopyUtils.copySentence(
                        context,
                        content_info.content,
                        content_info.referAuthorName,
                        content_info.referWorksName,
                        content_info.uuid
                    )
                    true
                }
                val tvLike = helper.getView<AppCompatTextView>(R.id.tv_like)
                val cslLike = helper.getView<ConstraintLayout>(R.id.imv_like_layout)
                val imvLike = helper.getView<AppCompatImageView>(R.id.imv_like)
                val tvCollect = helper.getView<AppCompatTextView>(R.id.tv_collect)
                val cslCollect = helper.getView<ConstraintLayout>(R.id.imv_collect_layout)
                val imvCollect = helper.getView<AppCompatImageView>(R.id.imv_collect)

                // value comes from the current isLiked, so one tap toggles. Mood rows call
                // likeMood directly, and other rows go through AXPostGatherHelper.likePost.
                cslLike.setOnClickListener(LoginInterceptor()) {
                    val value = if (content_info.isLiked) -1 else 1
                    if (dy.isMood()) {
                        MainApplication.getInstance().apiService.likeMood(content_info.uuid, value)
                            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                override fun onRspCode2000(rsp: AXResponse<Any>) {
                                    // The analytics event fires only when liking, never when
                                    // unliking.
                                    if (value == 1) {
                                        MobclickAgent.onEvent(context, "do_likeMood")
                                        content_info.isLiked = true
                                    } else {
                                        content_info.isLiked = false
                                    }

                                    // The count is adjusted locally rather than reloaded. For
                                    // example, unliking a post with 5 likes gives 4.
                                    content_info.cntLike += value
                                    getAdapter()?.notifyItemChanged(
                                        getAdapter()?.getItemPosition(
                                            item
                                        ) ?: 0, 1
                                    )
                                }
                            })
                    } else {
                        AXPostGatherHelper.likePost(
                            context,
                            content_info.uuid,
                            value,
                            object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                                override fun onRspCode2000(response: AXResponse<AXPostGatherResult>) {
                                    // Post likes change local state only when
                                    // response.data.success is true. Otherwise the icon and count
                                    // stay as they were.
                                    if (response.data.success) {
                                        if (value == 1) {
                                            MobclickAgent.onEvent(context, "do_likeSentence")
                                            content_info.isLiked = true
                                        } else {
                                            content_info.isLiked = false
                                        }
                                        content_info.cntLike += value
                                        getAdapter()?.notifyItemChanged(
                                            getAdapter()?.getItemPosition(
                                                item
                                            ) ?: 0, 1
                                        )
                                    }
                                }

                            })
                    }
                }

                cslCollect.setOnClickListener(LoginInterceptor()) {
                    // The provider never changes isCollected itself. The callback owner must do so
                    // and refresh the row.
                    collectionClick?.let { it(getAdapter()?.getItemPosition(item) ?: 0, dy.content_info) }
                }
            }

            // The avatar and the nickname open the same user route with the author's uuid, which
            // may be null.
            helper.getView<AppCompatImageView>(R.id.image_user).setOnClickListener {
                ARouter.getInstance().build("/axe/user")
                    .withString("id", dy.user_info?.uuid)
                    .navigation(context)
            }

            helper.getView<AppCompatTextView>(R.id.user_name).setOnClickListener {
                ARouter.getInstance().build("/axe/user")
                    .withString("id", dy.user_info?.uuid)
                    .navigation(context)
            }

            helper.getView<AppCompatImageView>(R.id.imv_share).setOnClickListener {
                // Passes content_info as a Parcelable extra and navigates without an explicit
                // context.
                ARouter.getInstance().build("/axe/sharePost")
                    .withParcelable("post", dy.content_info).navigation()
            }

        }

    }

    /**
     * Handles payload rebinds such as the ones triggered after follow or like. It only refreshes
     * state that those handlers change, and leaves visibility, texts and listeners as the full
     * convert set them.
     */
    override fun convert(helper: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // Same unchecked cast as the full convert.
        val dy: AXDynamicItem = item as AXDynamicItem


        val focusButton = helper.getView<RadiusButton>(R.id.user_focus_on)
        if (dy.user_info?.isFollowed == true) {
            focusButton.setText("已关注")
            focusButton.isPositive = false
        } else {
            focusButton.setText("关注")
            focusButton.isPositive = true
        }
        // With a null content_info, the icons and counters keep whatever the last full bind
        // showed.
        dy.content_info?.let { content_info ->
            if (content_info.isLiked) {
                helper.setImageResource(R.id.imv_like, com.renroria.lib_res.R.drawable.icon_like_selected_new)
            } else {
                helper.setImageResource(R.id.imv_like, com.renroria.lib_res.R.drawable.icon_like_default_new)
            }

            if (content_info.isCollected) {
                helper.setImageResource(R.id.imv_collect, com.renroria.lib_res.R.drawable.icon_collect_selected_new)
            } else {
                helper.setImageResource(R.id.imv_collect, com.renroria.lib_res.R.drawable.icon_collect_default_new)
            }
            helper.setText(
                R.id.tv_like, if (content_info.cntLike > 0) {
                    FormatUtil.IntegerToStringZeroEmpty(content_info.cntLike)
                } else {
                    "喜欢"
                }
            )
            helper.setText(
                R.id.tv_comment,
                if (content_info.cntComment > 0) FormatUtil.IntegerToStringZeroEmpty(content_info.cntComment) else "评论"
            )
            helper.setText(
                R.id.tv_collect,
                if (content_info.cntCollect > 0) FormatUtil.IntegerToStringZeroEmpty(content_info.cntCollect) else "收藏"
            )
        }
    }
}
