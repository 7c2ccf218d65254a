/*
 * Shows post search results for the current keywords in a single-column list, fetching pages of 10
 * posts from the API and passing them to the base fragment through setData. The matching adapter
 * gets the keywords when it is created and again on every successful response, so the text it
 * matches against follows the latest search. A network failure or a 4012 response ends the load
 * through finishLoad(false), so the list's loading state is released either way.
 */
package com.talterex.axe.search.fragment

import android.graphics.Rect
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.search.fragment.base.AXBaseSearchResultFragment
import com.talterex.axe.sentence.SimplePostSearchMatchingAdapter
import retrofit2.Call

class AXSearchPostFragment: AXBaseSearchResultFragment<Any>() {

    /**
     * The adapter takes the keywords as they stand when the base fragment builds it; loadData sets
     * them again later, because the keywords can change after the adapter exists.
     */
    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return SimplePostSearchMatchingAdapter().apply {
             searchText = keywords
        }
    }

    /**
     * All offsets are zero or null, and the total span, item span and items per line are all 1, so
     * each result takes a full row with no extra spacing.
     */
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate = object : FlowLayoutRecyclerViewDelegate {
        override fun getOuterOffset(): Rect {
            return Rect(0, 0, 0, 0)
        }
        override fun getInnerOffset(): Rect {
            return Rect(0, 0, 0, 0)
        }
        override fun getItemInnerOffset(position: Int): Rect? {
            return null
        }
        override fun getItemOuterOffset(position: Int): Rect? {
            return null
        }
        override fun getItemSpan(position: Int): Int {
            return 1
        }
        override fun getItemCountInLine(position: Int): Int {
            return 1
        }
        override fun getTotalSpan(): Int {
            return 1
        }
    }

    override fun loadData(start: Int, nextRoute: String) {

        // Asks for 10 posts starting at offset start; the callback is tied to binding.root and
        // sends each result code to its own handler.
        MainApplication.instance.apiService.searchPosts(keywords,start, 10).enqueue(object: AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                // The page is cast to AXPage<Any> to match the base fragment's item type Any.
                val data = rsp.data as AXPage<Any>
                (adapter as SimplePostSearchMatchingAdapter).searchText = keywords
                setData(data)
            }

            // A network or parsing failure ends the load as unsuccessful, so the refresh and
            // load-more indicators stop.
            override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                finishLoad(false)
            }

            override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                // A 4012 response ends the load as failed, then asks for login while the fragment
                // is attached.
                finishLoad(false);
                activity?.let { LoginUtil.requestLogin(it, rsp.message) };
            }
        });
    }

    override fun search(keywords: String) {
        super.search(keywords)

    }
}
