/*
 * Handles a successful follow or unfollow reply. It shifts the logged-in user's following count by
 * the action delta, flips the user's isFollowed flag and the button label, refreshes the
 * activity's action status and posts a user-info event on EventBus; onExecuted makes the button
 * clickable again.
 */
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
  private val action: Ref.IntRef?,
  private val user: AXUser,
  private val activity: AXMoodDetailActivity,
) : AXRetrofitCallback<AXResponse<Any>>() {
  public override fun onRspCode2000(rsp: AXResponse<Any>): Unit {
    // element is the delta, e.g. following 10 with element 1 gives 11, -1 gives 9; each !! throws
    // if its value is null.
    AXUserManager.loginUser!!.cntFollowing=AXUserManager.loginUser!!.cntFollowing!!+action!!.element
    // A null isFollowed counts as not followed, as when the request was sent, so it switches to followed.
    if(user.isFollowed!=true){
      activity.binding.moodUserFocusOn.text="已关注"
      user.isFollowed=true
    }else{
      activity.binding.moodUserFocusOn.text="+关注"
      user.isFollowed=false
    }
    activity.getActionStatus()
    EventBus.getDefault().post(BaseMessageEvent("user_info_updated_event",null))
  }

  public override fun onExecuted(call: Call<AXResponse<Any>>): Unit {
    activity.binding.moodUserFocusOn.isClickable=true
  }
}
