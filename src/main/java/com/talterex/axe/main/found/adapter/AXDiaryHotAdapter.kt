/*
 * Binds each diary entry to a row of the hot list, filling in its text, counts, like icon, avatar
 * and mood cover, and wiring its clicks to routes. The mood areas and the like button mutate
 * nothing locally. The like button first calls the like API, and only when the server answers with
 * success does it flip the bean's liked flag, adjust its like count and request a partial refresh.
 * That refresh runs the payload overload, which redraws just the counts and the like icon with the
 * same rules as the full bind.
 */
package com.talterex.axe.main.found.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.timeToRough
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.setNoVerticalPaddingText
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.base.MyRouteInterceptor
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import com.umeng.analytics.MobclickAgent

class AXDiaryHotAdapter :QuickRecyclerAdapter<AXDiaryBean,BaseViewHolder>(R.layout.item_diary_hot){
    override fun convert(holder: BaseViewHolder, item: AXDiaryBean) {
        // The position is read once at bind time and reused later, when the like response arrives,
        // to target the partial refresh.
        val  itemPosition = getItemPosition(item)
        //心情预览
        holder.getView<AppCompatTextView>(R.id.tv_paid_mood).setNoVerticalPaddingText(item.expression?.name)
        val  moodLayout = holder.getView<LinearLayoutCompat>(R.id.linear_layout_mood)
        val  paidMoodLayout = holder.getView<ConstraintLayout>(R.id.constraint_layout_paid_mood)
        // Both mood areas open the same web shop page for the entry's expression group, so only
        // the visible one can be clicked.
        moodLayout.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/webview")
                .withString("url", "https://h5.diary.example/xq-diary/shop?group_id=${item.expression?.group_id}")
                .withString("title", "")
                .withBoolean("isShowRightBtn", false)
                .withInt("isInviteFriends", 1)
                .navigation()
        }
        paidMoodLayout.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/webview")
                .withString("url", "https://h5.diary.example/xq-diary/shop?group_id=${item.expression?.group_id}")
                .withString("title", "")
                .withBoolean("isShowRightBtn", false)
                .withInt("isInviteFriends", 1)
                .navigation()
        }
        // Exactly one of the two mood areas is shown; a missing expression counts as not paid, so
        // the free layout shows.
        moodLayout.isShow(!(item.expression?.isPaid()?:false))
        paidMoodLayout.isShow(item.expression?.isPaid()?:false)
        //文本内容
        holder.setText(R.id.tv_content, item.content)
            .setText(R.id.tv_user_name, item.creator?.nickname)
            .setText(R.id.tv_mood, item.expression?.name)
            .setText(R.id.tv_time, item.createdAt.timeToRough())
            .setText(R.id.tv_comment, if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(item.cntComment))
            .setText(R.id.tv_like, if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike))
        //喜欢图标
        holder.getView<AppCompatImageView>(R.id.imv_like).apply {
            if(item.isLiked) {
                setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
                // A null tint lets the selected drawable keep its own colours, while the unliked
                // icon is tinted with the skin's content colour.
                skinSetImageTintList(this@AXDiaryHotAdapter.context,null)
            }
            else {
                setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
                skinSetImageTintList(this@AXDiaryHotAdapter.context,com.renroria.lib_res.R.color.skin_content_normal_color_3)
            }
        }

        //图片设置
        val imageUser = holder.getView<RadiusImageView>(R.id.image_user)
        val tvUserName = holder.getView<AppCompatTextView>(R.id.tv_user_name)
        // Avatar and both mood covers are all loaded at 24dp by 24dp.
        imageUser.loadImage(item.creator?.avatar, 24.dp,24.dp)
        holder.getView<RadiusImageView>(R.id.image_mood).loadImage(item.expression?.cover, 24.dp,24.dp)
        holder.getView<RadiusImageView>(R.id.image_paid_mood).loadImage(item.expression?.cover, 24.dp,24.dp)

        // The avatar and the user name both open the creator's user page by uuid.
        imageUser.setOnClickListener {
            ARouter.getInstance().build("/axe/user")
                .withString("id", item.creator?.uuid)
                .navigation(context)
        }

        tvUserName.setOnClickListener {
            ARouter.getInstance().build("/axe/user")
                .withString("id", item.creator?.uuid)
                .navigation(context)
        }
        //喜欢
        holder.getView<View>(R.id.imv_like_Layout).setOnClickListener(*arrayOf<MyRouteInterceptor>(LoginInterceptor())) {
            // The value is both the request argument and the delta for the count: an entry liked
            // with 5 likes sends -1 and ends at 4 on success.
            val likeCount = if (item.isLiked) -1 else 1
            MainApplication.getInstance().apiService.likeDiary(item.uuid, likeCount).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                // The bean changes only after the server confirms, and the analytics event fires
                // only for a new like, not an unlike.
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    if (likeCount == 1) {
                        MobclickAgent.onEvent(this@AXDiaryHotAdapter.context, "do_likeDiary")
                        item.isLiked = true
                    } else {
                        item.isLiked = false
                    }
                    item.cntLike += likeCount
                    // The non-empty payload steers the rebind to the payload overload, which
                    // refreshes only counts and the like icon rather than the whole row.
                    notifyItemChanged(itemPosition, 1)
                }
            })
        }

    }

    /**
     * Redraws only the like and comment counts and the like icon from the bean, after the base
     * handling, so a like toggle avoids reloading images and rebinding listeners.
     */
    override fun convert(holder: BaseViewHolder, item: AXDiaryBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        //喜欢、评论
        val imvLike: AppCompatImageView = holder.getView(R.id.imv_like)
       val tvLike: AppCompatTextView = holder.getView(R.id.tv_like)
       val tvComment: AppCompatTextView = holder.getView(R.id.tv_comment)

        tvLike.text = if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike)
        tvComment.text = if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(item.cntComment)
        if (item.isLiked) {
            imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
            imvLike.skinSetImageTintList(context,null)
        } else {
            imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
            imvLike.skinSetImageTintList(context,com.renroria.lib_res.R.color.skin_content_normal_color_3)
        }
    }
}
