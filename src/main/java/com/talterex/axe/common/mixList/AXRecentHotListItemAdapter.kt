/*
 * Binds posts in a recent-hot list: the cover, the text, like/comment/collect counters and icons,
 * and a background that cycles through three palettes by position. Tapping a row opens the detail
 * route, and a long press copies the post text with its author and work names. The like button,
 * behind a login interceptor, sends a like or unlike request. On success it updates the item's
 * state and count in place, then notifies with a payload so the payload overload redraws only the
 * icons and counters. Collecting is left to the owner through collectionClick.
 */
package com.talterex.axe.common.mixList

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.widget.RadiusImageView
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

class AXRecentHotListItemAdapter : BaseQuickAdapter<AXPost, BaseViewHolder>(R.layout.item_recent_hot_list) {
    /**
     * Passed unchanged as the first argument to collectionClick; the adapter never changes it.
     */
    var index: Int = 0
    /**
     * Set by the owner and called with index, the post and null. While it is null, tapping collect
     * does nothing.
     */
    var collectionClick: ((Int, AXPost, (() -> Unit)?) -> Unit)? = null


    override fun convert(holder: BaseViewHolder, item: AXPost) {
        val image = holder.getView<RadiusImageView>(R.id.image)
        val title = holder.getView<AppCompatTextView>(R.id.title)
        val constraintLayout = holder.getView<ConstraintLayout>(R.id.constraint_layout)
        val line1 = holder.getView<View>(R.id.line_1)
        val line2 = holder.getView<View>(R.id.line_2)
        val tvLike = holder.getView<AppCompatTextView>(R.id.tv_like)
        val tvComment = holder.getView<AppCompatTextView>(R.id.tv_comment)
        val tvCollect = holder.getView<AppCompatTextView>(R.id.tv_collect)
        val imvLikeLayout = holder.getView<ConstraintLayout>(R.id.imv_like_Layout)
        val imvCollectLayout = holder.getView<ConstraintLayout>(R.id.imv_collect_layout)
        val imvLike = holder.getView<AppCompatImageView>(R.id.imv_like)
        val imvCollect = holder.getView<AppCompatImageView>(R.id.imv_collect)

        // The cover is loaded at 70dp square and hidden when it is null or empty.
        image.loadImage(item.cover, 70.getDp(),70.getDp())
        image.isShow(!item.cover.isNullOrEmpty())

        title.text = item.content

        // Listeners are set on every bind, replacing those left from the view's previous item.
        holder.itemView.setOnClickListener {
            MobclickAgent.onEvent(context, "do_open_found_item_page", "近期热榜")
            // 跳到详情
            ARouter.getInstance().build("/axe/detail").withString("id", item.uuid).navigation(context)
        }

        // The position modulo 3 picks the palette: positions 0, 3, 6 take the first, 1, 4, 7 the
        // second and 2, 5, 8 the third. A position of -1 matches no branch, so the colors from the
        // view's last bind stay.
        when (getItemPosition(item) % 3) {
            0 -> {
                constraintLayout.setBackgroundColor(Color.parseColor("#E9EEEF"))
                line1.setBackgroundColor(Color.parseColor("#D2DCDE"))
                line2.setBackgroundColor(Color.parseColor("#D2DCDE"))
            }

            1 -> {
                constraintLayout.setBackgroundColor(Color.parseColor("#EAECF4"))
                line1.setBackgroundColor(Color.parseColor("#D8D9E9"))
                line2.setBackgroundColor(Color.parseColor("#D8D9E9"))
            }

            2 -> {
                constraintLayout.setBackgroundColor(Color.parseColor("#E9EEF5"))
                line1.setBackgroundColor(Color.parseColor("#CDD6E2"))
                line2.setBackgroundColor(Color.parseColor("#CDD6E2"))
            }
        }

        // A count of zero or less shows the label word instead of a number.
        tvLike.text = if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike)
        tvComment.text = if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(item.cntComment)
        tvCollect.text = if (item.cntCollect <= 0) "收藏" else FormatUtil.IntegerToStringZeroEmpty(item.cntCollect)

        imvLikeLayout.setOnClickListener(LoginInterceptor()) {
            // Liking sends +1, and a post already liked sends -1 to undo. The same value is added
            // to cntLike on success, so a liked post with 5 likes goes to 4 and isLiked becomes
            // false.
            val value = if (item.isLiked) -1 else 1
            AXPostGatherHelper.likePost(context, item.uuid, value, object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                override fun onRspCode2000(response: AXResponse<AXPostGatherResult>) {
                    // The item changes only when the response reports success; otherwise the view
                    // stays as it was.
                    if (response.data.success) {
                        if (value == 1) {
                            MobclickAgent.onEvent(context, "do_likeSentence")
                            item.isLiked = true
                        } else {
                            item.isLiked = false
                        }
                        item.cntLike += value

                        // The position is looked up again when the response arrives. Payload 1
                        // sends the rebind to the payload overload of convert instead of a full
                        // bind.
                        val position = getItemPosition(item)
                        this@AXRecentHotListItemAdapter.notifyItemChanged(position, 1)
                    }
                }
            })
        }

        imvCollectLayout.setOnClickListener(LoginInterceptor()) {
            collectionClick?.invoke(index, item, null)
        }

        // Selected icons get their tint cleared, and default icons get the skin color tint.
        if (item.isLiked) {
            imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
            imvLike.skinSetImageTintList(context, null)
        } else {
            imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
            imvLike.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
        }

        if (item.isCollected) {
            imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_selected_new)
            imvCollect.skinSetImageTintList(context, null)
        } else {
            imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_default_new)
            imvCollect.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
        }

        holder.itemView.setOnLongClickListener {
            // 触发复制
            CopyUtils.copySentence(context, item.content, item.referAuthorName, item.referWorksName, item.uuid)
            // Returning true consumes the long press.
            true
        }

    }

    /**
     * Payload rebind: refreshes only the icons and counter texts, by the same rules as the full
     * bind, and leaves the image, title, colors and listeners alone.
     */
    override fun convert(helper: BaseViewHolder, item: AXPost, payloads: List<Any>) {
        super.convert(helper, item, payloads)

        val tvLike = helper.getView<AppCompatTextView>(R.id.tv_like)
        val tvComment = helper.getView<AppCompatTextView>(R.id.tv_comment)
        val tvCollect = helper.getView<AppCompatTextView>(R.id.tv_collect)
        val imvLike = helper.getView<AppCompatImageView>(R.id.imv_like)
        val imvCollect = helper.getView<AppCompatImageView>(R.id.imv_collect)

        if (item.isLiked) {
            imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
            imvLike.skinSetImageTintList(context, null)
        } else {
            imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
            imvLike.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
        }

        if (item.isCollected) {
            imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_selected_new)
            imvCollect.skinSetImageTintList(context, null)
        } else {
            imvCollect.setImageResource(com.renroria.lib_res.R.drawable.icon_collect_default_new)
            imvCollect.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
        }

        tvLike.text = if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike)
        tvComment.text = if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(item.cntComment)
        tvCollect.text = if (item.cntCollect <= 0) "收藏" else FormatUtil.IntegerToStringZeroEmpty(item.cntCollect)


    }


}
