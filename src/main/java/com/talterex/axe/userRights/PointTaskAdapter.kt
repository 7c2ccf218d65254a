/*
 * Binds point-task rows. Each AXPointTask sets a name, a message, an action-button label and an
 * optional remark icon, and the whole row takes taps. A task with status 1 is shown as done and
 * ignores taps. Other tasks start either by opening their schema URI or by running the
 * AXPointTaskType whose value equals the task type. One AXNormalPopup, made on the first bind,
 * serves every row's remark.
 */
package com.talterex.axe.userRights

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.bean.AXPointTask
import com.talterex.axe.bean.AXPointTaskType
import com.talterex.axe.common.view.AXNormalPopup

class PointTaskAdapter : BaseQuickAdapter<AXPointTask, BaseViewHolder>(R.layout.item_point_task) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return PointTaskViewHolder(parent.getItemView(R.layout.item_point_task))
    }

    private var popup: AXNormalPopup? = null

    override fun convert(holder: BaseViewHolder, item: AXPointTask) {
        if (popup == null) {
            popup = AXNormalPopup(context)
        }
        holder as PointTaskViewHolder
        holder.tv_task_name.text = item.name
        holder.tv_task_message.text = item.message

        if (item.status == 1) {
            // Status 1 means done: a given btnText is kept, otherwise the default done label is
            // shown, and the button is set non-positive.
            holder.bt_do_task.text = item.btnText ?: "已完成"
            holder.bt_do_task.setPositive(false)
        } else {
            if (item.btnText != null) {
                holder.bt_do_task.text = item.btnText
            } else {
                // This default label is replaced by the doTaskText of the constant whose value
                // matches the type; if several match, the last one wins.
                holder.bt_do_task.text = "去完成"
                AXPointTaskType.values().forEach {
                    if (item.type == it.value) {
                        holder.bt_do_task.text = it.doTaskText
                    }
                }
            }

            holder.bt_do_task.setPositive(true)
        }

        if (TextUtils.isEmpty(item.remark)) {
            holder.imv_task_remark.visibility = View.GONE
        } else {
            holder.imv_task_remark.visibility = View.VISIBLE
            // Listeners are set again on each bind because holders are recycled.
            holder.imv_task_remark.setOnClickListener {
                popup?.apply {
                    show(item.remark, holder.imv_task_remark)
                }
            }
        }


        //interaction
        holder.bt_do_task.isClickable = false
        // The button was made non-clickable just above, so the tap reaches this row listener.
        holder.itemView.setOnClickListener {
            if (item.status != 1) {
                MobclickAgent.onEvent(context, "do_task")
                if (item.schema != null) {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.schema)))
                    } catch (e: ActivityNotFoundException) {
                        ToastUtils.showLong("请手动完成此任务或尽快升级应用")
                        return@setOnClickListener
                    }
                    // This runs only after the schema launched, because a failed launch has
                    // already returned.
                    if (item.type == AXPointTaskType.TakeRedEnvelope.value) {
                        AXPointTaskType.TakeRedEnvelope.doTask(context, item.extraParamsStr)
                    }
                } else {
                    // With no schema, the first matching constant runs and ends the handler, so
                    // the toast shows only when no type matches.
                    AXPointTaskType.values().forEach {
                        if (item.type == it.value) {
                            it.doTask(context, item.extraParamsStr)
                            return@setOnClickListener
                        }
                    }
                    ToastUtils.showLong("请手动完成此任务或尽快升级应用")
                }
            }

        }


    }
}
