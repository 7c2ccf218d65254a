/*
 * Binds each TodayInHistoryItemBean to a row showing its year followed by 年, plus its content,
 * marked as a birth or a death according to its type. Every row's tap opens the same
 * "/axe/todayInHistory" route.
 */
package com.talterex.axe.common.mixList

import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R
import com.talterex.axe.common.bean.TodayInHistoryItemBean

class AXTodayInHistoryItemAdapter :
    BaseQuickAdapter<TodayInHistoryItemBean, BaseViewHolder>(R.layout.item_today_in_history_recommend) {

    override fun convert(holder: BaseViewHolder, item: TodayInHistoryItemBean) {
        holder.getView<AppCompatTextView>(R.id.year).text = "${item.year}年"
        // Type "2" appends (出生) and type "3" appends (逝世). Any other type, including null, shows
        // the content unchanged. For example, content "X" with type "3" shows "X(逝世)".
        when (item.type) {
            "2" -> holder.getView<AppCompatTextView>(R.id.info).text = "${item.content}(出生)"
            "3" -> holder.getView<AppCompatTextView>(R.id.info).text = "${item.content}(逝世)"
            else -> holder.getView<AppCompatTextView>(R.id.info).text = item.content
        }
        holder.itemView.setOnClickListener {
            // No extras are passed, so the target screen does not learn which entry was tapped.
            ARouter.getInstance().build("/axe/todayInHistory").navigation()
        }
    }
}
