/*
 * Binds a daily-sentence post card in the mixed list. The post is taken from the item's cached
 * objectData, or parsed from its itemData JSON with the shared Gson and then cached back onto the
 * item. Its content, author name, work name and cover fill the layout. The author/works row is
 * hidden only when both names are missing. A tap logs an analytics event and routes to
 * "/axe/detail", passing the post uuid as "id".
 */
package com.talterex.axe.common.mixList.provider

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXDailyGoldenSentenceItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) : BaseMixListItemProvider(listBaseInfoProvider) {
    override val itemViewType: Int get() {
        // The view type is the hash code of the item type's value, not a fixed constant.
        return AXItemType.DailyGoldenSentence.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_daily_golden_sentence
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        // Parsing happens only on the first bind of an item, because the result is stored in
        // objectData and later binds of the same item reuse it.
        val post = if (data.objectData is AXPost) {
            data.objectData as AXPost
        } else {
            AXMixListItem.gson.fromJson<AXPost>(
                    data.itemData,
                    object : TypeToken<AXPost>() {}.type
            ).apply {
                data.objectData = this
            }
        }
        helper.getView<AppCompatTextView>(R.id.tv_content).text = post.content
        // A null author or work name is shown as empty text rather than the word null.
        helper.getView<AppCompatTextView>(R.id.tv_author).text = post.referAuthorName ?: ""
        helper.getView<AppCompatTextView>(R.id.tv_works).text = post.referWorksName ?: ""
        helper.getView<RadiusImageView>(R.id.imv_cover).loadImage(post.cover)
        val tvWorksLayout: LinearLayoutCompat = helper.getView(R.id.tv_works_layout)
        // The row stays visible when either name is non-empty. For example, if the author is null
        // and the work is set, the row is shown; if both are null or empty, it is hidden.
        if (post.referAuthorName.isNullOrEmpty()) {
            if (post.referWorksName.isNullOrEmpty()) {
                tvWorksLayout.isShow(false)
            } else {
                tvWorksLayout.isShow(true)
            }
        } else {
            tvWorksLayout.isShow(true)
        }
        // The listener is set again on every bind and captures this post, so a recycled view opens
        // the item it currently shows.
        helper.itemView.setOnClickListener {
            MobclickAgent.onEvent(context, "do_open_found_item_page", "每日金句")
            ARouter.getInstance().build("/axe/detail")
                    .withString("id", post.uuid)
                    .navigation(context)
        }
    }
}
