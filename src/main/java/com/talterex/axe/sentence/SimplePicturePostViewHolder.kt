/*
 * Holds the content text view and rounded cover image of a simple picture post row, each looked up
 * once from the item view when the holder is built.
 */
package com.talterex.axe.sentence

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R

class SimplePicturePostViewHolder : BaseViewHolder {
    var tv_content: TextView? = null
    var imv_cover: RadiusImageView? = null

    constructor(itemView: View) : super(itemView) {
        tv_content = itemView.findViewById(R.id.tv_respond_content)
        imv_cover = itemView.findViewById(R.id.imv_cover)
    }

}
