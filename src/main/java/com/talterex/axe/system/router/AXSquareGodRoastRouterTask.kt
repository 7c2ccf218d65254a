/*
 * Posts main_page_jump_to_square with value 2, then navigates to /axe/activityMain; the non-sticky
 * event reaches only subscribers registered when it is posted.
 */
package com.talterex.axe.system.router

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus

class AXSquareGodRoastRouterTask: AXRouterDelegate {

    override fun onRoute(context: Context?, intent: Intent) {
        // 跳转到广场TAB下的云养神评
        EventBus.getDefault().post(BaseMessageEvent("main_page_jump_to_square", 2))
        ARouter.getInstance().build("/axe/activityMain").navigation()
    }

    override fun init(context: Context?) {

    }

}
