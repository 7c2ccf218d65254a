/*
 * Works as a no-argument callback that hides the header ad layout of the given
 * AXMoodDetailActivity when invoked.
 */
package com.talterex.axe.sentence

import com.renroria.lib_base.utils.kts.isShow

class AXMoodDetailActivityAdCloseAction constructor(private val activity: AXMoodDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.headerBinding.layoutAdGromore.isShow(false)
    }
}
