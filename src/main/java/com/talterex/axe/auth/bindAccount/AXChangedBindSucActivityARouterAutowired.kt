/*
 * Copies intent extras into the fields of an AXChangedBindSucActivity; any other target fails the
 * cast. The two strings keep their current values when the intent has no extras bundle or lacks
 * the key. bindAccountBean and bindTypeList are read without a fallback, so a missing extra sets
 * them to null.
 */
package com.talterex.axe.auth.bindAccount

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.bean.AXBindTypeListBean

// ARouter 按类名查找此类，将路由参数注入 AXChangedBindSucActivity
class `AXChangedBindSucActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AXChangedBindSucActivity
    substitute.type = if (null == substitute.intent.extras) substitute.type else substitute.intent.extras!!.getString("type", substitute.type)
    substitute.nickName = if (null == substitute.intent.extras) substitute.nickName else substitute.intent.extras!!.getString("nickName", substitute.nickName)
    substitute.bindAccountBean = substitute.intent.getParcelableExtra("bindAccountBean")
    substitute.bindTypeList = substitute.intent.getSerializableExtra("bindTypeList") as ArrayList<AXBindTypeListBean>?
  }
}
