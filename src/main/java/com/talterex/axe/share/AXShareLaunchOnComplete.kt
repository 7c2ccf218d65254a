/*
 * Turns a suspend block into a plain () -> Unit callback that runs it on the main dispatcher
 * within the activity's lifecycleScope.
 */
package com.talterex.axe.share

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 在主线程启动完成回调
 */
class AXShareLaunchOnComplete(private val activity: AXShareActivity, private val onCompleteBlock: suspend () -> Unit) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            onCompleteBlock()
        }
    }
}
