/*
 * Turns a share platform's outcome into the JSON string sent to the web page: resultCode -1 on
 * complete, 0 on cancel and 1 on error, each with the platform's pName. All events write into the
 * same JSONObject, so later events overwrite both keys, and any other keys already in it are sent
 * along.
 */
package com.talterex.axe.common.fragment

import com.github.lzyzsd.jsbridge.CallBackFunction
import com.renroria.lib_share.share.PlatformType
import com.renroria.lib_share.share.SharePlatformActionListener
import org.json.JSONObject

class ShareResultListener(
    private val result: JSONObject,
    private val callback: CallBackFunction
) : SharePlatformActionListener {

    override fun onComplete(platformType: PlatformType) {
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
