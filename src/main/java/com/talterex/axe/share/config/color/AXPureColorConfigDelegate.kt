/*
 * Callback through which a host can be told which AXPureColorModel the user picked.
 */
package com.talterex.axe.share.config.color

interface AXPureColorConfigDelegate {
    fun onSelectColor(model: AXPureColorModel)
}
