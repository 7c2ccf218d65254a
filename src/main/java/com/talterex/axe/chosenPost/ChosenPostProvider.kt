/*
 * Binds AXPost items to the chosen-post card. The full convert fills the content, source line and
 * cover, wires the like, share, comment and long-press copy handlers, and then calls the payload
 * convert to draw the like and collect icons and the counts. A successful like toggle flips
 * item.isLiked, changes cntLike by the same ±1 and requests a partial rebind with payload 1, so
 * only the icons and counts redraw. The holder is cast to ChosenPostViewHolder, matching
 * onCreateViewHolder.
 */
package com.talterex.axe.chosenPost

import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.sentence.AXPostGatherHelper

class ChosenPostProvider : BaseItemProvider<Any>() {

    /**
     * The layout id doubles as the view type and must equal what ChosenPostAdapter.getItemType
     * returns for AXPost.
     */
    override val itemViewType: Int get() {
        return R.layout.item_post_chosen
    }

    override val layoutId: Int get() {
        return R.layout.item_post_chosen
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ChosenPostViewHolder(parent.getItemView(R.layout.item_post_chosen))
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as AXPost
        (holder as ChosenPostViewHolder).run {
            // Scale is reset only for the first position, and other rows keep their current scale.
            if (adapterPosition == 0) {
                holder.itemView.scaleX = 1f
                holder.itemView.scaleY = 1f
            }

            // Content text is set only when the provider is attached to an adapter, and setText
            // receives that adapter.
            getAdapter()?.run {
                holder.tv_content.setText(item.content, this)
            }
            // Joins author and work name: author A with work W gives "- A W -", only W gives "-  W
            // -" with a leading space, and neither gives an empty string.
            holder.tv_source.text = StringBuilder()
                .append(item.referAuthorName ?: "")
                .append(if (item.referWorksName == null) "" else " ${item.referWorksName}")
                .toString()
                .run{
                    if (isNotEmpty()) ("- $this -") else ""
                }

            holder.imv_cover.loadImage(item.cover)

            holder.layout_like.setOnClickListener(LoginInterceptor()) {
                // A value of -1 undoes an existing like and 1 adds one, and the same value later
                // adjusts cntLike.
                val value = if (item.isLiked) -1 else 1
                AXPostGatherHelper.likePost(context, item.uuid, value, object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                    override fun onRspCode2000(response: AXResponse<AXPostGatherResult>) {
                        // Local state changes only when the response reports success, and any
                        // other outcome leaves the item unchanged.
                        if (response.data.success) {
                            if (value == 1) {
                                MobclickAgent.onEvent(context, "do_likeSentence")
                                item.isLiked = true
                            } else {
                                item.isLiked = false
                            }
                            item.cntLike += value
                            // Payload 1 routes the rebind to the payload convert, redrawing the
                            // icons and counts without rebinding the content.
                            getAdapter()?.notifyItemChanged(adapterPosition, 1)
                        }
                    }
                })
            }

            holder.layout_share.setOnClickListener {
                ARouter.getInstance().build("/axe/sharePost").withParcelable("post", item).navigation()
            }

            // The comment button and a content tap both forward to the row's own click, leaving
            // navigation to the item click handler.
            holder.layout_comment.setOnClickListener {
                holder.itemView.performClick()
            }

            holder.tv_content.setOnClickListener {
                holder.itemView.performClick()
            }

            // Returning true consumes the long press so no click follows it.
            holder.tv_content.setOnLongClickListener {
                CopyUtils.copySentence(
                    context,
                    item.content,
                    item.referAuthorName,
                    item.referWorksName,
                    item.uuid
                )
                true
            }

            // An empty payload list draws the like and collect state during a full bind.
            convert(holder, item, arrayListOf())
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        item as AXPost
        (holder as ChosenPostViewHolder).run {
            if (item.isLiked) {
                holder.imv_like.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
                holder.imv_like.skinSetImageTintList(context, null)
            } else {
                holder.imv_like.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
                holder.imv_like.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_2)
            }
            if (item.isCollected) {
                holder.imv_collect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_selected_new)
                holder.imv_collect.skinSetImageTintList(context, null)
            } else {
                holder.imv_collect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_default_new)
                holder.imv_collect.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_2)
            }
            // Counts at or below zero show the label text instead of a number.
            holder.tv_like.text = if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike)
            holder.tv_comment.text = if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(item.cntComment)
        }
    }
}
