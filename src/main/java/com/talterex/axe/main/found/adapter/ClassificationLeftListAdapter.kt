/*
 * Shows each category title and styles the rows whose isSelect is set; nothing here changes the
 * flag, so callers must update it and rebind.
 */
package com.talterex.axe.main.found.adapter

import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.getColor
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.bean.AXClassificationLeftBean

//发现模块中的确定标签Adapter
class ClassificationLeftListAdapter : QuickRecyclerAdapter<AXClassificationLeftBean, BaseViewHolder>(R.layout.item_classification_left_list) {
    override fun convert(holder: BaseViewHolder, item: AXClassificationLeftBean) {
        val title = holder.getView<AppCompatTextView>(R.id.title)
        title.text = item?.title
        // Colour and typeface are both reset on every bind, so a recycled view never keeps a
        // previously selected row's bold style.
        title.setTextColor((if (item!!.isSelect) com.renroria.lib_res.R.color.skin_content_normal_color_1 else com.renroria.lib_res.R.color.skin_content_normal_color_3).getColor())
        title.setTypeface(null, if (item.isSelect) Typeface.BOLD else Typeface.NORMAL)
    }

}
