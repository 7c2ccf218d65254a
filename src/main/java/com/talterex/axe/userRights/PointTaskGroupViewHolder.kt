/*
 * Holds a task group's title view and the nested RecyclerView that PointTaskGroupAdapter fills
 * with that group's tasks.
 */
package com.talterex.axe.userRights

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R

class PointTaskGroupViewHolder(itemView: View) : BaseViewHolder(itemView) {
    var tv_group_name: TextView = itemView.findViewById(R.id.tv_group_name)
    var rv_task: RecyclerView = itemView.findViewById(R.id.rv_task)
}
