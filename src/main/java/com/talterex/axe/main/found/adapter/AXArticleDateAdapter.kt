/*
 * Binds each date group of selected articles. It shows the group's date, shows a pin badge when
 * is_top is true, and hides the upper timeline segment on the first row so the line starts at the
 * first date. Each group's entries are listed in a nested RecyclerView with its own
 * AXArticleDateInfoAdapter.
 */
package com.talterex.axe.main.found.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.bean.AXSelectedCurrentAffairsDateBean

/**
 * 阅读书日期适配器
 */
class AXArticleDateAdapter :
    QuickRecyclerAdapter<AXSelectedCurrentAffairsDateBean, BaseViewHolder>(R.layout.item_article_date) {
    override fun convert(holder: BaseViewHolder, item: AXSelectedCurrentAffairsDateBean) {
        with(holder) {
            val viewYear: AppCompatTextView = getView(R.id.tv_year)  //年份
            val viewTop: RadiusButton = getView(R.id.btn_top)  //置顶
            holder.getView<View>(R.id.view_line_vertical_top).apply {
                visibility = if (getItemPosition(item) == 0) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
            // Because is_top is compared with true, a null value counts the same as false and
            // hides the badge.
            viewTop.isShow(item.is_top == true)
            viewYear.text = item.date
            with(holder.getView<RecyclerView>(R.id.recycler_view)) {
                // A new inner adapter is built and attached on every bind, so a recycled row
                // always shows this group's items and never the previous group's.
                val adapter = AXArticleDateInfoAdapter()
                adapter.setList(item.items)
                this.adapter = adapter
            }
        }
    }
}
