/*
 * Binds purchase options for a book into rows showing the seller logo, cover, names, current price
 * and a struck-through original price. Each row also shows a divider below it unless it is the
 * last data item.
 */
package com.talterex.axe.sentence.adapter

import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.R
import com.talterex.axe.bean.AXBooks

class BuyBooksWaysAdapter :
    QuickRecyclerAdapter<AXBooks, BaseViewHolder>(R.layout.buy_books_ways_item) {
    override fun convert(holder: BaseViewHolder, item: AXBooks) {
        // With 3 items, positions 0 and 1 give 1<3 and 2<3 and show the line, while position 2
        // gives 3<3 and hides it; INVISIBLE still keeps its space.
        if (getItemPosition(item) + 1 < getDefItemCount()) {
            holder.getView<View>(R.id.book_way_buy_line).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.book_way_buy_line).visibility = View.INVISIBLE
        }
        holder.getView<RadiusImageView>(R.id.book_way_image).loadImage(item.sourceLog)
        holder.getView<RadiusImageView>(R.id.book_image).loadImage(item.cover)
        holder.setText(R.id.book_way_name, item.sourceTypeExplain)
        holder.setText(R.id.book_name, item.name)
        holder.setText(R.id.book_way_price, "¥${item.price}")
            .setText(R.id.book_way_origin_price, "¥${item.originPrice}")
            .getView<AppCompatTextView>(R.id.book_way_origin_price)
            .apply {
                // Assigning replaces the view's existing paint flags, leaving only anti-aliasing
                // and strike-through.
                paintFlags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            }
        // When both prices are equal the original price is hidden, so only a real discount shows
        // the struck-out value.
        holder.getView<View>(R.id.book_way_origin_price).isShow(item.price != item.originPrice)
    }
}
