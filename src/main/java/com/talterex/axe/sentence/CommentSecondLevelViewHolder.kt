/*
 * Caches the views of one reply row, each found by id once at construction, for
 * CommentSecondLevelAdapter to fill and toggle.
 */
package com.talterex.axe.sentence

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R

class CommentSecondLevelViewHolder(itemView: View) : BaseViewHolder(itemView) {
    // 头像
    var imv_avatar: RadiusImageView = itemView.findViewById(R.id.imv_avatar)

    // 赞
    var imv_like: ImageView = itemView.findViewById(R.id.imv_like)

    // 昵称
    var tv_nick_name: TextView = itemView.findViewById(R.id.tv_nick_name)

    // 日期
    var tv_reply_date: TextView = itemView.findViewById(R.id.tv_reply_date)

    // 回复内容
    var tv_response_content: TextView = itemView.findViewById(R.id.tv_response_content)

    // 点赞数
    var tv_like_count: TextView = itemView.findViewById(R.id.tv_like_count)

    // 目标评论布局
    var layout_target_review: ConstraintLayout = itemView.findViewById(R.id.layout_target_review)
    var tv_respond_content: TextView = itemView.findViewById(R.id.tv_respond_content)
}
