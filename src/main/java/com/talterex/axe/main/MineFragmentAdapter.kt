/*
 * Builds the mine page from item lists: position 0 shows a grid section, every later position a
 * card list section.
 */
package com.talterex.axe.main

import com.renroria.lib_common_ui.adapter.ProviderMultiAdapter
import com.talterex.axe.R

class MineFragmentAdapter : ProviderMultiAdapter<ArrayList<AXMineFragmentItem>>() {
    init {
        addItemProvider(MineGridListProvider())
        addItemProvider(MineCardListProvider())
    }
    /**
     * The returned layout id must match a provider's itemViewType; for example position 2 gives
     * item_recyclerview_card, handled by MineCardListProvider.
     */
    override fun getItemType(data: List<ArrayList<AXMineFragmentItem>>, position: Int): Int {
        return when (position) {
            0 -> R.layout.item_recyclerview
            else -> R.layout.item_recyclerview_card
        }
    }
}
