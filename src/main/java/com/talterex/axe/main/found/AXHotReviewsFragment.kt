/*
 * Loads and shows a paged, searchable list of hot comments in a single column. The base fragment
 * calls loadData with a start value, and each request asks for 10 items filtered by keyWord.
 * Results go back to the base class through setData, and failures through finishLoad. search
 * replaces the keyword and then reloads through refreshFetchData.
 */
package com.talterex.axe.main.found

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.renroria.lib_res.R
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import com.talterex.axe.bean.AXHotCommentBean
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.main.found.adapter.AXHotCommentAdapter

import retrofit2.Call

class AXHotReviewsFragment : AXPageRecyclerViewDefaultFragment<AXHotCommentBean>(){

    /**
     * Empty by default, so the first load asks for the list without a filter. Every loadData call
     * reads it.
     */
    var keyWord = ""
    override fun setAdapter(): BaseQuickAdapter<AXHotCommentBean, BaseViewHolder> {
        return AXHotCommentAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.skinSetBackgroundColor(this, R.color.skin_background_normal_color_1)
    }
    override fun loadData(start: Int, nextRoute: String) {
        // The page size is fixed at 10, while start comes from the paging base class.
        MainApplication.getInstance().apiService.getTrendingList(start, 10, keyWord)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXHotCommentBean>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXHotCommentBean>>) {
                    // Passes the received page to the base class's setData.
                    setData(rsp.data)
                }
                override fun onFail(
                    call: Call<AXResponse<AXPage<AXHotCommentBean>>>,
                    t: Throwable?
                ) {
                    // Reports the load as unsuccessful to the base class.
                    finishLoad(false)
                }
            })
    }

    fun search(keyWord:String){
        this.keyWord = keyWord
        // Goes through the base class's refresh path rather than a next-page load, so the new
        // keyword applies to the reloaded list.
        refreshFetchData()
    }

    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        // One span per line, zero inner and outer offsets and no per-item offsets give a plain
        // single-column list.
        return object : FlowLayoutRecyclerViewDelegate{
            override fun getTotalSpan(): Int = 1

            override fun getItemSpan(position: Int):Int = 1

            override fun getItemCountInLine(position: Int):Int = 1

            override fun getInnerOffset(): Rect = Rect(0,0,0,0)

            override fun getOuterOffset(): Rect = Rect(0,0,0,0)

            override fun getItemInnerOffset(position: Int): Rect? = null

            override fun getItemOuterOffset(position: Int): Rect? = null
        }
    }

}
