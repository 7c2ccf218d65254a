/*
 * Renders a feed of AXPost rows through the CardAdDelegateMultiAdapter base, which handles card
 * ads while this class binds every other row. convertNonAd does a full bind: an "ad" row shows an
 * in-feed ad view, and any other row shows content, source, topic, like/comment/collect counters
 * and tap handlers. The payload variant of convert redraws only the like and collect views, and it
 * is the path a successful like takes when it notifies the row with a payload. Likes are sent to
 * the server here, while collect taps go to the optional collectionClick, so the caller owns that
 * state change.
 */
package com.talterex.axe.sentence

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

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
import com.talterex.axe.common.intercept.base.MyRouteInterceptor
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener

/**
 * collectionClick gets the post's position, looked up at tap time, and the post. When it is null,
 * a collect tap invokes nothing.
 */
class PostListAlbumAdapter(private val collectionClick: ((Int, AXPost) -> Unit)? = null): CardAdDelegateMultiAdapter() {

    /**
     * Screen width converted from px to dp, minus 40 dp. For example, a 1080 px screen at density
     * 3 gives 360 − 40 = 320.
     */
    override fun getAdWidth(): Float {
        return ConvertUtils.px2dp(ScreenSizeUtil.getScreenWidth(MainApplication.getInstance()).toFloat()) - 40f
    }

    /**
     * One layout serves all non-ad-card rows regardless of position. It contains both the post
     * view and an AXFlowAdView, and convertNonAd shows one of the two.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return R.layout.item_post_list_album
    }

    /**
     * After the base handling, this updates only the like count, the like/collect icons and the
     * collect count. Text, topic and listeners set by the last full bind stay in place.
     */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val data = item as AXPost
        // A zero or negative like count hides the view instead of showing a number.
        if (data.cntLike > 0){
            val tag = FormatUtil.IntegerToStringZeroEmpty(data.cntLike)
            holder.setText(R.id.tv_like,tag)
            holder.setGone(R.id.tv_like, false)
        }else{
            holder.setGone(R.id.tv_like, true)
        }

        val imvLike = holder.getView<AppCompatImageView>(R.id.imv_like)
        val imvCollect = holder.getView<AppCompatImageView>(R.id.imv_collect)

        // A selected icon has its tint cleared (null) so the drawable's own colors show. A default
        // icon gets the skin color tint.
        if (data.isLiked){
            imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
            imvLike.skinSetImageTintList(context, null)
        }else{
            imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
            imvLike.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
        }

