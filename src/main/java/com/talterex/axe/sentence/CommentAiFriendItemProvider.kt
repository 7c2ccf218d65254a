/*
 * Renders AI companion comment rows inside a multi-type adapter. It binds name, content, like
 * count and avatar, and shows the more icon only when the comment's creator is the current user.
 * Avatar and name taps open the AI's profile. The AI friend button opens a dialog whose callback
 * picks a release screen from the parent adapter's type. Liking passes through a login interceptor
 * and sends +1 or -1 to the server. The item's count, flag and views change only after a success
 * code.
 */
package com.talterex.axe.sentence

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXAiComment
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.image.setLiked
import com.talterex.axe.main.dialog.AXNewAiFriendDialog

/**
 * AI伙伴评论Provider
 */
class CommentAiFriendItemProvider : BaseItemProvider<Any>() {
    override val layoutId: Int
        get() = R.layout.item_comment_ai_friend // 对应布局文件
    /**
     * The view type reuses the layout resource id, which gives a distinct integer without a
     * separate constant.
     */
    override val itemViewType: Int
        get() = R.layout.item_comment_ai_friend // 对应布局文件


    /**
     * Read from the parent adapter on each access. It falls back to 0 when the adapter is not a
     * CommentFirstLevelAdapter.
     */
    val type
        get() = (getAdapter() as? CommentFirstLevelAdapter)?.type ?: 0

    /**
     * The provider expects only AXAiComment items; any other item fails this cast.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        // 设置每个 Item 的数据绑定
        item as AXAiComment

        val tv_name = helper.getView<TextView>(R.id.tv_name)
        tv_name.text = item.aiName // 昵称
        helper.setText(R.id.tv_content, item.content) // 评论内容
        // A positive count is formatted with FormatUtil, otherwise "0" is written, but the label
        // is hidden further down whenever the count is not positive.
        helper.setText(
            R.id.tv_like_count,
            if (item.cntLike > 0) FormatUtil.IntegerToStringZeroEmpty(item.cntLike) else "0"
        ) // 点赞数

        val image_more: AppCompatImageView = helper.getView(R.id.image_more)
        val image_avatar: RadiusImageView = helper.getView(R.id.image_avatar)
        val imv_like: ImageView = helper.getView(R.id.imv_like)
        val ai_friend: RadiusButton = helper.getView(R.id.ai_friend)
        ai_friend.setOnClickListener {
            AXNewAiFriendDialog(context, itemClick = {
                when (type) {
                    0 -> {
                        ARouter.getInstance().build("/axe/releasePost").navigation()
                    }

                    2 -> {
                        ARouter.getInstance().build("/axe/releaseMood").navigation()
                    }

                    5 -> {
                        ARouter.getInstance().build("/axe/releaseDiary") // 要跳转的路由地址
                            .navigation()
                    }
                }
            }).show()
        }

        // 点赞数
        val tvLikeCount = helper.getView<TextView>(R.id.tv_like_count)
        tvLikeCount.isShow(item.cntLike > 0)

        // 头像
        image_avatar.loadImage(item.aiAvatar, 40.getDp(), 40.getDp())

        // 更多, 仅自己发布的显示
        image_more.isShow(AXUserManager.isMe((item as AXAiComment).creator?.uuid ?: ""))

        // The profile route gets the AI creator's uuid and botModelUuid with isAI set, and the
        // same route is used for name taps.
        image_avatar.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/user")
                .withString("id", item.ai_creator?.uuid)
                .withString("botModelUuid", item.ai_creator?.botModelUuid)
                .withBoolean("isAI", true)
                .navigation(context)
        }
        tv_name.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/user")
                .withString("id", item.ai_creator?.uuid)
                .withString("botModelUuid", item.ai_creator?.botModelUuid)
                .withBoolean("isAI", true)
                .navigation(context)
        }

        image_avatar.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/user")
                .withString("id", item.ai_creator?.uuid)
                .withString("botModelUuid", item.ai_creator?.botModelUuid)
                .withBoolean("isAI", true)
                .navigation(context)
        }

        // 点赞
        imv_like.setLiked(item.isLiked)
        // The delta is chosen at tap time from the current flag: a liked comment sends -1,
        // otherwise +1.
        imv_like.setOnClickListener(LoginInterceptor(), routeTarget = {
            val i = if ((item as AXAiComment).isLiked) -1 else 1
            MainApplication.instance.apiService.diaryTopicComment(item.uuid, i)
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        // Local state changes only here, so a failed request leaves count and icon
                        // as they were. For example, a liked comment with 3 becomes 2 and unliked,
                        // and an unliked comment with 0 becomes 1 and liked.
                        if ((item as AXAiComment).isLiked) {
                            (item as AXAiComment).cntLike = (item as AXAiComment).cntLike - 1
                            (item as AXAiComment).isLiked = false
                            tvLikeCount.text = (item as AXAiComment).cntLike.toString()
                            imv_like.setLiked(false)
                        } else {
                            // The analytics event is sent only for a like, not for an unlike.
                            MobclickAgent.onEvent(context, "do_likeTopicResponse") // 友盟统计点赞
                            (item as AXAiComment).cntLike += 1
                            (item as AXAiComment).isLiked = true
                            tvLikeCount.text = (item as AXAiComment).cntLike.toString()
                            imv_like.setLiked(true)
                        }
                        // The label visibility is recomputed so that dropping to 0 hides it and
                        // rising from 0 shows it.
                        tvLikeCount.isShow((item as AXAiComment).cntLike > 0)
                    }
                })
        })
    }
}
