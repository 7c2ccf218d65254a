/*
 * Looks up the child views of a hot-word request row once, when the holder is created; every id
 * must exist in item_hot_word_request, since a missing one makes a non-null property null.
 */
package com.talterex.axe.hotWords.provider

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R

class AXHotWordRequestViewHolder(itemView: View) : BaseViewHolder(itemView) {

    val name: AppCompatTextView
    val info: AppCompatTextView
    val imvCover: RadiusImageView

    val imageUser: RadiusImageView
    val userName: AppCompatTextView

    init {
        name = itemView.findViewById(R.id.name)
        info = itemView.findViewById(R.id.info)
        imvCover = itemView.findViewById(R.id.imv_cover)

        imageUser = itemView.findViewById(R.id.image_user)
        userName = itemView.findViewById(R.id.user_name)
    }
}
