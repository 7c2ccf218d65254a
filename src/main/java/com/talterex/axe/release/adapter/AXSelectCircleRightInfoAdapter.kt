/*
 * Binds one circle card in the picker's nested list: a 45dp cover, the name, and a line with post
 * and member counts.
 */
package com.talterex.axe.release.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXSelectCircleAllBean

class AXSelectCircleRightInfoAdapter :
    BaseQuickAdapter<AXSelectCircleAllBean, BaseViewHolder>(R.layout.item_select_circle_right_item) {

    override fun convert(holder: BaseViewHolder, item: AXSelectCircleAllBean) {
        val image: RadiusImageView = holder.getView(R.id.image)
        val name: AppCompatTextView = holder.getView(R.id.name)
        val info: AppCompatTextView = holder.getView(R.id.info)

        image.loadImage(item.cover, 45.dp, 45.dp)
        name.text = item.name
        // Counts above zero go through FormatUtil.IntegerToStringZeroEmpty; zero or negative
        // counts print as the raw number, so a circle with no posts reads "0条动态".
        info.text =
            "${if (item.cntToast > 0) FormatUtil.IntegerToStringZeroEmpty(item.cntToast) else item.cntToast}条动态 ${if (item.cntFoodie > 0) FormatUtil.IntegerToStringZeroEmpty(item.cntFoodie) else item.cntFoodie}人加入"
    }
}
