/*
 * Applies a confirmed like or unlike. An element of 1 is a like, and any other value is handled as
 * an unlike; the logged-in user's like count moves by exactly one, post.isLiked is set,
 * post.cntLike shifts by the element, then the activity redraws its counters and posts a user-info
 * event.
 */
package com.talterex.axe.sentence

import com.umeng.analytics.MobclickAgent
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class AXMoodDetailActivityOnClickLikeCallback(
  private val value: Ref.IntRef?,
  private val activity: AXMoodDetailActivity,
  private val post: AXPost,
) : AXRetrofitCallback<AXResponse<Any>>() {
  public override fun onRspCode2000(rsp: AXResponse<Any>): Unit {
    if(value!!.element==1) {
      // The analytics event is sent only for likes.
      MobclickAgent.onEvent(activity, "do_likeMood")
      AXUserManager.loginUser!!.cntLike=AXUserManager.loginUser!!.cntLike!!+1
      post.isLiked=true
    }else{
      post.isLiked=false
      AXUserManager.loginUser!!.cntLike=AXUserManager.loginUser!!.cntLike!!-1
    }
    // e.g. cntLike 7 with element -1 becomes 6, while the user's count above drops by 1.
    post.cntLike=post.cntLike+value.element
    activity.setupInteractiveData()

    EventBus.getDefault().post(BaseMessageEvent("user_info_updated_event", ""))
  }
}
