/*
 * Posts main_page_jump_to_found with no payload, then opens /axe/activityMain; being non-sticky,
 * the event reaches only subscribers registered when it is posted.
 */
package com.talterex.axe.system.router

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus

class AXFoundRecommendRouterTask : AXRouterDelegate {

    override fun onRoute(context: Context?, intent: Intent) {
        EventBus.getDefault().post(BaseMessageEvent("main_page_jump_to_found", null))
        ARouter.getInstance().build("/axe/activityMain").navigation()
    }

    override fun init(context: Context?) {

    }
}
