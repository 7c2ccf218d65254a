/*
 * Looks up the group title text and the nested skin list for SkinGroupAdapter rows.
 */
package com.talterex.axe.changeSkin

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.talterex.axe.R

class SkinGroupViewHolder(itemView: View) : BaseViewHolder(itemView) {
    var tv_group_name: TextView = itemView.findViewById(R.id.tv_group_name)
    var rv_skin: FlowLayoutRecyclerView = itemView.findViewById(R.id.rv_skin)
}
