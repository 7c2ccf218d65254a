/*
 * Handles the Retrofit response for a page of liked posts and feeds it to MyAccountLikeFragment. A
 * success passes the page to setData, a failure ends loading, and code 4012 empties the list,
 * posts a count of -1 and ends loading.
 */
package com.talterex.axe.mine

import android.widget.FrameLayout
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

internal class MyAccountLikeLoadDataCallback(
    private val start: Int,
    private val isMe: Boolean,
    private val fragment: MyAccountLikeFragment,
    layout: FrameLayout
) : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(layout) {
    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
        @Suppress("UNCHECKED_CAST")
        val page = rsp.data as AXPage<Any>
        // Only the request at offset 0 posts the tab total with isMe, so loading later pages does
        // not post it again.
        if (start == 0) {
            EventBus.getDefault()
                .post(BaseMessageEvent("my_account_dynamic_like_tab_all", AllNumBean(rsp.data.totalNum, isMe)))
        }
        fragment.setData(page)
    }

    override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
        fragment.finishLoad(false)
    }

    override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
        fragment.adapter.data.clear()
        fragment.adapter.notifyDataSetChanged()
        EventBus.getDefault().post(BaseMessageEvent("my_account_dynamic_like_tab_all", AllNumBean(-1, isMe)))
        fragment.finishLoad(false)
    }
}
