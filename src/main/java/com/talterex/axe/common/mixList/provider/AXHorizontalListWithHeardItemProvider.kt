package com.talterex.axe.common.mixList.provider

import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXHorizontalListSimpleAdapter
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.log.AXLogger
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

/**
 *  @Description:    带标题的单行横向列表，右侧"查看更多"按钮打开 moreScheme
 */
class AXHorizontalListWithHeardItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() =
        AXItemType.HorizontalListSingleLineWithHeader.value.hashCode()

    override val layoutId: Int get() = R.layout.item_horizonal_list_with_header

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        val list = data.listData()
        helper.getView<AppCompatTextView>(R.id.tv_title).text = list.title ?: data.itemTitle
        helper.getView<AppCompatTextView>(R.id.rb_button).run {
            // Without a more-scheme the button is hidden.
            isShow(!list.moreScheme.isNullOrEmpty())
            text = list.moreText
            setOnClickListener {
                AXLogger.reportClick(data.itemContext)
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(list.moreScheme)))
            }
        }

        val innerBaseInfo = list.innerBaseInfo(listBaseInfoProvider(), contentWidth)
        helper.getView<FlowLayoutRecyclerView>(R.id.recyclerView).run {
            setupSingleLine(innerBaseInfo, RecyclerView.HORIZONTAL)
            adapter = AXHorizontalListSimpleAdapter({ innerBaseInfo }).apply {
                setList(list.list)
            }
        }
    }
}
