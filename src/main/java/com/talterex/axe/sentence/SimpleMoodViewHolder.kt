/*
 * Caches the views of a post row so binding code reads fields instead of searching the view tree
 * each time. Every lookup runs once, in the constructor. Because each field has a non-null Kotlin
 * type, a layout that lacks any of these ids makes construction throw instead of failing later
 * during binding.
 */
package com.talterex.axe.sentence

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_common_ui.widget.photoContents.PhotoContents
import com.talterex.axe.R

/**
 * The view passed in must already be inflated from a layout that contains every id below;
 * BaseViewHolder receives the same view.
 */
class SimpleMoodViewHolder(view: View) : BaseViewHolder(view) {

    //用户头像容器
    val imageUser: RadiusImageView = view.findViewById(R.id.image_user)
    //用户昵称
    val userName: AppCompatTextView = view.findViewById(R.id.user_name)
    //用户认证标识
    val imvUserIdentification: AppCompatImageView =
        view.findViewById(R.id.imv_user_identification)
    //用户积分等级
    val imvLevel: AppCompatImageView = view.findViewById(R.id.imv_level)
    // vip信息
    val imvAccountVip: AppCompatImageView = view.findViewById(R.id.imv_account_vip)
    // 头像挂件
    val imvAvatarPendant: RadiusImageView = view.findViewById(R.id.imv_avatar_pendant)
    //徽章信息
    val imvMedal: RadiusImageView = view.findViewById(R.id.imv_medal)
    //正文内容
    val sentence: AppCompatTextView = view.findViewById(R.id.sentence)
    //全文按钮
    val fullText: AppCompatTextView = view.findViewById(R.id.full_text)
    //封面图片
    val imvCover: RadiusImageView = view.findViewById(R.id.imv_cover)
    //图片容器
    val imageContainer: PhotoContents = view.findViewById(R.id.imv_cover_layout)
    //贴纸
    val imvSticker: RadiusImageView = view.findViewById(R.id.imv_sticker)
    //评论数量
    val tvComment: AppCompatTextView = view.findViewById(R.id.tv_comment)
    //点赞数量
    val tvLike: AppCompatTextView = view.findViewById(R.id.tv_like)
    //点赞按钮容器
    val imvLikeLayout: LinearLayoutCompat = view.findViewById(R.id.imv_like_layout)
    //点赞按钮
    val imvLike: AppCompatImageView = view.findViewById(R.id.imv_like)
    //话题
    val topicTv: AppCompatTextView = view.findViewById(R.id.topic_tv)
    //圈子标签布局
    val circle: LinearLayoutCompat = view.findViewById(R.id.circle)
    //圈子图标
    val circleImage: RadiusImageView = view.findViewById(R.id.circle_image)
    //圈子名称
    val circleName: AppCompatTextView = view.findViewById(R.id.circle_name)
    //留言标识背景
    val pedunculatedLayout: LinearLayoutCompat = view.findViewById(R.id.pedunculated_layout)
    //留言标识
    val pedunculatedUserInfo: AppCompatTextView = view.findViewById(R.id.pedunculated_user_info)
    //留言标识
    val pedunculatedUserTwoInfo: AppCompatTextView = view.findViewById(R.id.pedunculated_two_user_info)
    //时间
    val time: AppCompatTextView = view.findViewById(R.id.time)
//    分割线
    val lineView: View = view.findViewById(R.id.line_view)
//    关闭按钮
    val close: AppCompatImageView = view.findViewById(R.id.close)
    /**
     * A view of a different class under one of these ids throws ClassCastException when the holder
     * is built, because the declared type sets findViewById's cast.
     */
    val wowRainbow: AppCompatTextView = view.findViewById(R.id.wow_rainbow)
    val rainbowImv: AppCompatImageView = view.findViewById(R.id.rainbow_imv)
}
