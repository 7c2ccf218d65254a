/*
 * Shows a single-column list of posts similar to a given text, with refresh and load-more both
 * turned off. A caller passes the text and a result callback to the public loadData. That method
 * stores both and triggers a refresh. The framework's loadData override then reads the stored text
 * and queries the server. The callback receives null when the text is empty, the result list is
 * empty or the request fails. It receives the full result otherwise.
 */
package com.talterex.axe.release

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.renroria.lib_common_ui.widget.loadView.LoadStatusExtra
import com.renroria.lib_common_ui.widget.loadView.adapter.SimpleLoadViewAdapter
import com.renroria.lib_common_ui.widget.loadView.view.LoadFinishView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

class AXSearchPostSimilarFragment : AXPageRecyclerViewDefaultFragment<AXPost>() {

    /**
     * Read by the loadData override. Null or empty skips the network call.
     */
    var content: String? = null
    /**
     * Invoked once per load, with null whenever nothing similar is available.
     */
    var callback: ((AXSimilarResult?) -> Unit)? = null


    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {

        // Every item spans the whole total span of 1 with no offsets, which gives one plain
        // column.
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }

            override fun getOuterOffset(): Rect {
                return Rect(0, 0, 0, 0)
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                return null
            }

            override fun getInnerOffset(): Rect {
                return Rect(0, 0, 0, 0)
            }

            override fun getItemSpan(position: Int): Int {
                return 1
            }

            override fun getTotalSpan(): Int {
                return 1
            }

            override fun getItemCountInLine(position: Int): Int {
                return 1
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turned off so that data arrives only through the public loadData.
        setEnableRefresh(false)
        setEnableLoadMore(false)
        // Nested scrolling is disabled so that the list scrolls together with its surrounding
        // container.
        getRefreshLayout()?.isNestedScrollingEnabled = false
    }

    override fun setAdapter(): BaseQuickAdapter<AXPost, BaseViewHolder> {
        return AXSimilarPostInListAdapter()
    }

    override fun preferredLoadViewAdapter(): SimpleLoadViewAdapter {
        return super.preferredLoadViewAdapter().apply {
            setLoadView(LoadStatus.empty, LoadFinishView::class.java)
            // Register a closure that sets the empty-state message
            if (mViewForStatusClosureMap[LoadStatus.empty] == null) {
                mViewForStatusClosureMap[LoadStatus.empty] = arrayListOf()
            }
            // The closure is appended to a list, so any closures already registered for this
            // status still run. The as? cast skips views that are not LoadFinishView.
            mViewForStatusClosureMap[LoadStatus.empty]?.add { loadStatusExtra: LoadStatusExtra?, view: View? ->
                val finishView = view as? LoadFinishView
                finishView?.tv_message?.text = "没有找到相似句子"
            }
        }
    }

    override fun loadData(start: Int, nextRoute: String) {
        // Empty input clears the list with an empty page, reports null and ends loading without
        // any request.
        if (content.isNullOrEmpty()) {
            setData(AXPage(arrayListOf()))
            callback?.invoke(null)
            finishLoad(false)
            return
        }
        // content is non-empty here because of the check above.
        MainApplication.getInstance().apiService.getPostRepeatAndSimilar(content!!)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXSimilarResult>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXSimilarResult>) {
                    setData(rsp.data)
                    // An empty result is still passed to setData, so the list clears, but the
                    // callback gets null instead of the empty result.
                    if (rsp.data.list().isEmpty()){
                        callback?.invoke(null)
                    }else{
                        callback?.invoke(rsp.data)
                    }
                }

                // On failure setData is not called, so the previous rows remain and only the
                // callback and loading state are updated.
                override fun onFail(call: Call<AXResponse<AXSimilarResult>>, t: Throwable?) {
                    callback?.invoke(null)
                    finishLoad(false)
                }
            })
    }

    /**
     * Public entry point. It overwrites any earlier text and callback, so only the latest caller
     * is notified.
     */
    fun loadData(content: String, callback: (AXSimilarResult?) -> Unit) {
        this.content = content
        this.callback = callback
        refreshFetchData()
    }



}
