/*
 * Binds hot-comment items into two row layouts, chosen by each item's svip_only flag.
 * getItemViewType turns that flag into a view type, onCreateViewHolder inflates the matching
 * layout, and convert fills whichever layout the item got. Both branches format the like and
 * comment counts the same way, pick the like icon from is_liked, and open the details route keyed
 * by the item's uuid on tap. SVIP-only rows also show a section header where they follow a
 * non-SVIP item, so how they render depends on the order of the data list. Tapping an SVIP-only
 * row as a non-member opens an upgrade dialog instead.
 */
package com.talterex.axe.main.found.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXHotCommentBean
import com.talterex.axe.create.AXReminderGeneralDialog

class AXHotCommentAdapter :
    QuickRecyclerAdapter<AXHotCommentBean, BaseViewHolder>(R.layout.item_hot_comment) {
    /**
     * The type values double as RecyclerView view types: Past (2) marks svip_only items and Recent
     * (1) marks all others.
     */
    enum class HotCommentType(val type: Int) {
        Recent(1), Past(2)
    }

    /**
     * The view type comes from the item's svip_only flag, so onCreateViewHolder and convert must
     * agree with this mapping for the right layout's views to exist.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).svip_only) {
            HotCommentType.Past.type
        } else {
            HotCommentType.Recent.type
        }
    }

    /**
     * Each branch reads only the view ids of its own layout. Counts of zero or below show "0";
     * larger ones go through FormatUtil.
     */
    override fun convert(holder: BaseViewHolder, item: AXHotCommentBean) {
        if (item.svip_only) {
            //只有svip才能看
            holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_work, "${item.review_creator}/${item.review_derivation}")
                .setText(
                    R.id.tv_like,
                    if (item.cnt_like <= 0) "0" else FormatUtil.IntegerToStringZeroEmpty(item.cnt_like)
                )
                .setText(
                    R.id.tv_comment,
                    if (item.cnt_comment <= 0) "0" else FormatUtil.IntegerToStringZeroEmpty(item.cnt_comment)
                )

            // The header view and the click target exist in the VIP layout used for svip_only
            // items.
            val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_previous_hot_reviews)
            val layout = holder.getView<ConstraintLayout>(R.id.constraint_layout)

            // Show the past-picks header only where the list switches from recent to past items
            val previousPosition = getItemPosition(item) - 1
            // Example: with recent items at 0 to 2 and past items from 3 on, item 3 sees item 2 is
            // not svip_only and shows the header, while item 4 sees item 3 and hides it. When the
            // item is first in the list, this block leaves the header's visibility as it is.
            if (previousPosition >= 0) {
                if (!getItem(previousPosition).svip_only) {
                    tvTitle.isShow(true)
                } else {
                    tvTitle.isShow(false)
                }
            }

            val imvLike = holder.getView<AppCompatImageView>(R.id.imv_like)
            // A liked item gets the selected icon with its tint cleared so the drawable keeps its
            // own colours. Otherwise the default icon is tinted with the skin's normal content
            // colour.
            if (item.is_liked) {
                imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
                imvLike.skinSetImageTintList(this@AXHotCommentAdapter, null)
            } else {
                imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
                imvLike.skinSetImageTintList(
                    this@AXHotCommentAdapter, com.renroria.lib_res.R.color.skin_content_normal_color_1
                )
            }

            // Only the first tag is shown; an empty or missing list leaves the tag blank.
            holder.getView<RadiusButton>(R.id.tv_tag).text = ""
            item.tags?.let {
                val tv = holder.getView<RadiusButton>(R.id.tv_tag)
                if (it.isNotEmpty()) {
                    tv.text = it[0].name
                }
            }

            // Only the first picture's cover is loaded; an empty list leaves the cover cleared.
            holder.setImageDrawable(R.id.image_cover, null)
            item.pics?.let {
                if (it.isNotEmpty()) {
                    holder.getView<RadiusImageView>(R.id.image_cover).loadImage(it[0].cover)
                }
            }

            // In this layout the click is bound to the constraint layout rather than the whole
            // item view.
            layout.setOnClickListener {
                if (item.svip_only) {
                    // Members go straight to the details screen. Non-members get a dialog whose
                    // confirm action logs a grp_member analytics event and then opens the member
                    // centre in the web view route.
                    if (AXUserManager.isSuperMember()) {
                        ARouter.getInstance().build("/axe/HotReviewsDetails")
                            .withString("id", item.uuid)
                            .navigation()
                    } else {
                        AXReminderGeneralDialog(
                            context,
                            true,
                            "「往期精选查看」为SVIP功能。",
                            "成为SVIP可自由查看往期的精选摘录，以及使用更多其他会员功能。",
                            rightText = "开通SVIP",
                            reviewOnClick = {
                                MobclickAgent.onEvent(
                                    context,
                                    "grp_member",
                                    "往期精选点击SVIP"
                                )
                                ARouter.getInstance().build("/axe/webview")
                                    .withString("url", "https://h5.app.example/vipCentreNew?vipType=svip")
                                    .withString("n2scene", "hotComment")
                                    .withString( "title", "会员中心")
                                    .navigation()
                            }).show()
                    }
                } else {
                    ARouter.getInstance().build("/axe/HotReviewsDetails")
                        .withString("id", item.uuid)
                        .navigation()
                }
            }

        } else {
            // Recent items also show the post's content as a sentence line, which the VIP layout
            // does not fill.
            holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_sentence, item.post?.content)
                .setText(R.id.tv_work, "${item.review_creator}/${item.review_derivation}")
                .setText(
                    R.id.tv_like,
                    if (item.cnt_like <= 0) "0" else FormatUtil.IntegerToStringZeroEmpty(item.cnt_like)
                )
                .setText(
                    R.id.tv_comment,
                    if (item.cnt_comment <= 0) "0" else FormatUtil.IntegerToStringZeroEmpty(item.cnt_comment)
                )
            // The sentence is set in the Song typeface through the shared extension.
            holder.getView<TextView>(R.id.tv_sentence).inTypeFaceSong()
            val imvLike = holder.getView<AppCompatImageView>(R.id.imv_like)
            if (item.is_liked) {
                imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
                imvLike.skinSetImageTintList(this@AXHotCommentAdapter, null)
            } else {
                imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
                imvLike.skinSetImageTintList(
                    this@AXHotCommentAdapter, com.renroria.lib_res.R.color.skin_content_normal_color_1
                )
            }

            // Only the first picture's cover and the first tag name are used; a null or empty list
            // leaves the view untouched here.
            item.pics?.let {
                if (it.isNotEmpty()) {
                    holder.getView<RadiusImageView>(R.id.image_cover).loadImage(it[0].cover)
                }
            }
            item.tags?.let {
                val tv = holder.getView<RadiusButton>(R.id.tv_tag)
                if (it.isNotEmpty()) {
                    tv.text = it[0].name
                }
            }

            // In this branch the whole item view is the click target. Apart from the analytics
            // label, the routing matches the SVIP branch.
            holder.itemView.setOnClickListener {
                if (item.svip_only) {
                    if (AXUserManager.isSuperMember()) {
                        ARouter.getInstance().build("/axe/HotReviewsDetails")
                            .withString("id", item.uuid)
                            .navigation()
                    } else {
                        AXReminderGeneralDialog(
                            context,
                            true,
                            "「往期精选查看」为SVIP功能。",
                            "成为SVIP可自由查看往期的精选摘录，以及使用更多其他会员功能。",
                            rightText = "开通SVIP",
                            reviewOnClick = {
                                MobclickAgent.onEvent(
                                    context,
                                    "grp_member",
                                    "往期精选点击SVIP去除广告"
                                )
                                ARouter.getInstance().build("/axe/webview")
                                    .withString("url", "https://h5.app.example/vipCentreNew?vipType=svip")
                                    .withString("n2scene", "hotComment")
                                    .withString( "title", "会员中心")
                                    .navigation()
                            }).show()
                    }
                } else {
                    ARouter.getInstance().build("/axe/HotReviewsDetails")
                        .withString("id", item.uuid)
                        .navigation()
                }
            }
        }

    }

    /**
     * Only the Recent type gets item_hot_comment; any other view type value inflates
     * item_hot_comment_vip.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == HotCommentType.Recent.type) {
            AXHotCommentAdapterViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_hot_comment, parent, false)
            )
        } else {
            AXHotCommentVipAdapterViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_hot_comment_vip, parent, false)
            )
        }
    }

    /**
     * Both holders are plain BaseViewHolder subclasses; they differ only in which layout is passed
     * to them.
     */
    inner class AXHotCommentAdapterViewHolder(itemView: View) : BaseViewHolder(itemView)

    inner class AXHotCommentVipAdapterViewHolder(itemView: View) : BaseViewHolder(itemView)

}
