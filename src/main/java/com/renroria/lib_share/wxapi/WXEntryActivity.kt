/*
 * Receives intents delivered by the WeChat SDK and closes itself once they are handled. onCreate
 * passes any non-VIEW intent to the API object held by PayManager, which calls back onResp; onResp
 * logs the extra message of a mini-program launch response and then finishes.
 */
package com.renroria.lib_share.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_share.pay.PayManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val intent = intent
            if (intent != null) {
                // An ACTION_VIEW intent closes the activity at once; any other intent goes to the
                // SDK, whose callback closes it.
                if (intent.action == Intent.ACTION_VIEW) {
                    finish()
                } else {
                    PayManager.instance.iwxapi.handleIntent(intent, this)
                }
            }
        } catch (e: Exception) {
            LogUtils.e("WXEntryActivity onCreate error: " + e.message)
        }
    }

    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        if (resp != null) {
            // Only type 19 is cast to the mini-program launch response to read extMsg; other types
            // skip straight to finish.
            if (resp.type == 19) {
                val extraData = (resp as WXLaunchMiniProgram.Resp).extMsg
                LogUtils.e("WXEntryActivity extraData: $extraData")
            }
        }
        // Finishing on every response, null included, closes the activity.
        finish()
    }
}
