/*
 * Brings up a nested page of the main activity. It posts three events (main page index 1,
 * all-found page index 1, found page index 2), then navigates to /axe/activityMain. The events use
 * plain post, so only subscribers already registered receive them; init does nothing.
 */
package com.talterex.axe.system.router

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus

class AXFeaturedMaterialRouterTask : AXRouterDelegate {

    override fun onRoute(context: Context?, intent: Intent) {
        EventBus.getDefault().post(
                BaseMessageEvent(
                        "main_page_jump_to_index",
                        1
                )
        )
        EventBus.getDefault().post(
                BaseMessageEvent(
                        "all_found_page_jump_to_index",
                        1
                )
        )
        EventBus.getDefault().post(
                BaseMessageEvent(
                        "found_page_jump_to_index",
                        2
                )
        )
        ARouter.getInstance().build("/axe/activityMain").navigation()
    }

    override fun init(context: Context?) {

    }
}
