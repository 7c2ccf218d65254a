/*
 * Routes to the square tab by posting a "main_page_jump_to_square" BaseMessageEvent on the default
 * EventBus, then opening "/axe/activityMain" through ARouter, ignoring context and intent.
 */
package com.talterex.axe.system.router

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.event.BaseMessageEvent

import org.greenrobot.eventbus.EventBus

class AXSquareRecommendRouterTask: AXRouterDelegate {

    override fun init(context: Context?) {
    }

    override fun onRoute(context: Context?, intent: Intent) {
        EventBus.getDefault().post(BaseMessageEvent("main_page_jump_to_square", 0))
        ARouter.getInstance().build("/axe/activityMain").navigation()
    }
}
