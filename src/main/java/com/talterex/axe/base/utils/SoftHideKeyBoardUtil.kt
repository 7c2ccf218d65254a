/*
 * Forwards to AndroidBug5497Workaround.assistActivity. Each call registers one more layout
 * listener on the activity.
 */
package com.talterex.axe.base.utils

import android.app.Activity

/**
 * 键盘弹出时让全屏页面的内容区让出键盘高度，做法同 AndroidBug5497Workaround
 */
object SoftHideKeyBoardUtil {

    fun assistActivity(activity: Activity) {
        AndroidBug5497Workaround.assistActivity(activity)
    }
}
