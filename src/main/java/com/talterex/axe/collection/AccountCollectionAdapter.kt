/*
 * Fills the non-ad rows of a list that mixes in ads, showing one AXPostCollection per row with the
 * account collection layout. Each row shows the name in a Song typeface and the post count. The
 * cover image and its mask appear only when a cover exists. Tapping a row opens the collection
 * detail route with the item's uuid and the row's position.
 */
package com.talterex.axe.collection

import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.SimpleAdDelegateMultiAdapter
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.extension.setSkinTextColor
import com.talterex.axe.mine.MyCollectionFragment

class AccountCollectionAdapter(val type: Int) : SimpleAdDelegateMultiAdapter() {

    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return R.layout.item_collection_account
    }

    override fun convertNonAd(holder: BaseViewHolder, item: Any) {
        // The cast requires every non-ad item to be an AXPostCollection; any other type throws
        // ClassCastException.
        item as AXPostCollection
        holder.run {
            getView<AppCompatTextView>(R.id.tv_name).run {
                text = item.name
                inTypeFaceSong()
                // Without a cover the name uses the normal content colour. With a cover it uses
                // the on-theme colour, drawn over the masked image.
                setSkinTextColor(if (item.cover.isNullOrEmpty()) com.renroria.lib_res.R.color.skin_content_normal_color_1 else com.renroria.lib_res.R.color.skin_content_on_theme_bg_color)
            }
            setGone(R.id.mask_view, item.cover.isNullOrEmpty())
            setText(R.id.tv_post_count, "${item.cntPost}条句子")
            if(!item.cover.isNullOrEmpty()) {
                getView<RadiusImageView>(R.id.imv_cover).loadImage(item.cover)
            }

            // adapterPosition is read when the row is tapped, not when it is bound, so it gives
            // the row's current place. The detail activity's injector reads the "id" and
            // "position" extras.
            itemView.setOnClickListener {
                ARouter.getInstance().build("/axe/collection")
                    .withString("id",item.uuid)
                    .withInt("position",this.adapterPosition)
                    .navigation()
            }
        }
    }

    private fun getInfo(item: AXPostCollection): String? {
        return if (type == MyCollectionFragment.TYPE_MY_CREATE) {
            item.intro
        } else {
            "${item.cntPost}个句子·${item.cntFollow}人关注"
        }
    }

}
