/*
 * Reports a share outcome to the JS bridge by writing resultCode and the platform name into the
 * given JSON object, then sending its text through the callback.
 */
package com.talterex.axe.common.fragment

import com.github.lzyzsd.jsbridge.CallBackFunction
import com.renroria.lib_share.share.PlatformType
import com.renroria.lib_share.share.SharePlatformActionListener
import org.json.JSONObject

class WebViewFragmentShareListener(private val result: JSONObject, private val callback: CallBackFunction) :
    SharePlatformActionListener {
    override fun onComplete(platformType: PlatformType) {
        // Codes are -1 for complete, 0 for cancel and 1 for error, and put overwrites earlier
        // values in the shared object.
        result.put("resultCode", -1)
        result.put("platform", platformType.pName)
        callback.onCallBack(result.toString())
    }

    override fun onCancel(platformType: PlatformType) {
        result.put("resultCode", 0)
        result.put("platform", platformType.pName)
        callback.onCallBack(result.toString())
    }

    override fun onError(platformType: PlatformType) {
        result.put("resultCode", 1)
        result.put("platform", platformType.pName)
        callback.onCallBack(result.toString())
    }
}
