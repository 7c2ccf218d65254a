/*
 * Caches the chosen-post card's child views by id once per inflated item so ChosenPostProvider can
 * bind without repeated lookups. Every field is resolved in the constructor and typed non-null, so
 * the layout passed in must contain each id or construction throws.
 */
package com.talterex.axe.chosenPost

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.common.view.AXReadMoreTextView

class ChosenPostViewHolder(itemView: View) : BaseViewHolder(itemView) {
    var imv_cover: RadiusImageView = itemView.findViewById(R.id.imv_cover)
    /**
     * This is an AXReadMoreTextView rather than a plain TextView, since the provider calls its
     * setText overload that takes an adapter.
     */
    var tv_content: AXReadMoreTextView = itemView.findViewById(R.id.tv_content)
    var tv_source: TextView = itemView.findViewById(R.id.tv_source)
    var imv_like: ImageView = itemView.findViewById(R.id.imv_like)
    var imv_comment: ImageView = itemView.findViewById(R.id.imv_comment)
    var imv_share: ImageView = itemView.findViewById(R.id.imv_share)
    var imv_collect: ImageView = itemView.findViewById(R.id.imv_collect)
    var tv_like: TextView = itemView.findViewById(R.id.tv_like)
    var tv_comment: TextView = itemView.findViewById(R.id.tv_comment)
    var tv_collect: TextView = itemView.findViewById(R.id.tv_collect)
    /**
     * The layout_* containers receive the click listeners, and layout_collect clicks reach the
     * adapter through its child-click ids.
     */
    var layout_like: RelativeLayout = itemView.findViewById(R.id.layout_like)
    var layout_comment: RelativeLayout = itemView.findViewById(R.id.layout_comment)
    var layout_share: RelativeLayout = itemView.findViewById(R.id.layout_share)
    var layout_collect: RelativeLayout = itemView.findViewById(R.id.layout_collect)
}
