/*
 * Takes the result of saving a share image. On failure it shows a short toast and stops. On
 * success it hands the file path to ShareManager with a fixed caption, the chosen platforms and a
 * ShareResultListener bound to the bridge callback.
 */
package com.talterex.axe.common.fragment

import com.github.lzyzsd.jsbridge.CallBackFunction
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_share.share.ShareManager
import org.json.JSONObject

internal class ShareImageResultAction(
    private val fragment: WebViewFragment,
    private val platforms: ArrayList<String>,
    private val callback: CallBackFunction
) : (Boolean, String?) -> Unit {

    override fun invoke(success: Boolean, filePath: String?) {
        if (!success) {
            ToastUtils.showShort("图片分享失败")
            return
        }
        // A detached fragment has no context, so sharing is skipped and the callback gets no
        // reply.
        fragment.context?.let {
            ShareManager.instance.shareImage(
                it,
                filePath.orEmpty(), "@句子控",
                ShareResultListener(JSONObject(), callback), platforms
            )
        }
    }
}
