/*
 * Copies intent extras into AXWebViewActivity's public fields, and keeps each field's current
 * value as the default when its extra is missing. String fields are read through the extras
 * bundle, and only when one exists. Boolean and int fields use the intent's typed getters with the
 * field value as the default. The values reach the page only if this injection runs before
 * onCreate reads the fields.
 */
package com.talterex.axe.base.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AXWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(_target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: AXWebViewActivity = _target as AXWebViewActivity
        // A null extras bundle leaves the field unchanged, and getString with a default also keeps
        // it when the key is absent.
        substitute.url = if (null == _target.intent.extras) {
            substitute.url
        } else {
            _target.intent.extras!!.getString("url", substitute.url)
        }
        substitute.title = if (null == _target.intent.extras) {
            substitute.title
        } else {
            _target.intent.extras!!.getString("title", substitute.title)
        }
        substitute.text = if (null == _target.intent.extras) {
            substitute.text
        } else {
            _target.intent.extras!!.getString("text", substitute.text)
        }
        substitute.imageUrl = if (null == _target.intent.extras) {
            substitute.imageUrl
        } else {
            _target.intent.extras!!.getString("imageUrl", substitute.imageUrl)
        }
        substitute.isBookJump =
            _target.intent.getBooleanExtra("isBookJump", substitute.isBookJump)
        substitute.isShowRightBtn =
            _target.intent.getBooleanExtra("isShowRightBtn", substitute.isShowRightBtn)
        substitute.isItFocused =
            _target.intent.getBooleanExtra("isItFocused", substitute.isItFocused)
        substitute.n2scene = if (null == _target.intent.extras) {
            substitute.n2scene
        } else {
            _target.intent.extras!!.getString("n2scene", substitute.n2scene)
        }
        // A missing btnType keeps 0, which is TYPE_SHARE.
        substitute.btnType = _target.intent.getIntExtra("btnType", substitute.btnType)
        substitute.isInviteFriends = _target.intent.getIntExtra("isInviteFriends", substitute.isInviteFriends)
        substitute.isImmersive = _target.intent.getIntExtra("isImmersive", substitute.isImmersive)
        substitute.isScreenshotsAreProhibited = _target.intent.getIntExtra("isScreenshotsAreProhibited", substitute.isScreenshotsAreProhibited)
        substitute.interceptBackKey = _target.intent.getBooleanExtra("interceptBackKey", substitute.interceptBackKey)
    }
}
