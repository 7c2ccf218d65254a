/*
 * Looks up the text views and the works layout of a post search row once, when the holder is
 * built, so the binding code reuses the same references for every item bound to this row.
 */
package com.talterex.axe.search.adapter.provider

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R

class AXPostSearchViewHolder(itemView: View) : BaseViewHolder(itemView) {
    var tv_content = itemView.findViewById<TextView>(R.id.tv_content)
    var tv_works = itemView.findViewById<TextView>(R.id.tv_works)
    var tv_author = itemView.findViewById<TextView>(R.id.tv_author)
    var tv_like_count = itemView.findViewById<TextView>(R.id.tv_like_count)
    var tv_comment_count = itemView.findViewById<TextView>(R.id.tv_comment_count)
    var tv_works_layout = itemView.findViewById<LinearLayoutCompat>(R.id.tv_works_layout)


}
