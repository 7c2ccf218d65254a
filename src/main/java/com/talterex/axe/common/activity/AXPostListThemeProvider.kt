/*
 * Binds one post-list theme row: loads its cover, marks it selected when the config manager says
 * it is the chosen theme, and shows the VIP badge only for themes needing unlock. The badge reads
 * as a trial or as VIP-only depending on whether the manager reports an experience value.
 */
package com.talterex.axe.common.activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.R
import com.talterex.axe.common.bean.AXPostListThemeBean
import com.talterex.axe.common.config.AXPostListConfigManager

internal class AXPostListThemeProvider : BaseItemProvider<Any>() {

    /**
     * Same layout id that the adapter's getItemType returns, which is how the adapter routes rows
     * to this provider.
     */
    override val itemViewType: Int
        get() = R.layout.item_post_list_theme

    override val layoutId: Int
        get() = R.layout.item_post_list_theme

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items must be AXPostListThemeBean; any other type throws ClassCastException here.
        val bean = item as AXPostListThemeBean

        val imageView: RadiusImageView = helper.getView(R.id.imv_cover)
        ImageLoader.displayImage(imageView, bean.thumbnail_cover)

        val showButton: RadiusButton = helper.getView(R.id.select_button)
        val showImageView: AppCompatImageView = helper.getView(R.id.select_image)
        val showTitleView: AppCompatTextView = helper.getView(R.id.post_list_vip_title)
        val vipImageView: AppCompatImageView = helper.getView(R.id.vip_image)
        val showVipView: LinearLayoutCompat = helper.getView(R.id.post_list_vip_layout)

        showButton.setPositive(AXPostListConfigManager.isSelectTheme(bean))
        showImageView.isShow(AXPostListConfigManager.isSelectTheme(bean))
        showVipView.isShow(bean.need_unlock == 1)
        val experience = AXPostListConfigManager.isExperience(bean)
        vipImageView.isShow(experience == null)
        showTitleView.text = if (experience != null) "体验中" else "VIP专享"
        if (experience != null) {
            // Writes the trial value back onto the bean, so the change stays on the list item
            // after binding.
            bean.expire_date = experience
        }
    }
}
