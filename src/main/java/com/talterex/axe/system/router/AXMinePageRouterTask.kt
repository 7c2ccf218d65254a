/*
 * Posts main_page_jump_to_mine with no payload, then navigates to /axe/activityMain. Because the
 * event comes first and is not sticky, only subscribers already registered react to it.
 */
package com.talterex.axe.system.router

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus

class AXMinePageRouterTask : AXRouterDelegate {

    override fun onRoute(context: Context?, intent: Intent) {
        // 跳转到"我的"对应的页面
        EventBus.getDefault().post(BaseMessageEvent("main_page_jump_to_mine", null))
        ARouter.getInstance().build("/axe/activityMain").navigation()
    }

    override fun init(context: Context?) {

    }
}
