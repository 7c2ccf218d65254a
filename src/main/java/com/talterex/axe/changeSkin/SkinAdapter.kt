/*
 * Binds each AXSkin to a SkinViewHolder cell. The cell shows the cover, the name, a price tag
 * based on obtainMethod and an in-use mark based on SkinManager's current skin name. A tap opens
 * the skin detail route with the item.
 */
package com.talterex.axe.changeSkin

import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_change_skin.SkinManager
import com.renroria.lib_change_skin.callback.ISkinChangingCallback
import com.talterex.axe.R

/**
 * 皮肤适配器
 */
class SkinAdapter(var callback: ISkinChangingCallback) :
    BaseQuickAdapter<AXSkin, BaseViewHolder>(R.layout.item_skin) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SkinViewHolder(parent.getItemView(R.layout.item_skin))
    }

    override fun convert(holder: BaseViewHolder, item: AXSkin) {
        val h = holder as SkinViewHolder
        h.imv_cover.loadImage(item.cover, item.coverHeight / item.coverWidth)
        h.tv_name.text = item.visibleName
        //设置免费/会员/积分标签
        when (item.obtainMethod) {
            "free" -> {
                h.tv_free.visibility = View.VISIBLE
                h.layout_not_free.visibility = View.GONE
            }
            else -> {
                h.tv_free.visibility = View.GONE
                h.layout_not_free.visibility = View.VISIBLE
                h.imv_member.visibility = View.VISIBLE
                h.imv_point.visibility = View.VISIBLE
                when (item.obtainMethod) {
                    "member" -> {
                        h.imv_point.visibility = View.GONE
                    }
                    "point" -> {
                        h.imv_member.visibility = View.GONE
                    }
                }
            }
        }

        //正在使用的皮肤
        val skinInUse = SkinManager.getCurrentSkinName()
        if (item.name == skinInUse) {
            h.imv_in_use.visibility = View.VISIBLE
            item.isInUse = true
        } else {
            h.imv_in_use.visibility = View.GONE
            item.isInUse = false
        }

        h.itemView.setOnClickListener {
            // Passes the item itself as a Parcelable under the key "skin".
            ARouter.getInstance().build("/axe/skinDetail").withParcelable("skin", item)
                .navigation()
        }
    }
}
