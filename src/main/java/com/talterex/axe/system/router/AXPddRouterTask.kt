/*
 * Opens the url extra through JinbaoUtil when the given app package is installed, and otherwise
 * shows a short toast asking the user to install it. Nothing happens without a context.
 */
package com.talterex.axe.system.router

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.renroria.lib_base.utils.ToastUtils
import com.xunmeng.duoduojinbao.JinbaoUtil

class AXPddRouterTask : AXRouterDelegate {

    override fun onRoute(context: Context?, intent: Intent) {
        val url = intent.getStringExtra("url")

        if (context != null) {
            if (AppUtils.isAppInstalled("com.xunmeng.pinduoduo")) {
                url?.let {
                    // openPdd runs only inside the init callback, after JinbaoUtil is set up with
                    // this context.
                    JinbaoUtil.init(context) { JinbaoUtil.openPdd(url) }
                }
            } else {
                ToastUtils.showShort("请先安装拼多多APP哦~")
            }
        }
    }

    override fun init(context: Context?) {

    }
}
