/*
 * Applies a paged post-source reply to AXChoosePostSourceActivity. On success it fills the adapter
 * and settles the refresh layout. On code 4012 it asks the user to log in, and on a failed call it
 * ends loading as unsuccessful.
 */
package com.talterex.axe.release

import android.view.View
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

class LoadPostSourceAltCallback(
    private val nextStart: Int,
    private val activity: AXChoosePostSourceActivity
) : AXRetrofitCallback<AXResponse<AXPage<AXPostSource>>>() {

    /**
     * A nextStart of 0 marks the first page, so old items are cleared before the new ones are
     * added; any other start appends to the current list.
     */
    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostSource>>) {

        // 刷新数据
        if (nextStart == 0) {
            activity.adapter.clear()
        }
        activity.adapter.addAll((rsp.data as AXPage<*>).list)
        activity.binding.refreshLayout.finishRefresh(true)

        // 是否已经读完
        if (!rsp.data!!.hasMore) {
            activity.binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            activity.binding.refreshLayout.finishLoadMore(0)
        }

        // While a search is active, the header offers to create an entry of the current data type
        // named by the search text.
        if (activity.searchText.isNotEmpty()) {
            activity.binding.tvNotfound.text =
                "没有找到? 点击创建${activity.dataType}: ${activity.searchText}"
            activity.binding.headerView.visibility = View.VISIBLE
        }

        activity.binding.recyclerView.invalidateItemDecorations()
    }

    override fun onRspCode4012(rsp: AXResponse<AXPage<AXPostSource>>) {
        LoginUtil.requestLogin(activity, rsp.message)
    }

    override fun onFail(call: Call<AXResponse<AXPage<AXPostSource>>>, t: Throwable?) {
        activity.binding.refreshLayout.finishLoadMore(false)
    }
}
