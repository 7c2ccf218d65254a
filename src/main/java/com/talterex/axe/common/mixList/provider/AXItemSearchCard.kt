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
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.log.AXLogger
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import com.talterex.axe.search.adapter.AXSearchComplexAdapter

/**
 *  @Description:    搜索结果卡片：居中标题，卡片内竖向排列一组搜索结果，底部"查看更多"
 */
class AXItemSearchCard(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
    var onIntent: (scheme: String) -> Unit
) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() = AXItemType.ITEM_CARD_WITH_DATA_LIST.value.hashCode()

    override val layoutId: Int get() = R.layout.item_search_card

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        val list = data.listData()
        helper.getView<AppCompatTextView>(R.id.title).text = list.title ?: data.itemTitle
        helper.getView<AppCompatTextView>(R.id.tv_more).run {
            // Without a more-text the link is hidden.
            isShow(!list.moreText.isNullOrEmpty())
            text = list.moreText
            setOnClickListener {
                AXLogger.reportClick(data.itemContext)
                // In-app schemes are opened directly; anything else is handed to the host
                val moreScheme = list.moreScheme ?: ""
                if (moreScheme.startsWith("axe://", true)) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(moreScheme)))
                } else {
                    onIntent(moreScheme)
                }
            }
        }

        val innerBaseInfo = list.innerBaseInfo(listBaseInfoProvider(), contentWidth)
        helper.getView<FlowLayoutRecyclerView>(R.id.recyclerView).run {
            setupSingleLine(innerBaseInfo, RecyclerView.VERTICAL)
            adapter = AXSearchComplexAdapter({ innerBaseInfo }, onIntent).apply {
                setList(list.list)
            }
        }
    }
}
