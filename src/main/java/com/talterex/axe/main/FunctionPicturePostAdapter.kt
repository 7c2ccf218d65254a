/*
 * Builds the list adapter for post cards: rows covered by getNonAdItemType all use the
 * item_recommend_post layout and are drawn by ImagePostItemProvider, which receives hideTopic at
 * construction. The attach and detach hooks register and unregister the adapter with
 * AXReadMoreTextView.
 */
package com.talterex.axe.main

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdProviderMultiAdapter
import com.talterex.axe.common.view.AXReadMoreTextView

class FunctionPicturePostAdapter(var hideTopic: Boolean = false) :
    CardAdProviderMultiAdapter<Any>() {

    init {
        // Taps on these views reach the fragment's onItemChildClick.
        addChildClickViewIds(R.id.bt_topic, R.id.layout_like, R.id.layout_collect, R.id.layout_share)
        addItemProvider(ImagePostItemProvider(hideTopic))
    }

    override fun getNonAdItemType(data: List<Any>, position: Int): Int {
        return R.layout.item_recommend_post
    }

    override fun getNonAdItemProviders(): ArrayList<BaseItemProvider<Any>> {
        return ArrayList()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        AXReadMoreTextView.register(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        AXReadMoreTextView.unRegister(this)
    }
}
