/*
 * A function object that creates a new AXPictureConfigFragment each time it is invoked, usable as
 * a factory lambda.
 */
package com.talterex.axe.share

import com.talterex.axe.share.config.picture.AXPictureConfigFragment

internal object PictureConfigFragmentFactory : (() -> AXPictureConfigFragment) {
    override fun invoke(): AXPictureConfigFragment {
        return AXPictureConfigFragment()
    }
}
