/*
 * Callback for reacting when the user picks an illustration model.
 */
package com.talterex.axe.share.config.illustration

interface AXIllustrationConfigDelegate {
   fun onSelectIllustration(model: AXIllustrationModel)
}
