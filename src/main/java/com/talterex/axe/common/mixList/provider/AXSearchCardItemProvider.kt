/*
 * Base for search result cards. It binds the title and a more link that is shown only when the
 * list has a moreText. The link's scheme goes either to the system or to the host's onIntent. The
 * children go to an AXSearchComplexAdapter that gets the same onIntent.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.bean.AXMixListItemListData
import com.talterex.axe.search.adapter.AXSearchComplexAdapter

/**
 *  @Description:    搜索结果卡片：标题、"查看更多"打开 moreScheme，卡片内一组搜索结果；子类给出类型、布局和排列方向
 */
abstract class AXSearchCardItemProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
    var onIntent: (scheme: String) -> Unit
) : AXSingleLineListItemProvider(listBaseInfoProvider) {

    override fun convertBeforeList(helper: BaseViewHolder, data: AXMixListItem, list: AXMixListItemListData) {
        // Without a more-text the link is hidden.
        convertTitleAndMore(helper, data, list, R.id.title, R.id.tv_more, !list.moreText.isNullOrEmpty()) { context ->
            // In-app schemes are opened directly; anything else is handed to the host
            val moreScheme = list.moreScheme ?: ""
            if (moreScheme.startsWith("axe://", true)) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(moreScheme)))
                } catch (e: ActivityNotFoundException) {
                }
            } else {
                // A missing moreScheme reaches the host as an empty string.
                onIntent(moreScheme)
            }
        }
    }

    /**
     * onIntent is read when each adapter is built, so a reassignment reaches only adapters created
     * at later binds.
     */
    override fun createAdapter(innerBaseInfo: AXFlowRecyclerViewBaseInfo): BaseProviderMultiAdapter<AXMixListItem> =
        AXSearchComplexAdapter({ innerBaseInfo }, onIntent)
}
