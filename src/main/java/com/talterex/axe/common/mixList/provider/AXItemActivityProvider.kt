/*
 * Binds list rows of type ITEM_ACTIVITY. convert turns the item's JSON into an AXCateItem, caching
 * it on objectData so later binds skip parsing. It then fills the title, intro and cover views and
 * sets a click that opens the item's scheme as a URI.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXItemActivityProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo
) : BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int
        get() = AXItemType.ITEM_ACTIVITY.value.hashCode()

    override val layoutId: Int
        get() = R.layout.item_activity

    override fun convert(helper: BaseViewHolder, data: AXMixListItem, contentWidth: Int, contentHeight: Int) {
        // Reuse the already parsed object, otherwise parse the JSON once and cache it on the item
        val bean: AXCateItem = if (data.objectData is AXCateItem) {
            data.objectData as AXCateItem
        } else {
            // Parsing uses the shared gson held by AXMixListItem, and the result is stored on the
            // item before it is used.
            val type = object : TypeToken<AXCateItem>() {}.type
            AXMixListItem.gson.fromJson<AXCateItem>(data.itemData, type).also { data.objectData = it }
        }

        helper.getView<AppCompatTextView>(R.id.title).text = bean.title
        helper.getView<AppCompatTextView>(R.id.info).text = bean.intro
        helper.getView<RadiusImageView>(R.id.image).loadImage(bean.cover)

        helper.itemView.setOnClickListener {
            // TextUtils.isEmpty is true for both a null and an empty scheme, so such rows are
            // bound but do nothing on tap.
            if (!TextUtils.isEmpty(bean.scheme)) {
                try {
                    // When no installed app handles the URI, startActivity throws
                    // ActivityNotFoundException. The catch below absorbs it, so the tap has no
                    // effect.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.scheme)))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
}
