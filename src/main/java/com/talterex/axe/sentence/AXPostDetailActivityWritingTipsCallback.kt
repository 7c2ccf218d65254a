/*
 * Handles a successful writing-tips request by opening the webview route in immersive mode. The
 * page URL is built from the returned item's uuid, and the loader stops once the call has run.
 */
package com.talterex.axe.sentence

import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.loader.Loader
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXWritingTipsItem
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

class AXPostDetailActivityWritingTipsCallback: AXRetrofitCallback<AXResponse<AXWritingTipsItem>>() {
    override fun onExecuted(call: Call<AXResponse<AXWritingTipsItem>>) {
        // The base handling runs before the loader stops.
        super.onExecuted(call)
        Loader.stopLoading()
    }

    override fun onRspCode2000(rsp: AXResponse<AXWritingTipsItem>) {
        // The uuid is appended directly to the base path, so a uuid of abc makes the URL end in
        // post-v2/abc.
        ARouter.getInstance()
            .build("/axe/webview")
            .withInt("isImmersive", 1)
            .withString("url", "https://apph5.example/fact/post-v2/" + rsp.data.uuid)
            .navigation()
    }
}
