/*
 * Fills non-ad rows of an ad-mixing list with book offers, showing seller logo, cover, names,
 * current price and a struck-through original price. Ad rows are handled by the parent adapter.
 */
package com.talterex.axe.sentence.adapter

import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.SimpleAdDelegateMultiAdapter
import com.talterex.axe.bean.AXBooks

class PopularBooksAdapter : SimpleAdDelegateMultiAdapter() {

    /**
     * Every non-ad row uses the same layout, whatever the data or position.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return R.layout.buy_books_ways_more_hot_item
    }

    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        // The cast throws ClassCastException if a non-ad item is not an AXBooks.
        val books = item as AXBooks
        helper.getView<RadiusImageView>(R.id.book_way_image).loadImage(books.sourceLog)
        helper.getView<RadiusImageView>(R.id.book_image).loadImage(books.cover)
        helper.setText(R.id.book_way_name, books.sourceTypeExplain)
        helper.setText(R.id.book_name, books.name)
        helper.setText(R.id.book_way_price, "¥${books.price}")
            .setText(R.id.book_way_origin_price, "¥${books.originPrice}")
            .getView<AppCompatTextView>(R.id.book_way_origin_price)
            .apply {
                // This replaces any earlier paint flags, leaving only anti-aliasing and
                // strike-through.
                paintFlags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            }
        // The original price shows only when it differs from the current price.
        helper.getView<View>(R.id.book_way_origin_price).isShow(books.price != books.originPrice)
    }
}
