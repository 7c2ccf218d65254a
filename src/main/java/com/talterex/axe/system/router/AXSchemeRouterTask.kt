/*
 * Opens the url extra as an ACTION_VIEW intent from the given context. A missing or empty URL, or
 * a null context, does nothing. Any exception from startActivity shows a long install-app toast
 * instead.
 */
package com.talterex.axe.system.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.utils.ToastUtils

class AXSchemeRouterTask : AXRouterDelegate {

    override fun onRoute(context: Context?, intent: Intent) {
        val url = intent.getStringExtra("url")
        if (url == null || url.isEmpty()) return
        LogUtils.e(url)

        if (context != null) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                ToastUtils.showLong("请先安装App哦~")
            }
        }
    }

    override fun init(context: Context?) {

    }
}
