/*
 * Handles a paged topic reply for AXChoosePostSourceActivity in the same way, but shows no search
 * header. A success reply fills the adapter and sets the load-more state. Code 4012 asks for
 * login, and a failed call ends loading as unsuccessful.
 */
package com.talterex.axe.release

import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

class LoadTopicCallback(
    private val nextStart: Int,
    private val activity: AXChoosePostSourceActivity
) : AXRetrofitCallback<AXResponse<AXPage<AXTopic>>>() {

    /**
     * With nextStart 0 the adapter is cleared first, so a refresh replaces the list and later
     * pages append.
     */
    override fun onRspCode2000(rsp: AXResponse<AXPage<AXTopic>>) {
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

        // Item decorations are invalidated after the list changes so their offsets are recomputed
        // for the new items.
        activity.binding.recyclerView.invalidateItemDecorations()
    }

    override fun onRspCode4012(rsp: AXResponse<AXPage<AXTopic>>) {
        LoginUtil.requestLogin(activity, rsp.message)
    }

    override fun onFail(call: Call<AXResponse<AXPage<AXTopic>>>, t: Throwable?) {
        activity.binding.refreshLayout.finishLoadMore(false)
    }
}
