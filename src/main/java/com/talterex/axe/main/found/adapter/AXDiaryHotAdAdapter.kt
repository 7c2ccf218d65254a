package com.talterex.axe.main.found.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.setNoVerticalPaddingText
import com.renroria.lib_base.utils.kts.timeToRough
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.MainApplication
import com.umeng.analytics.MobclickAgent

/**
 * 热门日记列表适配器（含广告）
 */
class AXDiaryHotAdAdapter: CardAdDelegateMultiAdapter() {

    /**
     * Every non-ad row uses the same hot-diary layout, whatever the data or position.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return R.layout.item_diary_hot
    }

    /**
     * Only AXDiaryBean items are bound here; any other non-ad item leaves the row untouched. The
     * position is read once at bind time, and the like callback later reuses it to refresh the
     * row. If the list shifts before the response arrives, that refresh still targets the position
     * the item had when it was bound.
     */
    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        if (item is AXDiaryBean) {
            val itemPosition = getItemPosition(item)

            helper.getView<AppCompatTextView>(R.id.tv_paid_mood).setNoVerticalPaddingText(item.expression?.name)

            val linearLayoutMood = helper.getView<LinearLayoutCompat>(R.id.linear_layout_mood)
            val constraintLayoutPaidMood = helper.getView<ConstraintLayout>(R.id.constraint_layout_paid_mood)
            // Both mood containers open the same shop web page, built from the expression's
            // group_id, with an empty title and the right button hidden.
            linearLayoutMood.setOnClickListener {
                ARouter.getInstance()
                    .build("/axe/webview")
                    .withString("url", "https://h5.app.example/xq-diary/shop?group_id=${item.expression?.group_id}")
                    .withString("title", "")
                    .withBoolean("isShowRightBtn", false)
                    .withInt("isInviteFriends", 1)
                    .navigation()
            }
            constraintLayoutPaidMood.setOnClickListener {
                ARouter.getInstance()
                    .build("/axe/webview")
                    .withString("url", "https://h5.app.example/xq-diary/shop?group_id=${item.expression?.group_id}")
                    .withString("title", "")
                    .withBoolean("isShowRightBtn", false)
                    .withInt("isInviteFriends", 1)
                    .navigation()
            }
            // Only one mood container is visible at a time. The paid one shows only when isPaid()
            // returns true. A null expression makes both checks treat it as unpaid, so the plain
            // container shows.
            linearLayoutMood.isShow(item.expression?.isPaid() != true)
            constraintLayoutPaidMood.isShow(item.expression?.isPaid() == true)

            // A count of zero or below shows the label instead of a number. For example,
            // cntComment 0 shows "评论", while cntComment 12 shows the formatted value of 12.
            helper.setText(R.id.tv_content, item.content)
                .setText(R.id.tv_user_name, item.creator?.nickname)
                .setText(R.id.tv_mood, item.expression?.name)
                .setText(R.id.tv_time, timeToRough(item.createdAt))

                .setText(R.id.tv_comment, if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(item.cntComment))
                .setText(R.id.tv_like, if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike))

            // 喜欢
            val imvLike = helper.getView<AppCompatImageView>(R.id.imv_like)
            // The liked state clears the tint with null so the selected icon keeps its own
            // colours. The unliked state tints the default icon with the skin colour. The payload
            // rebind in convert repeats this same branch.
            if (item.isLiked) {
                imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
                imvLike.skinSetImageTintList(context, null)
            } else {
                imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
                imvLike.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
            }


