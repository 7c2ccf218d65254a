/*
 * Binds a sideways tab strip that appears endless. The item's JSON is parsed once into category
 * items and cached, and an AXScrollTabNewAdapter shows them. The strip opens near the middle of
 * the adapter's range, so it can scroll both ways. Tapping a tab that has a scheme opens it
 * through the system.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.mixList.AXScrollTabNewAdapter
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import java.util.ArrayList

/**
 *  @Description:    可左右无限滑动的标签条，点击标签打开它的 scheme
 */
class AXItemScrollTabProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() = AXItemType.ITEM_SCROLL_TAB.value.hashCode()

    override val layoutId: Int get() = R.layout.item_scroll_tab

    @Suppress("UNCHECKED_CAST")
    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        val list = data.objectData as? ArrayList<AXCateItem> ?: run {
            val type = object : TypeToken<ArrayList<AXCateItem>>() {}.type
            // Parsed once; later binds find the list in objectData and skip Gson.
            AXMixListItem.gson.fromJson<ArrayList<AXCateItem>>(data.itemData, type).also { data.objectData = it }
        }
        // The endless adapter divides by the list size, so an empty list shows nothing.
        if (list.isEmpty()) return
        helper.getView<RecyclerView>(R.id.recyclerView).run {
            // Keeps the strip out of nested scrolling with the outer list.
            isNestedScrollingEnabled = false
            val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            layoutManager = manager
            adapter = AXScrollTabNewAdapter(context, list) { item ->
                if (!TextUtils.isEmpty(item.scheme)) {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
            // Start in the middle of the endless range, on the first tab, so it scrolls both ways.
            val middle = Int.MAX_VALUE / 2
            // Worked case for 5 tabs: middle is 1073741823 and its remainder by 5 is 3, so the
            // strip starts at 1073741820, a multiple of the tab count.
            manager.scrollToPosition(middle - middle % list.size)
        }
    }
}
