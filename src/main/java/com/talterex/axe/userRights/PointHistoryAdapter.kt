/*
 * Shows each AXPointChange as one row with its name, its date and its signed score.
 */
package com.talterex.axe.userRights

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.bean.AXPointChange

class PointHistoryAdapter : QuickRecyclerAdapter<AXPointChange, BaseViewHolder>(R.layout.item_point_change) {

    override fun convert(helper: BaseViewHolder, item: AXPointChange) {
        helper.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_date, item.date)
            .setText(R.id.tv_score, "${if (item.score > 0) "+" else ""}${item.score}")
    }
}
