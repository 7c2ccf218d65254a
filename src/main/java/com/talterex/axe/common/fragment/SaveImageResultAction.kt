/*
 * Finishes a save-image bridge call after saveBitmap reports back. The loader is always stopped.
 * Only on success is {"resultCode":-1} sent to the page and a long toast shown, and a failure
 * sends no reply.
 */
package com.talterex.axe.common.fragment

import com.github.lzyzsd.jsbridge.CallBackFunction
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import org.json.JSONObject

internal class SaveImageResultAction(
    private val callback: CallBackFunction
) : (Boolean, String?) -> Unit {

    override fun invoke(success: Boolean, filePath: String?) {
        Loader.stopLoading()
        if (success) {
            val result = JSONObject()
            result.put("resultCode", -1)
            callback.onCallBack(result.toString())
            ToastUtils.showLong("图片已保存")
        }
    }
}