            // 会员标识
            val memberLogo = helper.getView<AppCompatImageView>(R.id.imv_account_vip)
            // When creator is null, neither the icon nor the visibility is set, so a recycled
            // holder keeps whatever member logo state the previous row left.
            item.creator?.let { user ->
                memberLogo.setImageResource(user.getMemberIcon())
                memberLogo.isShow(user.isMember())
            }
            memberLogo.setOnClickListener {
                ARouter.getInstance()
                    .build("/axe/webview")
                    .withString("url", "https://h5.app.example/vipCentreNew?vipType=svip")
                    .withString("n2scene", "moodMemberLogo")
                    .withString("title", "会员中心")
                    .navigation()
            }
            // Opens the member centre web page with the scene set to diaryMemberLogo.
            memberLogo.setOnClickListener {
                ARouter.getInstance()
                    .build("/axe/webview")
                    .withString("url", "https://h5.app.example/vipCentreNew?vipType=svip")
                    .withString("n2scene", "diaryMemberLogo")
                    .withString("title", "会员中心")
                    .navigation()
            }

            // 头像、心情图片及点击事件
            val imgUser = helper.getView<RadiusImageView>(R.id.image_user)
            val tvUser = helper.getView<AppCompatTextView>(R.id.tv_user_name)
            // The avatar and both mood covers, paid and unpaid, load at a 24dp by 24dp size.
            imgUser.loadImage(item.creator?.avatar, 24.dp, 24.dp)
            val imgMood = helper.getView<RadiusImageView>(R.id.image_mood)
            imgMood.loadImage(item.expression?.cover, 24.dp, 24.dp)
            val imgPaidMood = helper.getView<RadiusImageView>(R.id.image_paid_mood)
            imgPaidMood.loadImage(item.expression?.cover, 24.dp, 24.dp)

            // The avatar and the nickname open the same user page, passing the creator's uuid as
            // id.
            imgUser.setOnClickListener {
                ARouter.getInstance().build("/axe/user").withString("id", item.creator?.uuid).navigation(context)
            }
            tvUser.setOnClickListener {
                ARouter.getInstance().build("/axe/user").withString("id", item.creator?.uuid).navigation(context)
            }
            // This click goes through the setOnClickListener extension with a LoginInterceptor. i
            // is 1 to like and -1 to unlike. The same value is sent to likeDiary and later added
            // to cntLike.
            helper.getView<View>(R.id.imv_like_Layout).setOnClickListener(LoginInterceptor()) {
                val i = if (item.isLiked) -1 else 1
                MainApplication.instance.apiService.likeDiary(item.uuid, i)
                    .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                        // Local state changes only once the response reaches onRspCode2000. For
                        // example, liking a diary with cntLike 4 sends i = 1, logs the analytics
                        // event, sets isLiked to true and raises cntLike to 5. Unliking with i =
                        // -1 skips the event.
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            if (i == 1) {
                                MobclickAgent.onEvent(context, "do_likeDiary")
                                item.isLiked = true
                            } else {
                                item.isLiked = false
                            }
                            item.cntLike += i
                            // Passing payload 1 asks for a partial rebind through the payload
                            // overload of convert, instead of rebinding the whole row.
                            this@AXDiaryHotAdAdapter.notifyItemChanged(itemPosition, 1)
                        }
                    })
            }
        }
    }



    /**
     * This rebind path, reached with payloads such as the 1 sent after a like, calls super first.
     * It then refreshes only the like and comment counts and the like icon from the item's current
     * fields.
     */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (item is AXDiaryBean) {
            val imvLike = holder.getView<AppCompatImageView>(R.id.imv_like)
            val tvLike = holder.getView<AppCompatTextView>(R.id.tv_like)
            val tvComment = holder.getView<AppCompatTextView>(R.id.tv_comment)
            // This keeps the same zero-or-below label rule as the full bind, so the text stays
            // consistent after a like changes cntLike.
            tvLike.text = if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike)
            tvComment.text = if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(item.cntComment)

            // 喜欢
            if (item.isLiked) {
                imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
                imvLike.skinSetImageTintList(context, null)
            } else {
                imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
                imvLike.skinSetImageTintList(context, com.renroria.lib_res.R.color.skin_content_normal_color_3)
            }
         }
    }

}
