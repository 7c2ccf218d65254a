/*
 * Fills each row of the vertical card list with an AXMineFragmentItem's skinned icon and title,
 * and routes a tap through the project's click extension with a single LoginInterceptor in front
 * of the item's onClick.
 */
package com.talterex.axe.main

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.extension.skinSetImageResource
import com.talterex.axe.R
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.base.MyRouteInterceptor
import com.talterex.axe.extension.setOnClickListener

class MineListItemAdapter : BaseQuickAdapter<AXMineFragmentItem, BaseViewHolder>(R.layout.item_mine_fragment_list_item) {
    override fun convert(helper: BaseViewHolder, item: AXMineFragmentItem) {
        helper.getView<ImageView>(R.id.imv_icon).skinSetImageResource(context, item.icon)
        helper.setText(R.id.tv_title, item.title)
        // The interceptor array is spread into the vararg; onClick is passed as routeTarget rather
        // than called directly.
        helper.itemView.setOnClickListener(*arrayOf<MyRouteInterceptor>(LoginInterceptor()), routeTarget = {
            item.onClick.invoke()
        })
    }
}
