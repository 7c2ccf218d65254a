/*
 * Ignores the chosen AI list config and simply starts read-aloud on the detail activity.
 */
package com.talterex.axe.sentence

import com.talterex.axe.bean.AXAiListConfig

internal class AXPostDetailActivityShowAiSelectReadAloudDialogCallback(
    private val activity: AXPostDetailActivity
) : (AXAiListConfig) -> Unit {
    override fun invoke(it: AXAiListConfig) {
        activity.playReadAloud()
    }
}
