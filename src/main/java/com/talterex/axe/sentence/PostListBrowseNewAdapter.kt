/*
 * Binds a mixed list into two row kinds: posts whose contentType is "ad" get a flow-ad layout that
 * logs a show and can be closed, and other items get a content card with text, source, topic,
 * like, comment and collect controls. Full binds go through convertNonAd, which fills the card and
 * attaches every click handler. Partial refreshes arrive at convert with payloads and redraw only
 * the like and collect state. A successful like request mutates the bound AXPost in place and then
 * requests a payload refresh, so that item object is the state shared by the click, the network
 * callback and the redraw.
 */
package com.talterex.axe.sentence

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.ads.AXFlowAdView
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener

/**
 * When collectionClick is null, a collect tap invokes nothing and the adapter itself never changes
 * collect state.
 */
class PostListBrowseNewAdapter(
    private val collectionClick: ((position: Int, axPost: AXPost) -> Unit)? = null,
) : CardAdDelegateMultiAdapter() {

    /**
     * Converts the screen width from px to dp and subtracts 40 dp, for example 1080 px at density
     * 3 gives 360 dp, so the ad is 320 dp wide.
     */
    override fun getAdWidth(): Float {
        return ConvertUtils.px2dp(ScreenSizeUtil.getScreenWidth(MainApplication.instance).toFloat()).toFloat() - 40F
    }

    /**
     * Only an AXPost with contentType "ad" gets the ad layout; every other item, AXPost or not,
     * gets the content card layout.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int =
        when (val bean = data[position]) {
            is AXPost -> when {
                bean.contentType == "ad" -> R.layout.item_post_list_browse_new_ad
                else -> R.layout.item_post_list_browse_new
            }
            else -> R.layout.item_post_list_browse_new
        }

    /**
     * This overload runs for payload refreshes such as the notifyItemChanged(position, 1) issued
     * after a like, so it touches only the like count, the two icons and the collect count,
     * leaving content, author, topic and listeners from the last full bind in place.
     */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val axPost = (item as AXPost)
        // A zero like count hides the number entirely, as in convertNonAd.
        val tvLike = holder.getView<AppCompatTextView>(R.id.tv_like)
        if (axPost.cntLike > 0) {
            tvLike.text = FormatUtil.IntegerToStringZeroEmpty(axPost.cntLike)
            tvLike.visibility = View.VISIBLE
        } else {
            tvLike.visibility = View.GONE
        }
        val imv_like = holder.getView<AppCompatImageView>(R.id.imv_like)
        val imv_collect = holder.getView<AppCompatImageView>(R.id.imv_collect)
        // A selected icon gets a null tint so the drawable keeps its own colors, while an
        // unselected icon is tinted with the skin color; convertNonAd applies the same rule.
        if (axPost.isLiked) {
            imv_like.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
            imv_like.skinSetImageTintList(context, null)
        } else {
            imv_like.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
            imv_like.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
        }
        if (axPost.isCollected) {
            imv_collect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_selected_new)
            imv_collect.skinSetImageTintList(context, null)
        } else {
            imv_collect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_default_new)
            imv_collect.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
        }
        // A zero collect count shows a fixed label instead of the number.
        if (axPost.cntCollect > 0) {
            holder.setText(R.id.tv_collect, FormatUtil.IntegerToStringZeroEmpty(axPost.cntCollect))
        } else {
            holder.setText(R.id.tv_collect, "收藏")
        }
    }

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        val axPost = (item as AXPost)
        // This is captured at bind time.
        val itemPosition = getItemPosition(item)
        // data is the same object as axPost and is smart-cast here so its fields can be read
        // directly.
        when (val data = item) {
            is AXPost ->
                when {
                    // 广告样式处理
                    axPost.contentType == "ad" -> {
                        // The ad branch binds nothing when n2ads is null, leaving the view as it
                        // was last bound.
                        with(helper.getView<AXFlowAdView>(R.id.layout_ad)) {
                            val n2Ad = axPost.n2ads
                            if (n2Ad != null) {
                                // The style is written onto the n2ads object itself before it is
                                // logged and handed to the view.
                                n2Ad.style = "post_list_browse"
                                // A Show log is sent on every bind, so a row that scrolls out and
                                // is bound again logs again.
                                SplashManager.onLog(AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, n2Ad)
                                this.setAdData(n2Ad, AdN2Type.INFORMATION_FLOW_AD)
                                this.setOnClose {
                                    // Closing the ad removes its row from the adapter data; an item
                                    // no longer in the list (-1) removes nothing.
                                    val current = getItemPosition(item)
                                    if (current >= 0) removeAt(current)
                                }
                            }
                        }
                    }
                    // 内容样式处理
                    else -> {
                        val tvContent = helper.getView<AppCompatTextView>(R.id.tv_content)
                        val tvAuthor = helper.getView<AppCompatTextView>(R.id.tv_author)
                        val tvLike = helper.getView<AppCompatTextView>(R.id.tv_like)
                        val tvComment = helper.getView<AppCompatTextView>(R.id.tv_comment)
                        val tvCollect = helper.getView<AppCompatTextView>(R.id.tv_collect)
                        val tvWorks = helper.getView<LinearLayoutCompat>(R.id.tv_works_layout)
                        // The typeface is applied on each bind, as the holder may have been
                        // recycled from another row.
                        tvContent.inTypeFaceSong()
                        tvContent.text = data.content
                        tvAuthor.inTypeFaceSong()
                        tvAuthor.text = data.getPostSource()
                        // The works layout is shown only when the post reports a source.
                        tvWorks.isShow(data.isHavePostSource())
                        val imv_like = helper.getView<AppCompatImageView>(R.id.imv_like)
                        val imv_collect = helper.getView<LinearLayoutCompat>(R.id.imv_collect_layout)
                        val imv_like_layout = helper.getView<LinearLayoutCompat>(R.id.imv_like_Layout)
                        val img_collect = helper.getView<AppCompatImageView>(R.id.imv_collect)

                        // The like icon and the collect icon inside imv_collect_layout follow the
                        // same selected and unselected rule as the payload path.
                        if (axPost.isLiked) {
                            imv_like.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
                            imv_like.skinSetImageTintList(context, null)
                        } else {
                            imv_like.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
                            imv_like.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
                        }
                        if (axPost.isCollected) {
                            img_collect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_selected_new)
                            img_collect.skinSetImageTintList(context, null)
                        } else {
                            img_collect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_default_new)
                            img_collect.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
                        }
                        if (axPost.cntLike > 0) {
                            tvLike.text = FormatUtil.IntegerToStringZeroEmpty(axPost.cntLike)
                            tvLike.visibility = View.VISIBLE
                        } else {
                            tvLike.visibility = View.GONE
                        }
                        // A zero comment count shows a fixed label instead of the number, in the
                        // same way as the collect count below.
                        tvComment.text =
                            if (axPost.cntComment > 0) FormatUtil.IntegerToStringZeroEmpty(axPost.cntComment) else "评论"
                        tvCollect.text =
                            if (axPost.cntCollect > 0) FormatUtil.IntegerToStringZeroEmpty(axPost.cntCollect) else "收藏"
                        val tvTopic = helper.getView<AppCompatTextView>(R.id.post_list_topic)
                        // The topic chip is shown only when both referTopicId and referTopicName
                        // are non-empty; its text is set either way.
                        tvTopic.isShow(!axPost.referTopicId.isNullOrEmpty() && !axPost.referTopicName.isNullOrEmpty())
                        tvTopic.text = axPost.referTopicName
                        tvTopic.inTypeFaceSong()
                        // The id and name are read from axPost when the tap happens, not when the
                        // row is bound.
                        tvTopic.setOnClickListener {
                            // 话题item 根据id和name 跳转到话题详情页
                            ARouter.getInstance().build("/axe/topic")
                                .withString("id", axPost.referTopicId)
                                .withString("name", axPost.referTopicName)
                                .navigation(context)
                        }
                        imv_like_layout.setOnClickListener(LoginInterceptor()) {
                            // 点赞/取消点赞
                            val likeDegree = if (axPost.isLiked) -1 else 1
                            AXPostGatherHelper.likePost(
                                context,
                                axPost.uuid,
                                likeDegree,
                                object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                                    override fun onRspCode2000(retValue: AXResponse<AXPostGatherResult>) {
                                        // Local state changes only when the server reports
                                        // success; a failed request leaves the icon and count
                                        // unchanged.
                                        if (retValue.data.success) {
                                            if (likeDegree == 1) {
                                                // The analytics event is sent only for a new like,
                                                // not for an unlike.
                                                MobclickAgent.onEvent(context, "do_likeSentence")
                                                axPost.isLiked = true
                                            } else {
                                                axPost.isLiked = false
                                            }
                                            // likeDegree doubles as the count delta, for example 5
                                            // likes and an unlike give 4, and a drop from 1 to 0
                                            // makes the payload path hide the count.
                                            axPost.cntLike = axPost.cntLike + likeDegree
                                            // The position is looked up again after the response
                                            // arrives, since rows may have moved while the request
                                            // was running.
                                            val position = getItemPosition(item)
                                            // Passing a payload routes the redraw to convert with
                                            // payloads instead of a full rebind.
                                            notifyItemChanged(position, 1)
                                        }
                                    }
                                })
                        }
                        // Collecting is delegated to the caller, which receives the current
                        // position and the post.
                        imv_collect.setOnClickListener(LoginInterceptor()) {
                            // The position is looked up when the tap happens, so it accounts for
                            // rows removed since the bind.
                            collectionClick?.invoke(getItemPosition(item), item as AXPost)
                        }
                        // Tapping anywhere else on the card opens the detail screen for this
                        // post's uuid.
                        helper.itemView.setOnClickListener {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                .build("/axe/detail")
                                .withString("id", axPost.uuid)
                                .navigation(context)
                        }
                        helper.itemView.setOnLongClickListener {
                            // 根布局长按，复制短句的内容
                            CopyUtils.copySentence(
                                context,
                                axPost.content,
                                axPost.referAuthorName,
                                axPost.referWorksName,
                                axPost.uuid
                            )
                            // Returning true consumes the long press so it does not also trigger
                            // the card's tap handler.
                            true
                        }
                    }
                }
        }
    }
}
