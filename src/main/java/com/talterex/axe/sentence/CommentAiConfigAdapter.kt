/*
 * Binds AI comment configuration rows. An item whose bot_model_uuid is not the empty string shows
 * the bot's cover and name, while an empty uuid hides the cover and shows a fixed prompt text. The
 * switch only mirrors open_ai_comment, and row taps are handed to the optional callback.
 */
package com.talterex.axe.sentence

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXAiListConfig

class CommentAiConfigAdapter(val itemAiClickMore: ((AXAiListConfig) -> Unit)? = null) :
    BaseQuickAdapter<AXAiListConfig, BaseViewHolder>(R.layout.item_comment_ai_config) {
    override fun convert(holder: BaseViewHolder, item: AXAiListConfig) {
        val imageView: RadiusImageView = holder.getView(R.id.imv_icon)
        val tvTitle: AppCompatTextView = holder.getView(R.id.tv_title)
        val imvConfirm: SwitchCompat = holder.getView(R.id.confirm_switch)
        var senceName = ""
        val constraintLayout: ConstraintLayout = holder.getView(R.id.constraint_layout)
        imageView.loadImage(item.bot_model?.cover)
        // An empty uuid is taken to mean no bot is chosen; it drives both the cover visibility and
        // which title is shown.
        val isSelect = item.bot_model_uuid != ""
        imageView.isShow(isSelect)

        if (isSelect) {
            // A null name yields an empty title rather than the text "null".
            senceName = if (item.bot_model?.name != null) {
                item.bot_model?.name.toString()
            } else {
                ""
            }
        } else {
            senceName = "启用AI伙伴评论"
        }
        tvTitle.text = senceName
        // Set on every bind because recycled holders keep the previous row's checked state. No
        // listener is attached to the switch here.
        imvConfirm.isChecked = item.open_ai_comment

        //跳转AI配置
        constraintLayout.setOnClickListener {
            itemAiClickMore?.invoke(item)
        }
    }
}
