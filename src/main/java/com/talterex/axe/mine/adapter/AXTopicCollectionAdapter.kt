/*
 * Binds topic cards with the title wrapped in # marks, an intro, and a post and view count line;
 * tapping a card opens the topic page.
 */
package com.talterex.axe.mine.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.numConversion
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.bean.AXTopicCollection

class AXTopicCollectionAdapter : CardAdDelegateMultiAdapter() {
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return R.layout.item_topic_collection
    }

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        item as AXTopicCollection
        // For example, a title of Rain shows as #Rain#. Both counts go through numConversion
        // before being joined with the fixed label text.
        helper.setText(R.id.title, "#${item.title}#")
            .setText(R.id.info, item.intro)
            .setText(
                R.id.num, "${item.cntPost.numConversion()}条句子·${item.cntView.numConversion()}次浏览"
            )
        // The title is passed as name alongside the id, so the topic page receives both values
        // directly.
        helper.itemView.setOnClickListener {
            ARouter.getInstance().build("/axe/topic")
                .withString("id", item.uuid)
                .withString("name", item.title)
                .navigation()
        }
    }
}
