package com.talterex.axe.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `AXMineCollectSearchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AXMineCollectSearchActivity
    // A tag chip of the account page passes its tag, which is preset as the search tag.
    substitute.searchText = substitute.intent.extras?.getString("searchText", substitute.searchText) ?: substitute.searchText

  }

}
