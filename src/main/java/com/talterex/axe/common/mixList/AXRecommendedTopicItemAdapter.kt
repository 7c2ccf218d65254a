/*
 * Binds recommended topics, showing each topic's title and intro. A tap opens the topic route with
 * the uuid as id and the title as name.
 */
package com.talterex.axe.common.mixList

import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R
import com.talterex.axe.bean.AXTopic

class AXRecommendedTopicItemAdapter : BaseQuickAdapter<AXTopic, BaseViewHolder>(R.layout.item_recommended_topic) {
    override fun convert(holder: BaseViewHolder, item: AXTopic) {
        holder.getView<AppCompatTextView>(R.id.title).text = item.title
        holder.getView<AppCompatTextView>(R.id.info).text = item.intro

        // Set on every bind, so the listener always carries the topic currently bound.
        holder.itemView.setOnClickListener { // 跳转至专题
            ARouter.getInstance().build("/axe/topic").withString("id", item.uuid).withString("name", item.title).navigation(context)

        }
    }
}
