/*
 * Passes the result of a feed page request back to an AXSquareHotFragment. The success override
 * hands the returned page to fragment.setData. The failure override and the 4012 override both end
 * loading with false, and the 4012 override also asks LoginUtil to prompt login with the server's
 * message.
 */
package com.talterex.axe.main.home.square

import android.widget.FrameLayout
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

class AXSquareHotDataCallback(private val fragment: AXSquareHotFragment, layout: FrameLayout) :
    AXRetrofitCallback<AXResponse<AXPage<AXMixListItem>>>(layout) {
    override fun onRspCode2000(rsp: AXResponse<AXPage<AXMixListItem>>) {
        fragment.setData(rsp.data)
    }

    override fun onFail(call: Call<AXResponse<AXPage<AXMixListItem>>>, t: Throwable?) {
        fragment.finishLoad(false)
    }

    override fun onRspCode4012(rsp: AXResponse<AXPage<AXMixListItem>>) {
        fragment.finishLoad(false)
        // The context is null once the fragment is detached, and then the login prompt is skipped.
        fragment.context?.run {
            LoginUtil.requestLogin(this, rsp.message)
        }
    }
}
