/*
 * Binds mood sticker rows whose badges and expiry label depend on the condition string passed to
 * the constructor. Taps on the earn-points button go to the point task screen.
 */
package com.talterex.axe.release.adapter

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXMoodStickerBean
import androidx.appcompat.widget.AppCompatImageView

class AXMoodStickerAdapter(val condition: String) :
    BaseQuickAdapter<AXMoodStickerBean, BaseViewHolder>(R.layout.item_mood_sticker) {

    @SuppressLint("SetTextI18n")
    protected override fun convert(holder: BaseViewHolder, item: AXMoodStickerBean) {
        val image: RadiusImageView = holder.getView(R.id.image)
        val title: AppCompatTextView = holder.getView(R.id.title)
        val price: AppCompatTextView = holder.getView(R.id.price)//价格
        val expiryTime: AppCompatTextView = holder.getView(R.id.expiry_time)//有效时间
        val selectBtn: RadiusButton = holder.getView(R.id.select_btn)//选中
        val btn_dressing_up: RadiusButton = holder.getView(R.id.btn_dressing_up)
        val toEarnPoints: RadiusButton = holder.getView(R.id.to_earn_points)//赚取积分
        val svipStickers: AppCompatImageView = holder.getView(R.id.svip_stickers)//vip表情
        val communityStickers: Group = holder.getView(R.id.community_stickers)//社区表情

        // With condition "vip" the SVIP icon shows and the community group hides; any other value
        // does the reverse.
        svipStickers.isShow(condition == "vip")
        communityStickers.isShow(condition != "vip")
        btn_dressing_up.isShow(item.one_use)//是否显示使用
        selectBtn.isShow(item.isSelect)
        image.loadImage(item.cover)
        title.text = item.name
        price.text = item.condition_need_points.toString()
        // Condition "1" runs after the lines above and overrides them: the expiry label shows with
        // the expired_at text, and both badges hide. The expiry label is made visible only in this
        // branch.
        if (condition == "1") {
            expiryTime.isShow(true)
            communityStickers.isShow(false)
            svipStickers.isShow(false)
            expiryTime.text = "有效期: " + item.expired_at
        }
        // Set on each bind, replacing the recycled row's listener; the route opens with autoSignIn
        // set to true.
        toEarnPoints.setOnClickListener {
            ARouter.getInstance().build("/axe/pointTask")
                .withBoolean("autoSignIn", true)
                .navigation()
        }
    }
}
