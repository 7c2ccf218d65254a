/*
 * Loads a diary into the detail activity. The loading layout is passed to the base callback, code
 * 2000 stores and shows the diary, and code 4004 closes the screen.
 */
package com.talterex.axe.sentence

import android.widget.RelativeLayout
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

class AXDiaryDetailLoadCallback(private val activity: AXDiaryDetailActivity, layout:RelativeLayout): AXRetrofitCallback<AXResponse<AXDiaryBean>>(layout) {

    /**
     * The empty body replaces the base onExecuted behaviour.
     */
    override fun onExecuted(call: Call<AXResponse<AXDiaryBean>>) {}

    override fun onRspCode2000(rsp: AXResponse<AXDiaryBean>) {
        activity.post = rsp.data
        activity.binding.layoutDetail?.refresh()
        activity.setUpCommentView()
    }

    override fun onRspCode4004(rsp: AXResponse<AXDiaryBean>) {
        activity.finish()
    }
}
