/*
 * When invoked, posts a main_page_jump_to_latest event carrying 1 on the default EventBus.
 */
package com.talterex.axe.mine

import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * 跳转到最新动态
 */
internal object JumpToLatestAction : Function0<Unit> {
    override fun invoke() {
        EventBus.getDefault().post(BaseMessageEvent("main_page_jump_to_latest", 1))
    }
}
