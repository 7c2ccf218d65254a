/*
 * Routes the chosen share type. "social" opens the social media share page with the post's
 * content; every other value opens the share-post route with the post as a parcelable.
 */
package com.talterex.axe.sentence

import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.bean.AXPost
import com.talterex.axe.h5.AXH5Pages

internal class AXPostDetailActivitySaveCardTypeAction(private val post: AXPost, private val activity: AXPostDetailActivity):(String) ->Unit{
    override fun invoke(type: String) {
        when (type) {
            "social" -> {
                AXH5Pages.openShareSocialMedia(post.content)
            }
            else -> {
                // The activity is passed to navigation as the context that starts the share
                // screen.
                ARouter.getInstance()
                    .build("/axe/sharePost")
                    .withParcelable("post", post)
                    .navigation(activity)
            }
        }
    }


}
