/*
 * Shows tag suggestions for the text the user typed, one tag per line, with no pull-to-refresh or
 * paging. search stores the text and a click callback, then calls refreshFetchData. loadData sends
 * the stored text to apiService.searchTags, moves the typed text to the front of the results and
 * passes the list to setData. Taps on a tag go through onItemClick to the stored callback.
 */
package com.talterex.axe.release

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

class AXAddTagSearchTagFragment : AXPageRecyclerViewDefaultFragment<String>(), OnItemClickListener {

    /**
     * Query sent by loadData. When it is empty, the results are shown exactly as returned.
     */
    var content: String = ""
    var onItemClick: ((String) -> Unit)? = null

    /**
     * Every count and span is 1 and there are no offsets, so each tag takes a whole line.
     */
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getItemCountInLine(position: Int): Int {
                return 1
            }

            override fun getItemSpan(position: Int): Int {
                return 1
            }

            override fun getTotalSpan(): Int {
                return 1
            }

            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                return null
            }

            override fun getOuterOffset(): Rect {
                return Rect()
            }

            override fun getInnerOffset(): Rect {
                return Rect()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With refresh and load-more off, new results arrive only through search.
        setEnableRefresh(false)
        setEnableLoadMore(false)
        // Keeps the refresh layout from joining nested scrolling with a scrolling parent.
        getRefreshLayout()?.isNestedScrollingEnabled = false
    }

    override fun setAdapter(): BaseQuickAdapter<String, BaseViewHolder> {
        return AXAddTagSearchTagAdapter().apply {
            // Registers this fragment as the click listener, so taps reach onItemClick below.
            setOnItemClickListener(this@AXAddTagSearchTagFragment)
        }
    }

    /**
     * start and nextRoute are ignored. Each load fetches the full suggestion list for content.
     */
    override fun loadData(start: Int, nextRoute: String) {
        val call = MainApplication.instance.apiService.searchTags(content)
        call.enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<String>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<ArrayList<String>>) {
                // The typed text is always offered as the first tag
                if (content.isNotEmpty()) {
                    // Remove-then-insert lists the typed text once. For "cat", the results [a,
                    // cat, b] become [cat, a, b], and [a, b] becomes [cat, a, b].
                    rsp.data.remove(content)
                    rsp.data.add(0, content)
                }
                setData(AXPage(rsp.data))
            }

            override fun onFail(call: Call<AXResponse<ArrayList<String>>>, t: Throwable?) {
                // Ends the load and marks it as unsuccessful.
                finishLoad(false)
            }
        })
    }

    /**
     * onItemClick does nothing until this has set the callback.
     */
    fun search(content: String, onItemClick: (String) -> Unit) {
        this.content = content
        this.onItemClick = onItemClick
        refreshFetchData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (onItemClick != null) {
            // An item that is not a String falls back to a label built from its position, e.g.
            // position 2 gives "标签2".
            this.onItemClick!!(adapter.getItem(position) as? String ?: "标签$position")
        }
    }

}
