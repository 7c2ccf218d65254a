/*
 * A function object that returns a new AXTemplateNewConfigFragment on each call, so every use gets
 * a separate fragment.
 */
package com.talterex.axe.share

import com.talterex.axe.share.config.template.AXTemplateNewConfigFragment

internal object TemplateConfigFragmentFactory : (() -> AXTemplateNewConfigFragment) {
    override fun invoke(): AXTemplateNewConfigFragment {
        return AXTemplateNewConfigFragment()
    }
}
