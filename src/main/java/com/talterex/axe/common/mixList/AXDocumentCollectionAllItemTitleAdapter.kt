/*
 * Binds AXDocumentCollectionAllTitleBean items to item_document_collection_all_title rows, putting
 * each bean's title into the row's title view.
 */
package com.talterex.axe.common.mixList

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.R
import com.talterex.axe.bean.AXDocumentCollectionAllTitleBean

class AXDocumentCollectionAllItemTitleAdapter : BaseQuickAdapter<AXDocumentCollectionAllTitleBean, BaseViewHolder>(R.layout.item_document_collection_all_title) {
    override fun convert (helper : BaseViewHolder , item : AXDocumentCollectionAllTitleBean) {
        helper.getView<AppCompatTextView>(R.id.title).text = item.title
        helper.itemView.setOnClickListener {

        }
    }
}
