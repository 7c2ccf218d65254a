/*
 * Handles the response for one page of mixed home list items. Code 2000 hands rsp.data to the
 * fragment's setData, and a failure calls finishLoad(false). Other response codes are left to
 * AXRetrofitCallback.
 */
package com.talterex.axe.main.home

import android.view.View
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

/**
 * 首页发现各 tab 的列表请求回调：成功时交给列表，失败时结束加载状态
 */
internal class HomeDataCallback(
    private val fragment: AXHomeNavigationFragment,
    private val start: Int,
    root: View?
) : AXRetrofitCallback<AXResponse<AXPage<AXMixListItem>>>(root) {

    override fun onRspCode2000(rsp: AXResponse<AXPage<AXMixListItem>>) {
        fragment.setData(rsp.data)
    }

    override fun onFail(call: Call<AXResponse<AXPage<AXMixListItem>>>, t: Throwable?) {
        fragment.finishLoad(false)
    }
}
