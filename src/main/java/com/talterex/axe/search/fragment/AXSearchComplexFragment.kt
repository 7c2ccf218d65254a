/*
 * Shows mixed search results through the mix-result base. getData fetches a page by route token
 * instead of offset and passes it to setData unchanged. The adapter gets a getter for
 * mListBaseInfo and a callback that turns a JSON array of intents into tab jumps or new searches
 * on the host search activity.
 */
package com.talterex.axe.search.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.bean.AXIntent
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.search.AXSquareSearchActivity
import com.talterex.axe.search.adapter.AXSearchComplexAdapter
import com.talterex.axe.search.fragment.base.AXMixSearchResultFragment
import retrofit2.Call

class AXSearchComplexFragment : AXMixSearchResultFragment() {

    override fun setAdapter(): BaseQuickAdapter<AXMixListItem, BaseViewHolder> {
        // The first lambda reads mListBaseInfo each time it is called, so the adapter sees the
        // current value.
        return AXSearchComplexAdapter({ mListBaseInfo }, {
            try {
                val intentArray: ArrayList<AXIntent> =
                    Gson().fromJson(
                        it,
                        object : TypeToken<ArrayList<AXIntent>>() {}.type
                    )
                for (e in intentArray) {
                    // Only "jump" and "search" are handled, and both call AXSquareSearchActivity.
                    // Other actions, or any other host activity, do nothing.
                    when (e.action) {
                        "jump" ->
                            (activity as? AXSquareSearchActivity)?.jumpToTab(e.data)
                        "search" ->
                            (activity as? AXSquareSearchActivity)?.search(e.data)
                    }
                }
            } catch (e: Exception) {
                // Malformed JSON or an exception from a handler is printed and does not propagate
                // out of the callback.
                e.printStackTrace()
            }
        })
    }
    override fun getData(start: Int, nextRoute: String) {
        // Paging follows nextRoute, and start is unused.
        MainApplication.instance.apiService.searchMix(keywords, nextRoute)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXMixListItem>>>(binding.root) {

                override fun onRspCode2000(rsp: AXResponse<AXPage<AXMixListItem>>) {
                    setData(
                        rsp.data
                    )
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXMixListItem>>>, t: Throwable?) {
                    finishLoad(false)
                }

                override fun onRspCode4012(rsp: AXResponse<AXPage<AXMixListItem>>) {
                    finishLoad(false)
                    activity?.let { LoginUtil.requestLogin(it, rsp.message) }
                }
            })
    }
}
