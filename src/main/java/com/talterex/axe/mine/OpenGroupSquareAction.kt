/*
 * When invoked, opens the /axe/webview route through ARouter with a fixed group-square URL, a
 * title and the TYPE_CIRCLE button type.
 */
package com.talterex.axe.mine

import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.base.activity.AXWebViewActivity

internal object OpenGroupSquareAction : Function0<Unit> {
    override fun invoke() {
        ARouter.getInstance().build("/axe/webview")
            .withString("url", "https://h5.example/groupSquare")
            .withString("title", "热门酷圈")
            .withInt("btnType", AXWebViewActivity.TYPE_CIRCLE).navigation()
    }
}
