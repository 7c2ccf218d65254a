/*
 * Renders a mixed-list row of up to three tappable image tiles. convert decodes the row's JSON
 * into entries (or reuses the list cached in objectData), makes all three tiles visible, binds the
 * first three entries, and then hides any tile without an entry. bindItemToView picks a bundled
 * drawable for three known ids or loads the entry's cleaned background URL. It then sets a click
 * handler that logs the tap and opens the entry's cleaned scheme as a view intent.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_image_loader.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.log.AXLogger
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXKingKongBucketItemProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) : BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * Entry decoded by Gson from the row's JSON; of its fields, only id, bg_cover and scheme are
     * read in this provider.
     */
    data class KingKongBucketItem(val id: String,
                                  val title: String,
                                  val intro: String,
                                  val cover: String,
                                  val scheme: String,
                                  val bg_cover: String,
                                  val birthday_cover: String,
                                  val fontColor: String,
                                  val fullCover: String,
                                  val isBirthday: Boolean = false
    )

    override val itemViewType: Int get() {
        /**
         * The view type is the hash of the ItemKingKongBucket value rather than a fixed constant.
         */
        return AXItemType.ItemKingKongBucket.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_king_kong_bucket
    }

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        // Parsed list is cached on the item so the JSON is only decoded once
        @Suppress("UNCHECKED_CAST")
        val items: ArrayList<KingKongBucketItem> = if (data.objectData is ArrayList<*>) {
            data.objectData as ArrayList<KingKongBucketItem>
        } else {
            // The anonymous TypeToken subclass keeps the element type, which a plain ArrayList
            // class would lose to erasure.
            val type = object : TypeToken<ArrayList<KingKongBucketItem>>() {}.type
            val objectData: ArrayList<KingKongBucketItem> = AXMixListItem.gson.fromJson(data.itemData, type)
            data.objectData = objectData
            objectData
        }

        // Every tile is reset to visible first, since a recycled holder may still have tiles
        // hidden by an earlier, shorter row.
        for (index in 1 until 4) {

            val id = when(index) {
                1 -> R.id.king_kong_item_1
                2 -> R.id.king_kong_item_2
                3 -> R.id.king_kong_item_3
                else -> null
            } ?: continue

            helper.getView<AppCompatImageView>(id)?.visibility = View.VISIBLE
        }


        // Binding is capped at three tiles, so five entries bind only the first three.
        val itemsCount = if(items.size > 3) 3 else items.size

        for (index in 0 until itemsCount) {
            when(index) {
                0 -> bindItemToView(helper, items.get(index), 1)
                1 -> bindItemToView(helper, items.get(index), 2)
                2 -> bindItemToView(helper, items.get(index), 3)
            }
        }

        // Hides tiles that have no entry: with one entry, indices 1 and 2 hide tiles 2 and 3; with
        // three or more entries the loop does not run.
        for (index in items.size until 3) {

            val id = when(index) {
                0 -> R.id.king_kong_item_1
                1 -> R.id.king_kong_item_2
                2 -> R.id.king_kong_item_3
                else -> null
            } ?: continue

            helper.getView<AppCompatImageView>(id)?.visibility = View.GONE
        }
    }

    private fun bindItemToView(helper: BaseViewHolder, item: KingKongBucketItem, index: Int) {

        // Maps the 1-based tile position to its view id; any other position returns without
        // binding.
        val id =  when(index) {
            1 -> R.id.king_kong_item_1
            2 -> R.id.king_kong_item_2
            3 -> R.id.king_kong_item_3
            else -> null
        } ?: return

        val itemView = helper.getView<AppCompatImageView>(id) ?: return

        when (item.id) {
            "pengyouquanwengan" -> itemView.setImageResource(R.drawable.kingkong_bucke_pyq)
            "gushici" -> itemView.setImageResource(R.drawable.kingkong_bucke_gushici)
            "xsfqzs"-> itemView.setImageResource(R.drawable.kingkong_bucke_xsfq)
            else -> {

                // Backticks and surrounding whitespace are stripped, and a blank URL clears the
                // image so a recycled tile does not keep an old picture.
                item.bg_cover.replace("`", "").trim().apply {
                    if (length > 0) {
                        ImageLoader.displayImage(itemView, this)
                    } else {
                        itemView.setImageDrawable(null)
                    }
                }

            }
        }

        // The listener is replaced on each bind, so it captures the entry now shown in the tile.
        itemView.setOnClickListener {

            // Each tap is reported both to analytics and to the app logger, with the entry id
            // appended.
            MobclickAgent.onEvent(context, "grp_king_kong_bucket", "点击" + item.id)
            AXLogger.reportClick("type:grp_king_kong_bucket:点击" + item.id)

            if(!item.scheme.isNullOrEmpty()) {
                // The scheme is cleaned the same way as bg_cover, so a scheme made only of
                // backticks or spaces launches nothing.
                val toLink = item.scheme.replace("`", "").trim()
                if(toLink.isNotEmpty()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(toLink))
                    // NEW_TASK lets startActivity work even if context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles this scheme, so the tap does nothing.
                    }
                }
            }
        }
    }

}
