/*
 * Binds each AI voice option row to its avatar, name, tag, play/pause icon and select button, and
 * handles two taps on the row. Tapping select calls the server only for super members. On a
 * success code it rewrites the selected flag across the whole data list, rebinds every row, and
 * then reports the item to the optional callback. Other users get a dialog instead. Tapping the
 * avatar toggles a sample preview through the shared AudioPlaybackUtil, and the per-item isPlaying
 * flag decides which row shows the pause icon.
 */
package com.talterex.axe.sentence

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAiListConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.sentence.dialog.AXAIReadSVIPDialog
import com.talterex.axe.sentence.utils.AudioPlaybackUtil

/**
 * Optional callback, invoked only after the server accepts the selection, never on a plain tap.
 */
class AiSelectReadAloudAdapter(
    private val itemAiClick: ((AXAiListConfig) -> Unit)? = null
) :
    BaseQuickAdapter<AXAiListConfig, BaseViewHolder>(R.layout.item_select_read_aloud) {

    override fun convert(holder: BaseViewHolder, item: AXAiListConfig) {
        val imageView: RadiusImageView = holder.getView(R.id.imv_avatar)
        val tvTitle: AppCompatTextView = holder.getView(R.id.tv_title)
        val imvPlay: AppCompatImageView = holder.getView(R.id.imv_sound_play)
        val btnSelect: RadiusButton = holder.getView(R.id.btn_select)
        val btnTag: RadiusButton = holder.getView(R.id.tv_tag)
        val linearLayout: ConstraintLayout = holder.getView(R.id.linear_layout)

        imageView.loadImage(item.bot_model?.cover)
        tvTitle.text = item.bot_model?.name
        // The icon comes from the flag stored on the model, so a full rebind after
        // notifyDataSetChanged keeps each row's play state.
        if (item.isPlaying) {
            imvPlay.setImageResource(com.renroria.lib_res.R.drawable.icon_sound_pause)
        } else {
            imvPlay.setImageResource(com.renroria.lib_res.R.drawable.icon_sound_play)
        }
        if (item.isSelected) {
            btnSelect.setPositive(false)
            btnSelect.text = "已选择"
        } else {
            btnSelect.setPositive(true)
            btnSelect.text = "选择TA"
        }
        btnTag.text = item.bot_model?.character_desc

        // Membership is checked at tap time, not at bind time, so a change in membership applies
        // without a rebind.
        btnSelect.setOnClickListener {
            if (AXUserManager.isSuperMember()) {
                MainApplication.instance.apiService.phoneticReadSetConfig(item.bot_model_uuid)
                    .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            // Every item is reassigned rather than only the tapped one toggled:
                            // with A and B where B is selected, choosing A leaves A true and B
                            // false.
                            for (str in data) {
                                str.isSelected = str.bot_model_uuid == item.bot_model_uuid
                            }
                            notifyDataSetChanged()
                            itemAiClick?.invoke(item)
                        }
                    })
            } else {
                AXAIReadSVIPDialog(context, item).show()
            }
        }

        imageView.setOnClickListener {
            // The sample pauses only if the player reports playback and this row is the flagged
            // one. Tapping another row while one plays takes the else branch and starts that row's
            // sample.
            if (AudioPlaybackUtil.isPlaying() && item.isPlaying) {
                AudioPlaybackUtil.pauseMusic()
                item.isPlaying = false
                imvPlay.setImageResource(com.renroria.lib_res.R.drawable.icon_sound_play)
            } else {
                // A missing display_tone is passed as an empty string. The first callback marks
                // only items sharing this uuid as playing and rebinds the list. The second clears
                // this item's flag and restores the play icon.
                AudioPlaybackUtil.playMusic(item.bot_model?.display_tone ?: "", {
                    for (str in data) {
                        str.isPlaying = str.bot_model_uuid == item.bot_model_uuid
                    }
                    notifyDataSetChanged()
                    imvPlay.setImageResource(com.renroria.lib_res.R.drawable.icon_sound_pause)
                }, {
                    item.isPlaying = false
                    imvPlay.setImageResource(com.renroria.lib_res.R.drawable.icon_sound_play)
                })
            }
        }
    }
}
