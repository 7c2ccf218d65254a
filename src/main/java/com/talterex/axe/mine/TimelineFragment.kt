/*
 * Paged list of timeline posts for one year and month. loadData sends nextStart together with year
 * and month, results go to setData, and a 4012 response asks for login.
 */
package com.talterex.axe.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXDynamicItem
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

/**
 * 时间轴某年某月的动态 (/axe/fragmentTimeline)，由AXTimeLineActivity按月份创建
 */
class TimelineFragment : AXPageRecyclerViewDefaultFragment<Any>() {
    /**
     * Both fields default to 0 and are sent as-is when no argument sets them.
     */
    @JvmField
    var year = 0
    @JvmField
    var month = 0

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // The pattern string is passed to the adapter as-is. The cast to Any items is unchecked.
        return SimpleMineTimeLineAdapter3("d日 HH:mm:ss") as BaseQuickAdapter<Any, BaseViewHolder>
    }

    override fun loadData(nextStart: Int, nextRoute: String) {
        // No page size is sent, unlike the other lists here, which ask for 10.
        MainApplication.getInstance().getApiService().getTimelinePosts(nextStart, year, month)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXDynamicItem>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXDynamicItem>>) {
                    setData(rsp.data as AXPage<Any>)
                }

                override fun onRspCode4012(rsp: AXResponse<AXPage<AXDynamicItem>>) {
                    finishLoad(false)
                    activity?.let { LoginUtil.requestLogin(it, rsp.message) }
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXDynamicItem>>>, t: Throwable?) {
                    finishLoad(false)
                }
            })
    }
}
