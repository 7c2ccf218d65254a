/*
 * A zero-argument function object that posts this event key, with an empty second argument, to the
 * default EventBus. Subscribers decide what happens next.
 */
package com.talterex.axe.common.fragment

import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus

internal object WebViewFragmentJumpTaobaoAppAction : Function0<Unit> {
  override fun invoke() {
    // 发送一个 EventBus 消息，跳转至淘宝 App
    EventBus.getDefault().post(BaseMessageEvent("jump_taobao_app", ""))
  }
}
