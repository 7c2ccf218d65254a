/*
 * Fills a WebViewFragment's url, title, n2scene and isBookJump fields from its arguments Bundle.
 * When a key is missing, the field keeps its current value.
 */
package com.talterex.axe.common.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `WebViewFragment$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if the target is not a WebViewFragment.
    val substitute = target as WebViewFragment

    // arguments!! throws if the fragment was created without a Bundle.
    substitute.url = substitute.arguments!!.getString("url", substitute.url)
    substitute.title = substitute.arguments!!.getString("title", substitute.title)
    substitute.n2scene = substitute.arguments!!.getString("n2scene", substitute.n2scene)

    substitute.isBookJump = substitute.arguments!!.getBoolean("isBookJump",
        substitute.isBookJump)
  }
}
