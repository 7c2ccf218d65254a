/*
 * Shows titled groups of point tasks, each holding a nested vertical list. Every bind of a group
 * builds a fresh PointTaskAdapter and layout manager for that group's list, so inner adapters are
 * never shared between groups.
 */
package com.talterex.axe.userRights

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.talterex.axe.R
import com.talterex.axe.bean.AXPointTaskGroup

class PointTaskGroupAdapter : QuickRecyclerAdapter<AXPointTaskGroup, BaseViewHolder>(R.layout.item_point_task_group) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return PointTaskGroupViewHolder(LayoutInflater.from(context).inflate(R.layout.item_point_task_group, parent, false))
    }

    override fun convert(holder: BaseViewHolder, item: AXPointTaskGroup) {
        holder as PointTaskGroupViewHolder
        holder.tv_group_name.text = item.title
        holder.rv_task.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        holder.rv_task.setHasFixedSize(true)
        // The inner list does not scroll by itself and leaves scrolling to the outer list.
        holder.rv_task.isNestedScrollingEnabled = false
        val taskAdapter = PointTaskAdapter()
        holder.rv_task.adapter = taskAdapter
        taskAdapter.addData(item.list)
    }
}
