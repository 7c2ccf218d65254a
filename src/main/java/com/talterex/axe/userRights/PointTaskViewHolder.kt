/*
 * Caches the views of one point-task row so PointTaskAdapter can set name, message, remark icon
 * and action button without repeated lookups.
 */
package com.talterex.axe.userRights

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R

class PointTaskViewHolder(itemView: View) : BaseViewHolder(itemView) {
    var tv_task_name: TextView = itemView.findViewById(R.id.tv_task_name)
    var imv_task_remark: ImageView = itemView.findViewById(R.id.imv_task_remark)
    var tv_task_message: TextView = itemView.findViewById(R.id.tv_task_message)
    var bt_do_task: RadiusButton = itemView.findViewById(R.id.bt_do_task)
}
