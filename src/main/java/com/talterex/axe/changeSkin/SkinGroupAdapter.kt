/*
 * Binds each AXSkinGroup to a row with its title and a nested FlowLayoutRecyclerView of skins.
 * Every bind builds a fresh SkinAdapter and fills it with the group's list.
 */
package com.talterex.axe.changeSkin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_change_skin.callback.ISkinChangingCallback
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R

/**
 * 皮肤分组适配器
 */
class SkinGroupAdapter : QuickRecyclerAdapter<AXSkinGroup, BaseViewHolder>(R.layout.item_skin_group) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflates without a parent, so the root's layout params from the XML are not applied.
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.item_skin_group, null, false)
        return SkinGroupViewHolder(itemView)
    }

    override fun convert(holder: BaseViewHolder, item: AXSkinGroup) {
        val h = holder as SkinGroupViewHolder

        h.tv_group_name.text = item.title
        h.rv_skin.setHasFixedSize(true)
        h.rv_skin.isNestedScrollingEnabled = false
        // The callback refreshes this whole group list when a skin change completes, so the in-use
        // marks are redrawn in every group.
        val imageAdapter = SkinAdapter(object : ISkinChangingCallback {
            override fun onComplete(skinName: String?, skinInfo: String?, loaderType: String?) {
                notifyDataSetChanged()
            }
        })
        h.rv_skin.adapter = imageAdapter
        imageAdapter.addData(item.list)
    }



}
