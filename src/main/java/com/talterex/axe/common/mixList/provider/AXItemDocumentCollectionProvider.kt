/*
 * Binds a row that shows the first two entries of a document collection as two colored text
 * buttons. The collection is parsed from the item's JSON on first bind and cached in objectData. A
 * tap on either button logs an analytics event with the entry's title and opens the entry's scheme
 * as a URI.
 */
package com.talterex.axe.common.mixList.provider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.bean.AXDocumentCollection
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.main.cate.AXCateItem
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider

class AXItemDocumentCollectionProvider(listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo) :
    BaseMixListItemProvider(listBaseInfoProvider) {

    override val itemViewType: Int get() {
        return AXItemType.Item_Document_Collection.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_document_collection_item
    }

    override fun convert(
        helper: BaseViewHolder, data: AXMixListItem,

        contentWidth: Int,
        contentHeight: Int
    ) {
        // The cast branch reuses an earlier parse, and the parse branch stores its result for the
        // next bind.
        var documentCollection: AXDocumentCollection? = null
        if (data.objectData is AXDocumentCollection) {
            documentCollection = data.objectData as AXDocumentCollection
        } else {
            val typeOf = object : TypeToken<AXDocumentCollection>() {}.type
            documentCollection = AXMixListItem.gson.fromJson<AXDocumentCollection>(data.itemData, typeOf)
            data.objectData = documentCollection
        }

        // A missing list or fewer than two entries ends the bind, so a one-entry list leaves both
        // buttons showing whatever an earlier binding set. Entries after index 1 are never shown.
        if (documentCollection.list == null || documentCollection.list.size < 2) {
            return
        }

        // Entries are cast to AXCateItem and force-unwrapped, so a null entry throws here.
        helper.getView<AppCompatTextView>(R.id.one_tv).text =
            (documentCollection.list[0] as AXCateItem?)!!.title

        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for any other bgColor value.
        helper.getView<AppCompatTextView>(R.id.one_tv)
            .setBackgroundColor(
                Color.parseColor(
                    (documentCollection.list[0] as AXCateItem?)!!.bgColor
                )
            )

        // A blank scheme makes the tap do nothing. Otherwise the title is logged as an analytics
        // event and the scheme is opened as an ACTION_VIEW URI; if no activity can handle it,
        // nothing opens.
        helper.getView<AppCompatTextView>(R.id.one_tv).setOnClickListener {
            if (!TextUtils.isEmpty((documentCollection.list[0] as AXCateItem?)!!.scheme)) {
                MobclickAgent.onEvent(
                    context,
                    "do_open_found_item_document_collection_page",
                    (documentCollection.list[0] as AXCateItem).title
                )

                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse((documentCollection.list[0] as AXCateItem?)
                                ?.scheme)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }

            }
        }

        // The second entry is bound the same way as the first, using index 1.
        helper.getView<AppCompatTextView>(R.id.two_tv).text =
            (documentCollection.list[1] as AXCateItem?)!!.title

        helper.getView<AppCompatTextView>(R.id.two_tv)
            .setBackgroundColor(
                Color.parseColor(
                    (documentCollection.list[1] as AXCateItem?)!!.bgColor
                )
            )

        helper.getView<AppCompatTextView>(R.id.two_tv).setOnClickListener {
            if (!TextUtils.isEmpty((documentCollection.list[1] as AXCateItem?)!!.scheme)) {
                // Both buttons log the same event name, so only the title value tells the two taps
                // apart in analytics.
                MobclickAgent.onEvent(
                    context,
                    "do_open_found_item_document_collection_page",
                    (documentCollection.list[1] as AXCateItem?)?.title
                )

                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                (documentCollection.list[1] as AXCateItem?)?.scheme
                            )
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }

            }
        }
    }


}
