/*
 * Handles a paged post-source reply for AXChoosePostSourceActivity. A success reply updates the
 * adapter, the load-more state and the search header. Code 4012 prompts a login with the server
 * message, and a failed call ends loading as unsuccessful.
 */
package com.talterex.axe.release

import android.view.View
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

class LoadPostSourceCallback(
    private val nextStart: Int,
    private val activity: AXChoosePostSourceActivity
) : AXRetrofitCallback<AXResponse<AXPage<AXPostSource>>>() {

    /**
     * Clearing only when nextStart is 0 makes a refresh replace the list, while later pages append
     * to it.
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
