/*
 * Binds a recommended search entry. The item's JSON is parsed into an AXPostCollection and cached,
 * and its title, intro, cover and two permission badges are shown. A tap opens the entry's scheme
 * as a VIEW intent and records an analytics event.
 */
package com.talterex.axe.search.adapter.provider

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXCopyRecommendProvider(
        listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo
) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int
        get() = AXItemType.QT_TAG_SIMPLE.value.hashCode()

    override val layoutId: Int
        get() = R.layout.item_search_copy_recommend

    @SuppressLint("SetTextI18n")
    override fun convert(
            helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int
    ) {
        // The parsed collection is cached on the item just as in the collection card, so later
        // binds reuse objectData.
        val collection = data.objectData as? AXPostCollection ?: run {
            val type = object : TypeToken<AXPostCollection>() {}.type
            AXMixListItem.gson.fromJson<AXPostCollection>(
                data.itemData,
                type

            ).also {
                data.objectData = it
            }
        }

        // This card shows the collection's title field, where the collection card shows name.
        helper.setText(R.id.tv_name, collection.title)
        helper.setText(R.id.tv_intro, collection.intro)
        if (!collection.cover.isNullOrEmpty()) {
            val iv = helper.getView<RadiusImageView>(R.id.imv_cover)
            // The cover is loaded as a 58dp square only when the URL is non-empty.
            iv.loadImage(collection.cover, 58.dp, 58.dp)
        }
        // The two badge views are set independently. For example, viewPermission "2" with
        // limit_view_Permission "1" shows both the SVIP and the free badge.
        val vipIv = helper.getView<AppCompatImageView>(R.id.vip_layout)
        // viewPermission "1" shows the VIP badge and "2" the SVIP badge. Any other value hides
        // this view.
        when {
            collection.viewPermission == "1" -> {
                vipIv.visibility = View.VISIBLE
                vipIv.setImageResource(R.drawable.icon_fenlei_vip)
            }
            collection.viewPermission == "2" -> {
                vipIv.visibility = View.VISIBLE
                vipIv.setImageResource(R.drawable.icon_fenlei_svip)
            }
            else -> vipIv.visibility = View.GONE
        }
        val memberIv = helper.getView<AppCompatImageView>(R.id.member_layout)
        // Only "1" shows the free badge. Other values hide the view.
        when {
            collection.limit_view_Permission == "1" -> {
                memberIv.visibility = View.VISIBLE
                memberIv.setImageResource(R.drawable.icon_fenlei_free)
            }
            else -> memberIv.visibility = View.GONE
        }

        helper.itemView.setOnClickListener {
            // A tap does nothing when scheme is empty. If no activity handles the URI, nothing
            // opens and the event below is still recorded.
            if (!TextUtils.isEmpty(collection.scheme)) {
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(collection.scheme)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }
                // The event is sent with the title as its value, and only on taps where the scheme
                // is non-empty.
                MobclickAgent.onEvent(context, "do_search__item", collection.title)
            }
        }
    }
}
