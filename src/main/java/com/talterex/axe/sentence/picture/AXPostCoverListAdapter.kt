/*
 * Binds one post's cover images as list rows, each showing its creator and image plus the shared
 * post's text and source line. The full convert fills the row and then calls the payload convert,
 * which redraws only the like icon and the like and share counts. A successful like request
 * updates the item and asks for a payload refresh of that row, so only the icon and counts are
 * redrawn.
 */
package com.talterex.axe.sentence.picture

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.image.enableImageViewer

class AXPostCoverListAdapter(
        var post: AXPost?,
        var onClickMoreMenu: (Int) -> Unit
): BaseQuickAdapter<AXPostCover, BaseViewHolder>(R.layout.item_post_cover_list) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Creating the custom holder here is what lets both convert methods cast holder to
        // AXPostCoverListViewHolder.
        return AXPostCoverListViewHolder(parent.getItemView(R.layout.item_post_cover_list))
    }

    override fun convert(holder: BaseViewHolder, item: AXPostCover) {
        val viewHolder = holder as AXPostCoverListViewHolder

        // 头部数据
        viewHolder.imv_avatar.loadImage(item.creatorAvatar)
        viewHolder.tv_nick_name.text = item.creatorName
        viewHolder.tv_date.text = item.created_at
        viewHolder.imv_cover.enableImageViewer()
        viewHolder.imv_cover.loadImage(item.url)
        viewHolder.tv_content.text = post?.content
        // Joins author and work with a space and wraps the result in dashes, e.g. author A and
        // work B give "- A B -"; with both null the text stays empty.
        viewHolder.tv_source.text = ((post?.referAuthorName ?: "") + (post?.referWorksName?.let {
            " ${post?.referWorksName}"
        } ?: "")).run {
            if (isNotEmpty()) {
                "- $this -"
            } else {
                ""
            }
        }

        // 点赞分享事件
        viewHolder.layout_like.setOnClickListener(LoginInterceptor()) {
            // Sends -1 to undo an existing like and 1 to add one; the same value later adjusts
            // cntLike.
            val like = if (item.isLiked) -1 else 1
            MainApplication.instance.apiService.likePostCover(item.uuid, post?.uuid ?: "", like).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onRspCode2000(response: AXResponse<Any>) {
                    item.isLiked = (like == 1)
                    item.cntLike += like
                    // The payload makes the adapter rerun only the payload convert for this row,
                    // so the header and listeners are not rebound.
                    notifyItemChanged(viewHolder.adapterPosition, 1)
                }
            })
        }
        viewHolder.layout_share.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/sharePost")
                .withParcelable("post", post?.copy().apply { this?.cover = item.url })
                .navigation()
            MobclickAgent.onEvent(context, "do_post_cover_share")
        }

        // Rows are recycled, so both branches set visibility and click handlers; the empty
        // listener replaces one left from an earlier "user" row.
        if (item.source == "user") {
            viewHolder.imv_more_menu.isVisible = true
            viewHolder.layout_like.isVisible = true
            viewHolder.layout_share.isVisible = true
            viewHolder.imv_more_menu.setOnClickListener { onClickMoreMenu(viewHolder.adapterPosition) }
            arrayOf<View>(viewHolder.imv_avatar, viewHolder.tv_nick_name).setOnClickListener {
                ARouter.getInstance().build("/axe/user").withString("id", item.creatorUuid).navigation()
            }
        } else {
            viewHolder.imv_more_menu.isVisible = false
            viewHolder.layout_like.isVisible = false
            viewHolder.layout_share.isVisible = false
            arrayOf<View>(viewHolder.imv_avatar, viewHolder.tv_nick_name).setOnClickListener { }
        }

        convert(holder, item, mutableListOf())
    }

    override fun convert(holder: BaseViewHolder, item: AXPostCover, payloads: List<Any>) {
        val viewHolder = holder as AXPostCoverListViewHolder

        if (item.isLiked) {
            viewHolder.imv_like.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
        } else {
            viewHolder.imv_like.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
        }
        // When the formatter returns an empty string, a text label is shown in place of the count.
        viewHolder.tv_cnt_like.text = FormatUtil.IntegerToStringZeroEmpty(item.cntLike).ifEmpty { "喜欢" }

        viewHolder.tv_cnt_share.text = FormatUtil.IntegerToStringZeroEmpty(item.cntShare).ifEmpty { "分享" }
    }
}
