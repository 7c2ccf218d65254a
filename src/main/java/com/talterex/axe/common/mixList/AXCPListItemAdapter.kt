/*
 * Binds AXPost items to item_cp_list rows. Each row shows the post's content as its title and a
 * divider line on every row except the last. Tapping a row opens /axe/detail through ARouter, with
 * the post's uuid passed as "id".
 */
package com.talterex.axe.common.mixList

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost

/**
 * cpList
 */
class AXCPListItemAdapter: BaseQuickAdapter<AXPost, BaseViewHolder>(R.layout.item_cp_list) {
    override fun convert(holder: BaseViewHolder, item: AXPost) {
        val position = getItemPosition(item)
        // The divider shows only while a later row exists. With 3 items, position 2 gives 3 < 3,
        // so the line is hidden.
        holder.getView<View>(R.id.line).isShow(position + 1 < data.size)
        holder.getView<AppCompatTextView>(R.id.title).text = item.content
        holder.itemView.setOnClickListener {
            ARouter.getInstance().build("/axe/detail")
                .withString("id", item.uuid).navigation(context)
        }
    }
}
