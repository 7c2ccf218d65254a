/*
 * Applies a confirmed like or unlike to the post, to the logged-in user's like count and to the
 * screen, then broadcasts that user info changed. The shared IntRef gives the direction: 1 means
 * like and any other value means unlike.
 */
package com.talterex.axe.sentence

import com.umeng.analytics.MobclickAgent
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class AXPostDetailActivityLikeCallback(
    private val value: Ref.IntRef,
    private val activity: AXPostDetailActivity,
    private val post: AXPost
) : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {

    override fun onRspCode2000(rsp: AXResponse<AXPostGatherResult>) {
        if (rsp.data.success) {
            // Only 1 counts as a like; for example, -1 takes the unlike branch.
            if (value.element == 1) {
                MobclickAgent.onEvent(activity, "do_likeSentence")
                // A logged-in user with a non-null cntLike is required here, or the !! throws.
                AXUserManager.loginUser!!.cntLike = AXUserManager.loginUser!!.cntLike!! + 1
                post.isLiked = true
            } else {
                post.isLiked = false
                AXUserManager.loginUser!!.cntLike = AXUserManager.loginUser!!.cntLike!! - 1
            }
            // The post count moves by the ref's value: for example, 5 becomes 6 for a like and 4
            // for -1.
            post.cntLike += value.element
            activity.setupInteractiveData()
            // Listeners of user_info_updated_event are told to refresh; the payload string is
            // empty.
            EventBus.getDefault().post(BaseMessageEvent("user_info_updated_event", ""))
        }
    }
}
