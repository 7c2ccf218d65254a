/*
 * Binds each AXPointTask to a row made of a name, a message, an action button whose label and
 * style depend on the task's status and type, and an optional remark icon. A PointTaskViewHolder
 * is created in onCreateDefViewHolder so that convert can cast to it and reach these views
 * directly. Tapping a row that is not yet done does one of three things, in this order of
 * preference: it opens the task's schema URI, it runs the doTask of the AXPointTaskType whose
 * value matches the task's type, or it shows a toast.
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

class NewUserTaskAdapter : BaseQuickAdapter<AXPointTask, BaseViewHolder>(R.layout.item_new_user_point_task) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Returning this subclass is what makes the cast in convert valid, so both must change
        // together.
        return PointTaskViewHolder(parent.getItemView(R.layout.item_new_user_point_task))
    }
    /**
     * A single popup is shared by every row. It is built on the first bind because that is where
     * the adapter's context is used.
     */
    private var popup: AXNormalPopup? = null

    override fun convert(holder: BaseViewHolder, item: AXPointTask) {

        if (popup == null) { popup = AXNormalPopup(context) }

        holder as PointTaskViewHolder

        holder.tv_task_name.text = item.name
        holder.tv_task_message.text = item.message
        // Status 1 counts as completed: the server's label is used if present, otherwise a
        // default, and the button is styled as not positive.
        if (item.status == 1) {
            holder.bt_do_task.text = item.btnText ?: "已完成"
            holder.bt_do_task.isPositive = false
        } else {
            if (item.btnText != null) {
                holder.bt_do_task.text = item.btnText
            } else {
                holder.bt_do_task.text = "去完成"
                // With no label from the server, the text comes from the enum entry whose value
                // equals the type. If several entries match, the last one wins; if none match, the
                // default set just above stays.
                AXPointTaskType.values().forEach {
                    if (item.type == it.value) {
                        holder.bt_do_task.text = it.doTaskText
                    }
                }
            }
            holder.bt_do_task.isPositive = true
        }

        // TextUtils.isEmpty is true for both null and "", so either hides the icon. The listener
        // is only attached when a remark exists.
        if (TextUtils.isEmpty(item.remark)) {
            holder.imv_task_remark.visibility = View.GONE
        } else {
            holder.imv_task_remark.visibility = View.VISIBLE
            holder.imv_task_remark.setOnClickListener {
                popup?.show(item.remark, holder.imv_task_remark)
            }
        }

        // A button that is not clickable does not consume the touch, so taps on it fall through to
        // the row listener below.
        holder.bt_do_task.isClickable = false
        holder.itemView.setOnClickListener {

            // Completed tasks ignore taps and are not counted by the analytics event.
            if (item.status == 1) {
                return@setOnClickListener
            }

            MobclickAgent.onEvent(context, "do_task")
            // A schema takes precedence over the type lookup. If no app can handle the URI, a
            // toast is shown and nothing else runs. TakeRedEnvelope tasks also run their doTask
            // after the URI opens.
            if (item.schema != null) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.schema)))
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.showLong("请手动完成此任务或尽快升级应用")
                    return@setOnClickListener
                }
                if (item.type == AXPointTaskType.TakeRedEnvelope.value) {
                    AXPointTaskType.TakeRedEnvelope.doTask(
                        context,
                        item.extraParamsStr
                    )
                }
                return@setOnClickListener
            }
            // Unlike the label lookup, this stops at the first matching entry. If the type matches
            // no entry, the toast below is shown.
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
