/*
 * Logs a grp_member analytics event, then opens the web view route with the VIP centre address, an
 * editSentence scene and a page title.
 */
package com.talterex.axe.collection

import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent

internal class AXDetailCollectionNewActivityVipAction(private val activity: AXDetailCollectionNewActivity) :
    Function0<Unit> {
    override fun invoke() {
        MobclickAgent.onEvent(activity, "grp_member", "编辑摘录点击VIP去除广告")
        ARouter.getInstance()
            .build("/axe/webview")
            .withString("url", "https://apph5.quotes.example/vipCentreNew" + "?vipType=vip")
            .withString("n2scene", "editSentence")
            .withString("title", "会员中心")
            .navigation()
    }
}
