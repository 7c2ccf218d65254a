/*
 * Binds the left-hand category list of the circle picker. The row whose isSelect is true shows its
 * line view and a different background color.
 */
package com.talterex.axe.release.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.R
import com.talterex.axe.bean.AXSelectCircleLeftBean

class AXSelectCircleLeftAdapter :
    BaseQuickAdapter<AXSelectCircleLeftBean, BaseViewHolder>(R.layout.item_select_circle_left) {

    override fun convert(holder: BaseViewHolder, item: AXSelectCircleLeftBean) {
        val name: AppCompatTextView = holder.getView(R.id.name)
        val line: View = holder.getView(R.id.line)
        val cateBg: LinearLayoutCompat = holder.getView(R.id.cate_bg)

        name.text = item.name
        line.isShow(item.isSelect)
        cateBg.setBackgroundColor(
            if (item.isSelect) ContextCompat.getColor(
                context,
                com.renroria.lib_res.R.color.skin_background_normal_color_1
            ) else ContextCompat.getColor(
                context,
                com.renroria.lib_res.R.color.skin_background_normal_color_0
            )
        )

    }

    /**
     * Sets isSelect to true only on the item at index and to false on all others, so an index
     * outside the data clears every selection. notifyDataSetChanged then rebinds every row so its
     * line and background match.
     */
    fun setChoose(index: Int) {
        this.data.onEachIndexed { i, item ->
            item.isSelect = index == i
        }
        this.notifyDataSetChanged()
    }
}
