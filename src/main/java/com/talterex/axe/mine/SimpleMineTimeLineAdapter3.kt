/*
 * Binds the user's activity timeline, where each row is an AXDynamicItem shown in the same layout
 * as the simple post list. The displayed text, cover, names and target id all come from the item's
 * content_info. The date comes from created_at, and the action label comes from dynamic_type. A
 * tap opens either a mood detail page or a post detail page, and a long press on the text copies
 * it.
 */
package com.talterex.axe.mine

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.common.bean.AXDynamicItem
import com.talterex.axe.common.utils.CopyUtils

/**
 * 简单我的动态列表Adapter
 */
class SimpleMineTimeLineAdapter3(var pattern: String = "yyyy-MM-dd HH:mm:ss") :
    CardAdDelegateMultiAdapter() {

    /**
     * Every item uses one layout regardless of position or dynamic_type.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return R.layout.item_post_mine_simple3
    }

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {

        val ent = item as AXDynamicItem
        val ent_content_info = ent.content_info
        // With no content_info the row's text, cover and listeners are cleared, so a recycled
        // holder shows nothing from the previous row.
        if (ent_content_info != null) {
            helper.setText(R.id.tv_content, ent_content_info.content)

            // created_at is parsed with the fixed server format and printed with pattern. For
            // example, "HH:mm" turns a time of 14:20:00 into "14:20".
            val timeStr = TimeUtils.date2String(
                TimeUtils.string2Date(ent.created_at, "yyyy-MM-dd HH:mm:ss"),
                pattern
            )

            val imv_cover = helper.itemView.findViewById<RadiusImageView>(R.id.imv_cover)

            if (ent_content_info.cover != null && ent_content_info.cover!!.isNotEmpty()) {
                imv_cover.visibility = View.VISIBLE
                imv_cover.loadImage(ent_content_info.cover, 9f / 16)
            } else {
                imv_cover.visibility = View.GONE
            }

            helper.setText(R.id.tv_date, timeStr)
            helper.setText(R.id.tv_works, ent_content_info.referWorksName)
            helper.setText(R.id.tv_author, ent_content_info.referAuthorName)

            // Each known dynamic_type maps to its own label. The empty else branch leaves
            // tv_do_type unchanged.
            when (ent.dynamic_type) {
                "release_mood" -> {
                    helper.setText(R.id.tv_do_type, "  发布了心情")
                }
                "release_post" -> {
                    helper.setText(R.id.tv_do_type, "  摘录了美句")
                }
                "like_mood" -> {
                    helper.setText(R.id.tv_do_type, "  喜欢了心情")
                }
                "like_post" -> {
                    helper.setText(R.id.tv_do_type, "  喜欢了句子")
                }
                "release_mood_in_topic" -> {
                    helper.setText(R.id.tv_do_type, "  在话题里发布心情")
                }
                "collect_post" -> {
                    helper.setText(R.id.tv_do_type, "  收藏了美句")
                }
                else -> {

                }
            }

            helper.itemView.setOnClickListener {

                // isMood() decides the route, so mood entries open the mood detail page and
                // everything else opens the post detail page. Both routes pass content_info's
                // uuid, not an id from the timeline entry itself.
                if (item.isMood()) {
                    ARouter.getInstance().build("/axe/moodDetail")
                        .withString("id", ent_content_info.uuid)
                        .navigation(context)
                } else {
                    ARouter.getInstance().build("/axe/detail")
                        .withString("id", ent_content_info.uuid)
                        .navigation(context)
                }
            }

            // The content text has its own long-press listener, so a plain tap on it is forwarded
            // to the row's click handler.
            helper.getView<TextView>(R.id.tv_content).setOnClickListener {
                helper.itemView.performClick()
            }
            // Returning true consumes the long press, so the click and its navigation do not
            // follow the copy.
            helper.getView<TextView>(R.id.tv_content).setOnLongClickListener {
                CopyUtils.copySentence(
                    context,
                    ent_content_info.content,
                    ent_content_info.referAuthorName,
                    ent_content_info.referWorksName,
                    ent_content_info.uuid
                )
                true
            }
        } else {
            helper.setText(R.id.tv_content, "")
            helper.setText(R.id.tv_date, "")
            helper.setText(R.id.tv_works, "")
            helper.setText(R.id.tv_author, "")
            helper.setText(R.id.tv_do_type, "")
            helper.itemView.findViewById<RadiusImageView>(R.id.imv_cover).visibility = View.GONE
            helper.itemView.setOnClickListener(null)
            helper.getView<TextView>(R.id.tv_content).setOnClickListener(null)
            helper.getView<TextView>(R.id.tv_content).setOnLongClickListener(null)
        }
    }
}
