/*
 * Shows each AXCircle as a row whose name text view holds the circle's name; no click handling is
 * set here.
 */
package com.talterex.axe.release.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R
import com.talterex.axe.bean.AXCircle

class AXRecommendCircleAdapter : BaseQuickAdapter<AXCircle, BaseViewHolder>(R.layout.item_recommend_circle) {

    override fun convert(holder: BaseViewHolder, item: AXCircle) {
        holder.getView<AppCompatTextView>(R.id.name).text = item.name
    }
}
