/*
 * Resets the read-aloud button to its default icon when read-aloud ends. Nothing happens if the
 * binding has no such view.
 */
package com.talterex.axe.sentence

import com.renroria.lib_res.R

internal class AXPostDetailActivityReadAloudCompletionAction(private val activity: AXPostDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.imvAiReadAloud?.setImageResource(R.drawable.icon_ai_read_aloud)
    }
}
