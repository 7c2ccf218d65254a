package com.talterex.axe.sentence

import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXUser
import kotlin.jvm.internal.Ref

class AXMoodDetailActivityFollowAction constructor(private val user: AXUser, private val activity: AXMoodDetailActivity) : () -> Unit {
    /**
     * A null isFollowed counts as not followed, so the request follows.
     */
    override fun invoke() {
        // 1 follows the user, -1 unfollows an already followed user
        val action = if (user.isFollowed != true) 1 else -1
        // Block repeated taps until the request has finished
        activity.binding.moodUserFocusOn.isClickable= false
        // The callback receives the same action value that was sent.
        MainApplication.instance.apiService.followUser(user.uuid, action)
            .enqueue(AXMoodDetailActivityFollowCallback(Ref.IntRef().apply { element = action }, user, activity))
    }
}
