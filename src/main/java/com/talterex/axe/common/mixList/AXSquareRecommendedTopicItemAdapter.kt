/*
 * Binds each AXTopic to a row that shows its title and a line with its response and view counts,
 * each count passed through numConversion. Tapping the row navigates through ARouter to the
 * "/axe/topic" route and passes item.uuid as the extras.
 */
package com.talterex.axe.common.mixList

import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.numConversion
import com.talterex.axe.R
import com.talterex.axe.bean.AXTopic

class AXSquareRecommendedTopicItemAdapter :
    BaseQuickAdapter<AXTopic, BaseViewHolder>(R.layout.item_square_recommended_topic) {

    override fun convert(holder: BaseViewHolder, item: AXTopic) {
        holder.getView<AppCompatTextView>(R.id.title).text = item.title
        holder.getView<AppCompatTextView>(R.id.num).text =
            "${item.cntResponse.numConversion()}条动态 · ${item.cntView.numConversion()}浏览"
        holder.itemView.setOnClickListener {
            // navigation(context) starts the route from the adapter's context.
            ARouter.getInstance().build("/axe/topic").withString("id", item.uuid)
                .withString("name", item.uuid).navigation(context)
        }
    }
}
