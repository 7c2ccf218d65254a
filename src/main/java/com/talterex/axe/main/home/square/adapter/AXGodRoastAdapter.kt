/*
 * Binds god-roast cards in a feed that also holds ad cards, which the parent adapter puts in their
 * own layout and container. Each card shows the creator, a cover, the first comment, a comment
 * count and a like control, colored by position. Tapping like sends a +1 or -1 request. Only after
 * a success response does the item change, and it is then notified with a payload so the payloads
 * overload redraws just the like icon and count.
 */
package com.talterex.axe.main.home.square.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXGodRoastBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.shareOld.ShareUtil

class AXGodRoastAdapter : CardAdDelegateMultiAdapter() {

    /**
     * Every non-ad item uses this one layout, whatever its data or position.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return R.layout.item_god_roast
    }

    override fun getAdItemLayoutId(): Int {
        return R.layout.item_ad_feed_card_square
    }

    /**
     * Returns a view id inside the ad layout, not a layout resource.
     */
    override fun getAdContainerLayoutId(): Int {
        return R.id.layout_ad_container
    }

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        // Non-ad items must be AXGodRoastBean, because any other type makes this cast throw.
        item as AXGodRoastBean

        val itemImage = helper.getView<RadiusImageView>(R.id.image_user)
        val cover = helper.getView<RadiusImageView>(R.id.imv_cover)
        val itemText = helper.getView<AppCompatTextView>(R.id.user_name)
        val itemCount = helper.getView<AppCompatTextView>(R.id.roast_tv)
        val bgBtn = helper.getView<RadiusButton>(R.id.bg_btn)
        val imvShare = helper.getView<AppCompatImageView>(R.id.imv_share)
        val pinImage = helper.getView<AppCompatImageView>(R.id.pin_image)
        val root = helper.getView<ConstraintLayout>(R.id.pedunculated_layout)
        val pedunculatedUserInfo = helper.getView<AppCompatTextView>(R.id.pedunculated_user_info)
        val layout = helper.getView<ConstraintLayout>(R.id.imv_like_layout)
        val likeIcon = helper.getView<AppCompatImageView>(R.id.imv_like)
        val likeCount = helper.getView<AppCompatTextView>(R.id.tv_like)

        // Holds the first comment's text for the share action below, which reads it when tapped.
        // It stays empty when there are no comments.
        var content: String? = ""
        item.comments?.also {
            if (it.size == 1) {
                pedunculatedUserInfo.text = it[0].content
                content = it[0].content
            } else if (it.size >= 2) {
                content = it[0].content
                pedunculatedUserInfo.text = it[0].content
            }
        }
        root.isShow(!item.comments.isNullOrEmpty())
        itemCount.text = "已有${item.cntComment}人吐槽>"
        itemCount.isShow(item.cntComment > 0)
        itemImage.loadImage(item.creator.avatar)
        // The placeholder is set first so that a recycled holder never keeps the previous card's
        // cover. It also stays in place when cover_detail is null.
        cover.setImageResource(com.renroria.lib_image_loader.R.drawable.icon_image_placeholder)
        item.cover_detail?.let {
            cover.loadImage(item.cover, it.newWidth, it.maxHeight)
        }
        // Background and border colors cycle together by position. For example, position 6 gives 6
        // % 4 = 2, the third entry of each table.
        val colors = when (getItemPosition(item) % 4) {
            0 -> "#F3F0EC"
            1 -> "#EEF2F3"
            2 -> "#F3EAEA"
            else -> "#ECEFF3"
        }
        val sideColor = when (getItemPosition(item) % 4) {
            0 -> "#D6B086"
            1 -> "#9FB2B7"
            2 -> "#A78080"
            else -> "#7388A4"
        }
        bgBtn.solidPositiveColor = Color.parseColor(colors)
        cover.setBorderColor(Color.parseColor(sideColor))
        // A single empty state set matches every view state, so the pin icon always takes the
        // border color.
        pinImage.imageTintList = ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(Color.parseColor(sideColor))
        )

        itemText.text = item.creator.nickname
        likeIcon.setImageResource(if (item.isLiked) com.renroria.lib_res.R.drawable.ic_mood_like_select else com.renroria.lib_res.R.drawable.ic_mood_like_unselect)
        likeCount.text =
            if (item.cntLike <= 0) "点赞" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike)
        layout.setOnClickListener(LoginInterceptor()) {
            // The request sends a delta: -1 to undo an existing like, +1 to add one.
            val like = if (item.isLiked) -1 else +1
            MainApplication.getInstance().apiService.likeFunny(item.uuid, like)
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        // The item changes only here, after success. For example, an unliked item
                        // with cntLike 3 becomes liked with cntLike 4.
                        item.run {
                            isLiked = like == 1
                            cntLike += like
                            // The position is looked up again when the response arrives, and
                            // payload 1 routes the rebind to the payloads overload of convert.
                            notifyItemChanged(getItemPosition(item), 1)
                        }
                    }
                })
        }
        helper.itemView.setOnClickListener {
            ARouter.getInstance().build("/axe/GodRoastDetails")
                .withString("id", item.uuid)
                .navigation()
        }

        imvShare.setOnClickListener {
            ShareUtil.shareUrl(
                context,
                item.uuid,
                item.cover ?: "",
                content.orEmpty(),
                "",
                DataType.GodRoast
            )
        }

    }

    /**
     * Handles the partial rebind triggered by the payload notify above. Ad items return after the
     * parent's handling, and a god-roast item gets only its like icon and like count refreshed
     * from the updated item.
     */
    override fun convert(helper: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        if (item !is AXGodRoastBean) return
        if (item.isLiked) {
            helper.setImageResource(
                R.id.imv_like,
                com.renroria.lib_res.R.drawable.ic_mood_like_select
            )
        } else {
            helper.setImageResource(
                R.id.imv_like,
                com.renroria.lib_res.R.drawable.ic_mood_like_unselect
            )
        }
        // A count of zero or below shows a text label instead of a number.
        helper.setText(
            R.id.tv_like,
            if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike)
        )
    }
}
