/*
 * Feeds a RecyclerView with a mixed list where AXPost items render through ChosenPostProvider and
 * all other items through ChosenEndCardProvider, choosing by layout id. It registers itself with
 * AXReadMoreTextView while attached to a RecyclerView and unregisters on detach.
 */
package com.talterex.axe.chosenPost

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.renroria.lib_common_ui.adapter.ProviderMultiAdapter
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.view.AXReadMoreTextView

class ChosenPostAdapter : ProviderMultiAdapter<Any>() {
    init {
        addItemProvider(ChosenPostProvider())
        addItemProvider(ChosenEndCardProvider())
        addChildClickViewIds(R.id.layout_collect)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        AXReadMoreTextView.register(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        AXReadMoreTextView.unRegister(this)
    }

    /**
     * Any item that is not an AXPost, whatever its type, falls to the end-card layout.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        return if (data[position] is AXPost) {
            R.layout.item_post_chosen
        } else {
            R.layout.item_chosen_end_card
        }
    }
}
