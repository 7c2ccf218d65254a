/*
 * Records a Umeng analytics event in the "grp_member" group and then opens the in-app webview
 * route. The route gets the member centre page URL, an "editSentence" scene and a title.
 */
package com.talterex.axe.collection

import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.analytics.MobclickAgent

internal class AXDetailCollectionStaffActivityVipAction(
  private val activity: AXDetailCollectionStaffActivity,
) : Function0<Unit> {
  public override operator fun invoke() {
    MobclickAgent.onEvent(activity, "grp_member", "编辑摘录点击VIP去除广告") 
    ARouter.getInstance().build("/axe/webview").withString("url",
        "https://apph5.sentences.example/vipCentreNew?vipType=vip").withString("n2scene",
        "editSentence").withString("title", "会员中心").navigation() 
  }
}
