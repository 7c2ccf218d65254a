/*
 * Routes a mixed list of account-page rows to their item providers. The init block registers one
 * provider per row kind, and getItemType maps each item to a layout id, which serves as its view
 * type. Menu lists and novel items are matched by class, and a few rows by fixed marker strings.
 * Anything else gets the point-task card.
 */
package com.talterex.axe.main.account

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.talterex.axe.R

/**
 * 账号数据
 * @Description AccountAdapter
 */
class AXAccountAdapter : BaseProviderMultiAdapter<Any>() {

    // init
    init {
        // Every view type that getItemType can return needs a provider registered for that type,
        // or the row cannot be bound.
        addItemProvider(AXAccountUserProvider())
        addItemProvider(AXAccountPointTaskProvider())
        addItemProvider(AXAccountMenuCardHorizontalProvider())
        addItemProvider(AXAccountMenuCardVerticalProvider())
        addItemProvider(AXAccountMenuCardPaddingVerticalProvider())
        addItemProvider(AXAccountCapacityProvider())
        addItemProvider(AXAccountManageProvider())
        addItemProvider(AXNovelProvider())
    }

    // getItemType
    override fun getItemType(data: List<Any>, position: Int): Int {
        val item = data[position]
        return when {
            item is AXAccountHorizontalMenuList -> {
                // 横向
                R.layout.item_account_menu_card_horizontal
            }

            item is AXAccountVerticalMenuList -> {
                // 不间距
                R.layout.item_account_menu_card_vertical
            }

            item is AXAccountVerticalPaddingMenuList -> {
                R.layout.item_account_menu_card_vertical_padding
            }

            item is AXNovelItem-> {
                // 我的小说
                R.layout.item_mine_novel
            }

            // The marker strings are compared with equals, so only these exact strings match. Any
            // other string or unknown object falls through to the else branch.
            item == "用户" -> {
                // 用户
                R.layout.item_account_user_card
            }

            item == "容量" -> {
                // 容量
                R.layout.item_account_capacity
            }

            item == "管理"->{
                //管理
                R.layout.item_account_manage
            }

            else -> {
                // 其它
                R.layout.item_account_point_task_card
            }
        }
    }

}
