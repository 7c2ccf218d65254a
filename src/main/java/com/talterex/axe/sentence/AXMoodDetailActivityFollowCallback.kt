package com.talterex.axe.sentence

import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

class AXMoodDetailActivityFollowCallback(
  private val `$value`: Ref.IntRef?,
  private val `$user`: AXUser,
  private val `this$0`: AXMoodDetailActivity,
) : AXRetrofitCallback<AXResponse<Any>>() {
  public override fun onRspCode2000(rsp: AXResponse<Any>): Unit {
    // The element is added as given, so its sign decides the direction: 12 with -1 becomes 11.
    AXUserManager.loginUser!!.cntFollowing=AXUserManager.loginUser!!.cntFollowing!!+`$value`!!.element
    // A null isFollowed counts as not followed, as when the request was sent, so it switches to followed.
    if(`$user`.isFollowed!=true){
      `this$0`.binding.moodUserFocusOn.text="已关注"
      `$user`.isFollowed=true
    }else{
      `this$0`.binding.moodUserFocusOn.text="+关注"
      `$user`.isFollowed=false
    }
    `this$0`.getActionStatus()
    EventBus.getDefault().post(BaseMessageEvent("user_info_updated_event",null))
  }

  public override fun onExecuted(call: Call<AXResponse<Any>>): Unit {
    // Clickability is restored here.
    `this$0`.binding.moodUserFocusOn.isClickable=true
  }
}
