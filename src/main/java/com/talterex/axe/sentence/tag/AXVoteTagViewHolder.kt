/*
 * Holds references to the vote label's views, each found by id once when the holder is built.
 * AXVoteTagAdapter's binding and click handlers then set text, icons, visibility and clickability
 * through these fields.
 */
package com.talterex.axe.sentence.tag

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renroria.lib_common_ui.widget.labelsView.BaseLabelViewHolder
import com.talterex.axe.R

class AXVoteTagViewHolder(tagView: View) : BaseLabelViewHolder(tagView) {

    var tv_name = tagView.findViewById<TextView>(R.id.tv_name)
    var tv_cnt_thumb_up = tagView.findViewById<TextView>(R.id.tv_cnt_thumb_up)
    var tv_cnt_thumb_down = tagView.findViewById<TextView>(R.id.tv_cnt_thumb_down)
    /**
     * These two layouts act as the vote buttons. The adapter switches their visibility and
     * clickable flag.
     */
    var layout_thumb_up = tagView.findViewById<LinearLayout>(R.id.layout_thumb_up)
    var view_divider = tagView.findViewById<View>(R.id.view_divider)
    var layout_thumb_down = tagView.findViewById<LinearLayout>(R.id.layout_thumb_down)
    var imv_thumb_up = tagView.findViewById<ImageView>(R.id.imv_thumb_up)
    var imv_thumb_down = tagView.findViewById<ImageView>(R.id.imv_thumb_down)
}
