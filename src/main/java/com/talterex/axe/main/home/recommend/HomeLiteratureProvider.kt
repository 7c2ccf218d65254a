/*
 * Binds a full-screen promotional post card in the home recommend list from an AXPost: title,
 * subtitle, bottom text, promotion tag, cover image, and a date header built from the current
 * time. The provider supplies its own HomeRecommendLiteratureViewHolder so that convert can cast
 * the holder and use its typed views. A close icon opens an action sheet that either routes to the
 * VIP centre page or removes this card from the adapter. Tapping the card body opens the post's
 * scheme as a VIEW intent.
 */
package com.talterex.axe.main.home.recommend

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.inTypeNumberBold
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.constants.DataType
import com.talterex.axe.image.AXSDImageConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeLiteratureProvider : BaseItemProvider<Any>() {

    override val itemViewType: Int get() {
        return R.layout.item_post_full_screen_e_literature
    }

    override val layoutId: Int get() {
        return R.layout.item_post_full_screen_e_literature
    }

    /**
     * Creating the custom holder here is what makes the cast in convert succeed; a plain
     * BaseViewHolder would throw ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return HomeRecommendLiteratureViewHolder(parent.getItemView(R.layout.item_post_full_screen_e_literature))
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val context = context
        val viewHolder = holder as HomeRecommendLiteratureViewHolder
        // Items routed to this provider are expected to be AXPost, and any other type fails this
        // cast.
        val data = item as AXPost

        viewHolder.let { helper ->

            helper.imv_cover_ad.layoutParams.let { params ->
                params.height = (ScreenUtils.getScreenHeight() * 0.26f).toInt()
                helper.imv_cover_ad.layoutParams = params
            }
            helper.title_tv_ad.inTypeFaceSong()
            helper.tv_source_ad.inTypeFaceSong()
            helper.day.inTypeNumberBold()

            helper.title_tv_ad.text = data.content
            helper.tv_title_bottom.text = data.bottom_text
            helper.btn_promotion.text = data.promotion_flag
            // INVISIBLE rather than GONE keeps the space of an empty bottom text or promotion tag,
            // so the rest of the layout does not shift.
            helper.tv_title_bottom.visibility = if (data.bottom_text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            helper.btn_promotion.visibility = if (data.promotion_flag.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

            // current date header
            val sdfMonth = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
            val sdfWeek = SimpleDateFormat("EEEE", Locale.getDefault())
            val sdfDay = SimpleDateFormat("dd", Locale.getDefault())
            val nowTime = System.currentTimeMillis()
            helper.week.text = sdfWeek.format(Date(nowTime))
            helper.day.text = sdfDay.format(Date(nowTime))

            helper.date_now_ad.text = sdfMonth.format(Date(nowTime))
            helper.tv_source_ad.text = data.sub_content

            // close menu: upgrade to VIP or remove this card once
            helper.iv_close.setOnClickListener {
                // The first label is compared by string equality in onMenuItemClick, so both
                // places must change together.
                val item = arrayListOf<String>().apply {
                    add("升级VIP去广告")
                    add("仅本次移除广告")
                }

                AXActionSheetTextDialog(context!!, DataType.Post)
                        .addItems(item)
                        .setOnItemClickListener(object : AXActionSheetTextDialog.OnMenuItemClickListener {
                            override fun onMenuItemClick(
                                    title: String,
                                    dataType: DataType,
                                    contextItemPos: Int
                            ) {
                                if (title == "升级VIP去广告") {
                                    ARouter.getInstance().build("/axe/webview")
                                            .withString("url", "https://h5.app.example/vipCentreNew?vipType=vip")
                                            .withString("n2scene", "closeThePromotionPopUpWindowEveryDay")
                                            .withString("title", "会员中心").navigation()
                                } else {
                                    // adapterPosition is -1 once the holder is no longer bound,
                                    // and the upper bound guards against a position past the last
                                    // item, so a stale tap removes nothing.
                                    val pos = helper.adapterPosition
                                    if (pos >= 0 && getAdapter() != null && pos <= getAdapter()!!.itemCount - 1) {
                                        getAdapter()!!.removeAt(pos)
                                    }
                                }
                            }
                        })
                        .build().show()
            }

            // A null or empty cover falls back to a blank placeholder drawable, so a reused holder
            // does not keep the previous card's image.
            if (!data.cover.isNullOrEmpty()) {
                helper.imv_cover_ad.loadImage(data.cover, imageUrlConverter = AXSDImageConverter)
            } else {
                helper.imv_cover_ad.setImageResource(com.renroria.lib_res.R.drawable.icon_pic_blank_new)
            }

            helper.layout_ad.setOnClickListener {
                // A null or empty scheme makes the tap do nothing. Otherwise the scheme opens as a
                // VIEW intent; if no activity handles it, the tap does nothing.
                if (!TextUtils.isEmpty(data.scheme)) {
                    try {
                        context!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.scheme)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }
    }
}
