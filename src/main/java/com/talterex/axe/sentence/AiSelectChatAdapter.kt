/*
 * Shows AI configurations as rows with an avatar and a name taken from bot_model, and passes the
 * tapped configuration to itemAiClick.
 */
package com.talterex.axe.sentence

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXAiListConfig
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

class AiSelectChatAdapter(
    val itemAiClick: ((AXAiListConfig) -> Unit)? = null
) :
    BaseQuickAdapter<AXAiListConfig, BaseViewHolder>(R.layout.item_select_chat) {

    override fun convert(holder: BaseViewHolder, item: AXAiListConfig) {
        val imvAvatar = holder.getView<RadiusImageView>(R.id.imv_avatar)
        val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_title)
        val chatLayout = holder.getView<LinearLayoutCompat>(R.id.linear_layout)


        // bot_model may be null, in which case null is passed both to the image loader and to
        // setText.
        imvAvatar.loadImage(item.bot_model?.cover)
        tvTitle.setText(item.bot_model?.name)

        // The listener is set again on every bind and captures the current item, so a reused row
        // reports the configuration it is showing now.
        chatLayout.setOnClickListener {
            itemAiClick?.invoke(item)
        }
    }
}
