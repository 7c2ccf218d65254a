/*
 * Holds the views of one first-level comment row, looked up once by id when the holder is built,
 * so binding code can reach them as properties. Each id must exist in the inflated layout with a
 * compatible view class, otherwise construction itself throws.
 */
package com.talterex.axe.sentence

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R

class CommentFirstLevelViewHolder(itemView: View) : BaseViewHolder(itemView) {
    // 头像
    var imv_avatar: RadiusImageView = itemView.findViewById(R.id.imv_avatar)

    // 赞
    var imv_like: ImageView = itemView.findViewById(R.id.imv_like)

    // 赞布局
    var linear_layout_like: LinearLayoutCompat = itemView.findViewById(R.id.linear_layout_like)

    // 昵称
    var tv_nick_name: TextView = itemView.findViewById(R.id.tv_nick_name)

    // 日期
    var tv_reply_date: TextView = itemView.findViewById(R.id.tv_reply_date)

    // 回复内容
    var tv_reply_content: TextView = itemView.findViewById(R.id.tv_response_content)

    var ai_friend: RadiusButton = itemView.findViewById(R.id.ai_friend)

    // 回复数
    var tv_reply_count: TextView = itemView.findViewById(R.id.tv_reply_count)

    // 回复数布局
    var tv_reply_count_layout: ConstraintLayout = itemView.findViewById(R.id.tv_reply_count_layout)

    // 点赞数
    var tv_like_count: TextView = itemView.findViewById(R.id.tv_like_count)

    // 回复列表
    var comment_recycle: RecyclerView = itemView.findViewById(R.id.comment_recycle)
}
