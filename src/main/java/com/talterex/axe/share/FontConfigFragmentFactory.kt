/*
 * A function object that builds a new AXFontNewConfigFragment on each call, for use where a
 * factory lambda is expected.
 */
package com.talterex.axe.share

import com.talterex.axe.share.config.font.AXFontNewConfigFragment

internal object FontConfigFragmentFactory : (() -> AXFontNewConfigFragment) {
    override fun invoke(): AXFontNewConfigFragment {
        return AXFontNewConfigFragment()
    }
}