        if (data.isCollected){
            imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_selected_new)
            imvCollect.skinSetImageTintList(context, null)
        }else{
            imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_default_new)
            imvCollect.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
        }

        // With no collections, the count view shows the fixed label in place of a number.
        if (data.cntCollect > 0){
            val tag = FormatUtil.IntegerToStringZeroEmpty(data.cntCollect)
            holder.setText(R.id.tv_collect,tag)
        }else{
            holder.setText(R.id.tv_collect,"收藏")
        }
    }

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        val data = item as AXPost
        val browseLayout = helper.getView<ConstraintLayout>(R.id.post_list_browse_layout)
        val adLayout = helper.getView<AXFlowAdView>(R.id.layout_ad)

        // An "ad" row hides the post view and shows the flow ad view instead. A null or any other
        // contentType binds as a post.
        if (data.contentType != null && data.contentType == "ad") {
            browseLayout.isShow(false)
            adLayout.isShow(true)

            // If n2ads is null, the ad view is shown but receives no data. The style is set before
            // logging and binding, so both see the browse-list style. A Show log is sent on every
            // full bind of this row.
            data.n2ads?.let {
                it.style = "post_list_browse"
                SplashManager.onLog(AdLogType.Show,AdN2Type.INFORMATION_FLOW_AD,it)

                adLayout.setAdData(it, AdN2Type.INFORMATION_FLOW_AD)
                adLayout.setOnClose {
                    // The position is read when the ad is closed, because rows may have been
                    // removed since this bind. A negative result means the item is already gone
                    // and nothing is removed.
                    val current = getItemPosition(item)
                    if (current >= 0) removeAt(current)
                }
            }
        } else {
            browseLayout.isShow(true)
            adLayout.isShow(false)

            val contentTv = helper.getView<AppCompatTextView>(R.id.tv_content)
            val authorTv = helper.getView<AppCompatTextView>(R.id.tv_author)
            val likeTv = helper.getView<AppCompatTextView>(R.id.tv_like)
            val commentTv = helper.getView<AppCompatTextView>(R.id.tv_comment)
            val collectTv = helper.getView<AppCompatTextView>(R.id.tv_collect)

            val worksLayout = helper.getView<LinearLayoutCompat>(R.id.tv_works_layout)
            contentTv.inTypeFaceSong()
            contentTv.text = data.content
            authorTv.inTypeFaceSong()
            authorTv.text = data.getPostSource()
            // The source line is shown only when isHavePostSource() is true. Its text is set
            // either way.
            worksLayout.isShow(data.isHavePostSource())

            val imvLike = helper.getView<AppCompatImageView>(R.id.imv_like)
            val lyCollect = helper.getView<LinearLayoutCompat>(R.id.imv_collect_layout)
            val lyLike = helper.getView<LinearLayoutCompat>(R.id.imv_like_Layout)
            val imvCollect = helper.getView<AppCompatImageView>(R.id.imv_collect)
            // This is the same icon and tint rule as the payload path, so a partial rebind and a
            // full bind draw identically.
            if (data.isLiked){
                imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
                imvLike.skinSetImageTintList(context, null)
            }else{
                imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
                imvLike.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
            }

            if (data.isCollected){
                imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_selected_new)
                imvCollect.skinSetImageTintList(context, null)
            }else{
                imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_default_new)
                imvCollect.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
            }

            if (data.cntLike > 0){
                val text = FormatUtil.IntegerToStringZeroEmpty(data.cntLike)
                likeTv.text = text
                likeTv.visibility = View.VISIBLE
            }else{
                likeTv.visibility = View.GONE
            }

            // At zero, the comment and collect counts fall back to fixed labels, whereas the like
            // count is hidden.
            commentTv.text = if (data.cntComment > 0) FormatUtil.IntegerToStringZeroEmpty(data.cntComment) else "评论"
            collectTv.text = if (data.cntCollect > 0) FormatUtil.IntegerToStringZeroEmpty(data.cntCollect) else "收藏"

            val topicTv = helper.getView<AppCompatTextView>(R.id.post_list_topic)

            // Visibility depends only on referTopicId. The name shown may still be null.
            topicTv.isShow(data.referTopicId != null)
            topicTv.text = data.referTopicName
            topicTv.inTypeFaceSong()
            topicTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/axe/topic")
                    .withString("id", data.referTopicId)
                    .withString("name", data.referTopicName)
                    .navigation(context)
            }


            //收藏点击回调
            fun collectPost(){
                // The position is looked up at the tap, since rows may have been removed since
                // this bind.
                collectionClick?.invoke(getItemPosition(data),data)
            }
            // The project's setOnClickListener extension is given a LoginInterceptor before the
            // block runs. The shown code never changes isCollected or cntCollect, so the icon and
            // count change only if the caller updates the post and refreshes the row.
            lyCollect.setOnClickListener(LoginInterceptor()) {
                collectPost()
            }

            //点赞功能
            fun likePost() {
                // Toggle value: a liked post sends −1, otherwise +1, and the same value is added
                // to cntLike. For example, 5 likes and liked sends −1, which ends at 4 likes with
                // isLiked false.
                val value = if (data.isLiked) -1 else 1
                AXPostGatherHelper.likePost(context, data.uuid, value, object: AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXPostGatherResult>) {
                        // Local state changes only inside onRspCode2000 and only when
                        // rsp.data.success is true; otherwise the row stays as it was. The
                        // analytics event is sent for likes, not for unlikes.
                        if (rsp.data.success) {
                            if (value ==1) {
                                MobclickAgent.onEvent(context,"do_likeSentence")
                                data.isLiked = true
                            } else {
                                data.isLiked = false
                            }
                            data.cntLike += value
                            // The position is looked up again after the network call, since rows
                            // may have moved or been removed meanwhile. The payload 1 routes the
                            // rebind to the payload convert above, so only the like and collect
                            // views are redrawn.
                            val p = getItemPosition(data)
                            notifyItemChanged(p,1)
                        }
                    }
                })
            }

            lyLike.setOnClickListener(LoginInterceptor()) {
                likePost()
            }

            // Tapping the rest of the row opens the detail route for this post's uuid.
            helper.itemView.setOnClickListener {
                ARouter.getInstance()
                    .build("/axe/detail")
                    .withString("id", data.uuid)
                    .navigation(context)
            }

            // A long press copies the content together with the author name, works name and uuid.
            helper.itemView.setOnLongClickListener {
                CopyUtils.copySentence(context, data.content, data.referAuthorName, data.referWorksName, data.uuid)
                // Returning true marks the long press as handled, so the row's click listener does
                // not also fire.
                true
            }
        }
    }
}
