/*
 * Binds a full-screen post item for a multi-type adapter. Binding casts the item to AXPost and
 * sizes the cover from the screen height. It then fills the text, today's date and the source row,
 * and hands non-empty covers to a caller-supplied loader. A like tap passes through a login
 * interceptor and calls AXPostGatherHelper. On success it changes the post in place, notifies the
 * adapter with a payload and pushes the post into AXHomeRecommendHelper's cache. Full binding ends
 * by running the payload binding, so icons and counts are set by the same code on first bind and
 * on partial refresh.
 */
package com.talterex.axe.main.home.recommend

import android.os.Parcelable
import android.view.ViewGroup
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.inTypeNumberBold
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.sentence.AXPostGatherHelper

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Image loading is left to the caller. When onImageRequest is null, a post with a cover gets no
 * image set here.
 */
class HomeRecommendPostProvider(private val onImageRequest: ((sketchImageView: ImageView, cover: String) -> Unit)? = null) : BaseItemProvider<Any>() {
    /**
     * The view type and the layout both use the same layout id, which lets the adapter route that
     * type to this provider.
     */
    override val itemViewType: Int
        get() = R.layout.item_post_full_screen

    override val layoutId: Int
        get() = R.layout.item_post_full_screen

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return HomeRecommendPostViewHolder(parent.getItemView(R.layout.item_post_full_screen))
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The casts throw ClassCastException if the adapter sends this provider any other item or
        // holder type.
        val post = item as AXPost
        holder as HomeRecommendPostViewHolder

        val imageLayoutParams = holder.imv_cover.layoutParams
        // The cover height is 26% of the screen height, so a 2400 px screen gives a 624 px cover.
        imageLayoutParams.height = (ScreenUtils.getScreenHeight() * 0.26f).toInt()
        holder.imv_cover.layoutParams = imageLayoutParams

        holder.tv_content.inTypeFaceSong()
        holder.tv_source.inTypeFaceSong()

        holder.day.inTypeNumberBold()

        holder.tv_content.text = post.content

        // The date fields show the current time, not a date taken from the post. They split it
        // into a year-month line, the weekday name and the two-digit day.
        val simpleDateFormat_month = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
        val SimpleDateFormat_week = SimpleDateFormat("EEEE", Locale.getDefault())
        val simpleDateFormat_day = SimpleDateFormat("dd", Locale.getDefault())
        holder.week.text = SimpleDateFormat_week.format(System.currentTimeMillis())
        holder.day.text = simpleDateFormat_day.format(System.currentTimeMillis())
        holder.date_now.text = simpleDateFormat_month.format(System.currentTimeMillis())

        holder.tv_source.text = post.getPostSource()

        holder.tv_books_layout.isShow(post.isHavePostSource())

        // A null or empty cover shows the blank placeholder drawable instead of calling the
        // loader.
        if (post.cover.isNullOrEmpty()) {
            holder.imv_cover.setImageResource(com.renroria.lib_res.R.drawable.icon_pic_blank_new)
        } else {
            onImageRequest?.invoke(holder.imv_cover, post.cover ?: "")
        }

        holder.imv_like_Layout.setOnClickListener(LoginInterceptor()) {
            // opt is +1 to like and -1 to unlike, and it also serves as the delta applied to
            // cntLike.
            val opt = if (post.isLiked) -1 else 1
            AXPostGatherHelper.likePost(context, post.uuid, opt
                ,object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>(){
                    override fun onRspCode2000(response: AXResponse<AXPostGatherResult>) {
                        // The post is changed only when the request reports success. A failed
                        // request leaves the like state and the count as they were.
                        if (response.data.success) {
                            if (opt == 1) {
                                MobclickAgent.onEvent(this@HomeRecommendPostProvider.context, "do_likeSentence")
                                post.isLiked = true
                            } else {
                                post.isLiked = false
                            }
                            // For example, a liked post with cntLike 5 becomes unliked with
                            // cntLike 4.
                            post.cntLike += opt
                            // The non-null payload makes the adapter call the payload overload,
                            // which redraws only the icons and counts. adapterPosition is read
                            // when the response arrives.
                            getAdapter()?.notifyItemChanged(holder.adapterPosition, 1)

                            // 更新一下缓存的数据源
                            AXHomeRecommendHelper.updatePostStatus(
                                holder.adapterPosition,
                                post
                            )
                        }
                    }
                })
        }

        holder.imv_share.setOnClickListener {
            // Opens the share route with the item passed under the key "post".
            ARouter.getInstance().build("/axe/sharePost").withParcelable("post",item as Parcelable).navigation()
        }
        holder.imv_share.setOnClickListener {
            ARouter.getInstance().build("/axe/sharePost").withParcelable("post",item as Parcelable).navigation()
        }
        // The comment icon and the content text forward to the item view's own click, so the
        // adapter's item-click handler serves all three.
        holder.imv_comment.setOnClickListener {
            holder.itemView.performClick()
        }
        holder.tv_content.setOnClickListener {
            holder.itemView.performClick()
        }
        convert(holder, item, listOf())
    }
    /**
     * Refreshes only the like and collect icons and the counters. A selected icon gets a null tint
     * so it keeps its own colours, and an unselected one gets the skin content colour.
     */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        val post = item as AXPost
        holder as HomeRecommendPostViewHolder
        if (post.isLiked) {
            holder.imv_like.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
            holder.imv_like.skinSetImageTintList(context, null)
        } else {
            holder.imv_like.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
            holder.imv_like.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_4)
        }

        if (post.isCollected) {
            holder.imv_collect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_selected_new)
            holder.imv_collect.skinSetImageTintList(context, null)
        } else {
            holder.imv_collect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_default_new)
            holder.imv_collect.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_4)
        }

        // A count of zero or less shows a text label instead of a number, and a positive count is
        // formatted through FormatUtil.
        holder.tv_like.text = if (post.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(post.cntLike)
        holder.tv_comment.text = if (post.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(post.cntComment)
        holder.tv_collect.text = if (post.cntCollect <= 0) "收藏" else FormatUtil.IntegerToStringZeroEmpty(post.cntCollect)
    }
}
