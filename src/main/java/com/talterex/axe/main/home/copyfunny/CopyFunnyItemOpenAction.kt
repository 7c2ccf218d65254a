/*
 * Acts as a click callback that navigates via ARouter to the detail route, passing the post as a
 * parcelable extra named post.
 */
package com.talterex.axe.main.home.copyfunny

import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.bean.AXCopy

internal class CopyFunnyItemOpenAction(
    private val post: AXCopy
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/axe/copyFunnyDetail")
            .withParcelable("post", post)
            .navigation()
    }
}
