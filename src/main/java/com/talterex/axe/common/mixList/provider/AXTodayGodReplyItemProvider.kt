/*
 * Binds a feed row that shows one reply post's content as its title. The AXPost is reused from
 * objectData, or parsed from itemData and cached there. A tap anywhere on the row logs an
 * analytics event and opens the detail route with the post's uuid. A long press on the title
 * copies the text with its author and work names.
 */
package com.talterex.axe.common.mixList.provider

import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

/**
 * 今日神回复
 */
class AXTodayGodReplyItemProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo
) : BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * The view type is the hash of this AXItemType entry's value.
     */
    override val itemViewType: Int get() {
        return AXItemType.Item_Today_God_Reply.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_today_god_reply
    }

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        val bean = if (data.objectData is AXPost) data.objectData as AXPost
        else {
            val gsonType = object : TypeToken<AXPost>() {}.type
            AXMixListItem.gson.fromJson<AXPost>(data.itemData, gsonType).apply {
                data.objectData = this
            }
        }
        helper.getView<AppCompatTextView>(R.id.title).apply {
            text = bean.content
        }

        helper.itemView.setOnClickListener {
            MobclickAgent.onEvent(context, "do_open_found_item_page", "今日神回复")
            ARouter.getInstance().build("/axe/detail").withString("id", bean.uuid).navigation(context)
        }
        // Setting a long-click listener makes the title consume touches, so its tap is forwarded
        // to the row to keep a single click path.
        helper.getView<AppCompatTextView>(R.id.title).setOnClickListener {
            helper.itemView.performClick()
        }
        helper.getView<AppCompatTextView>(R.id.title).setOnLongClickListener {
            CopyUtils.copySentence(
                context,
                bean.content,
                bean.referAuthorName,
                bean.referWorksName,
                bean.uuid
            )
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

}
