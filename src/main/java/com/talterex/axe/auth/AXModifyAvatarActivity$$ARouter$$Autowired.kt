/*
 * Fills an AXModifyAvatarActivity's public fields from its launch intent when ARouter injects it.
 * Each lookup passes the field's current value as the default, so a missing extra leaves the
 * field's initial value in place.
 */
package com.talterex.axe.auth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `AXModifyAvatarActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject is handed any other kind of target.
    val substitute = target as AXModifyAvatarActivity
    substitute.avatarImageUrl = substitute.intent.extras?.getString("avatarImageUrl", substitute.avatarImageUrl) ?: substitute.avatarImageUrl

    substitute.avatarPendantImageUrl = substitute.intent.extras?.getString("avatarPendantImageUrl", substitute.avatarPendantImageUrl) ?: substitute.avatarPendantImageUrl

    substitute.isMe = substitute.intent.getBooleanExtra("isMe", substitute.isMe)

  }

}
