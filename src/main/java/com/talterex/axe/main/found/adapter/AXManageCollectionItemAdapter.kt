/*
 * Binds each collection in a row of the management screen: name, display-converted post count and
 * a marker for the default collection. A tap opens the collection by its uuid. A long press shows
 * a small quick-action popup whose single edit action passes the whole collection object to the
 * edit screen.
 */
package com.talterex.axe.main.found.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.numConversion
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction
import com.talterex.axe.R
import com.talterex.axe.bean.AXPostCollection

class AXManageCollectionItemAdapter :QuickRecyclerAdapter<AXPostCollection,BaseViewHolder> (R.layout.item_item_manage_collection){
    override fun convert(holder: BaseViewHolder, item: AXPostCollection) {
        // tv_status is visible only when isDefault() is true for this collection.
        holder.setText(R.id.tv_name,item.name)
            .setText(R.id.tv_num,item.cntPost.numConversion())
            .setVisible(R.id.tv_status,item.isDefault())
            .itemView.setOnClickListener {
            ARouter.getInstance().build("/axe/collection").withString("id",item.uuid).navigation()
        }
        holder.itemView.setOnLongClickListener {
            // The popup is 56dp square and kept 20dp from the screen edges. Safe calls guard the
            // builder chain before addAction and show.
            QMUIPopups.quickAction(context, 56.dp, 56.dp)
                .shadow(true)
                .skinManager(QMUISkinManager.defaultInstance(context))
                .edgeProtection(20.dp)
                ?.addAction(
                    QMUIQuickAction.Action()
                        .icon(com.renroria.lib_res.R.drawable.icon_post_edit)
                        .text("编辑")
                        .onClick { quickAction, _, _ ->
                            ARouter.getInstance().build("/axe/editCollection")
                                .withParcelable("collection",item)
                                .navigation()
                            // The popup is closed after navigation so it does not stay over the
                            // next screen.
                            quickAction.dismiss()
                        }
                )?.show(holder.itemView)

            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }
    }
}
