package com.talterex.axe.sentence

import com.renroria.lib_base.utils.kts.isShow

internal class AXPostDetailActivityAdCloseAction(
    private val activity: AXPostDetailActivity
) : () -> Unit {
    // Hides the ad containers and the divider when the express ad is closed
    override fun invoke() {
        with(activity) {
            // All three views are hidden together, so none of them is left showing on its own.
            headerBinding.layoutAdGromoreAll isShow false
            headerBinding.layoutAdGromore isShow false
            headerBinding.adLine isShow false
        }
    }
}
