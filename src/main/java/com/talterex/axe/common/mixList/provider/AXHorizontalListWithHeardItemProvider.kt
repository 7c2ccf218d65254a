/*
 * Binds a horizontal child list under a header. The title comes from the list data or, failing
 * that, the item. The more button is shown only when the list has a moreScheme and opens that
 * scheme through the system; the children are laid out by the base class.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.bean.AXMixListItemListData
import com.talterex.axe.common.mixList.AXItemType

/**
 *  @Description:    带标题的单行横向列表，右侧"查看更多"按钮打开 moreScheme
 */
class AXHorizontalListWithHeardItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    AXSingleLineListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() =
        AXItemType.HorizontalListSingleLineWithHeader.value.hashCode()

    override val layoutId: Int get() = R.layout.item_horizonal_list_with_header

    override fun convertBeforeList(helper: BaseViewHolder, data: AXMixListItem, list: AXMixListItemListData) {
        // Without a more-scheme the button is hidden.
        convertTitleAndMore(helper, data, list, R.id.tv_title, R.id.rb_button, !list.moreScheme.isNullOrEmpty()) { context ->
            try {
                // ACTION_VIEW lets the system pick a handler; when none exists, the exception is
                // caught and the tap does nothing.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(list.moreScheme)))
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
