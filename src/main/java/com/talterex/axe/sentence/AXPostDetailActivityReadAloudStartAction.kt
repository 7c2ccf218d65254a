/*
 * Runs when read-aloud starts. It hides the loading indicator and shows the read-aloud button with
 * a pause icon.
 */
package com.talterex.axe.sentence

import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_res.R

internal class AXPostDetailActivityReadAloudStartAction(private val activity: AXPostDetailActivity) : () -> Unit {
    override fun invoke() {
        // Each step is null-safe, so a layout without these views simply skips them.
        activity.binding.aiReadAloudLoading?.isShow(false)
        activity.binding.imvAiReadAloud?.isShow(true)
        activity.binding.imvAiReadAloud?.setImageResource(R.drawable.icon_sound_pause)
    }
}
