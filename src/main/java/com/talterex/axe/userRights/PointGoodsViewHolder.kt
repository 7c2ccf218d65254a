/*
 * Looks up every view of a goods row once, when the holder is built, so PointGoodsAdapter can set
 * them without repeated searches. tv_more is the placeholder text shown instead of cv_goods.
 */
package com.talterex.axe.userRights

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R

class PointGoodsViewHolder(itemView: View) : BaseViewHolder(itemView) {
    var tv_name: TextView = itemView.findViewById(R.id.tv_name)
    var tv_remark: TextView = itemView.findViewById(R.id.tv_remark)
    var tv_resume: TextView = itemView.findViewById(R.id.tv_resume)
    var tv_redeem: TextView = itemView.findViewById(R.id.tv_redeem)
    var cv_goods: CardView = itemView.findViewById(R.id.cv_goods)

    var tv_more: TextView = itemView.findViewById(R.id.tv_more)

}
