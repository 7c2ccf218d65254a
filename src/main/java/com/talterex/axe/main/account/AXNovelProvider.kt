/*
 * Renders an account-page list row whose cover image, when tapped, logs an analytics event and
 * opens the row's scheme URI through an ACTION_VIEW intent. The provider plugs into a multi-type
 * list adapter, and convert binds each row and wires its click.
 */
package com.talterex.axe.main.account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R

class AXNovelProvider : BaseItemProvider<Any>() {

    /**
     * The layout resource id doubles as the view type, so the adapter can match rows to this
     * provider without a separate constant.
     */
    override val itemViewType: Int
        get() = R.layout.item_mine_novel

    override val layoutId: Int
        get() = R.layout.item_mine_novel

    override fun convert(helper: BaseViewHolder, item: Any) {
        item as AXNovelItem
        helper.getView<RadiusImageView>(R.id.imv_cover).apply {
            loadImage(item.cover)
            setOnClickListener {
                item as AXNovelItem
                // Rows with an empty or null scheme keep a clickable cover that neither logs nor
                // navigates.
                if (!TextUtils.isEmpty(item.scheme)) {
                    // 我的页面点击横幅广告-VIP去除广告
                    MobclickAgent.onEvent(this@AXNovelProvider.context, "grp_member", "我的页面点击横幅广告-VIP去除广告")
                    // If no installed activity handles the URI, the exception is caught and the
                    // tap does nothing.
                    try {
                        this@AXNovelProvider.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.scheme)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }
    }

}
