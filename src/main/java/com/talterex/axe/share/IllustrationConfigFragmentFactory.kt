/*
 * A function object that returns a fresh AXIllustrationNewConfigFragment on every invocation, so
 * each caller gets its own fragment instance.
 */
package com.talterex.axe.share

import com.talterex.axe.share.config.illustration.AXIllustrationNewConfigFragment

internal object IllustrationConfigFragmentFactory : (() -> AXIllustrationNewConfigFragment) {
    override fun invoke(): AXIllustrationNewConfigFragment {
        return AXIllustrationNewConfigFragment()
    }
}
