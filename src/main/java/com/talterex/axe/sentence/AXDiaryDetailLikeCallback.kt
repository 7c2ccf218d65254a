/*
 * Applies a like or unlike reply to the diary, then posts "user_info_updated_event" on the default
 * EventBus.
 */
package com.talterex.axe.sentence

import com.umeng.analytics.MobclickAgent
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class AXDiaryDetailLikeCallback(private val value: Ref.IntRef,
                                private val activity: AXDiaryDetailActivity,
                                private val post: AXDiaryBean) : AXRetrofitCallback<AXResponse<Any>>() {
    override fun onRspCode2000(rsp: AXResponse<Any>) {
        // The delta is read from the shared IntRef when the reply arrives, not when the request
        // was made. A value of 1 marks a like, and any other value marks an unlike.
        if (value.element == 1) {
            MobclickAgent.onEvent(activity, "do_likeMood")
            post.isLiked = true
        } else {
            post.isLiked = false
        }
        // For example, a delta of -1 takes cntLike from 10 to 9.
        post.cntLike += value.element
        activity.setupInteractiveData()
        EventBus.getDefault().post(BaseMessageEvent("user_info_updated_event", ""))
    }
}
