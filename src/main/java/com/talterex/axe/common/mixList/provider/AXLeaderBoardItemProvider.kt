/*
 * Binds the leaderboard row of the mixed list. The row's view type is the hash of its item-type
 * value. Binding fills no content from the item and only attaches a click that opens a fixed
 * route.
 */
package com.talterex.axe.common.mixList.provider

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXLeaderBoardItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {
    override val itemViewType: Int get() {
        return AXItemType.LeaderBoard.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_leader_board
    }

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {

        // The data argument is never read here, so every leaderboard row opens the same screen.
        helper.itemView.setOnClickListener {
            ARouter.getInstance().build("/axe/releaseHotWordMeaning").navigation()
        }

    }

}
