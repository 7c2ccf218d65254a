/*
 * A singleton no-argument factory that returns a new AXPureColorNewConfigFragment on every invoke.
 */
package com.talterex.axe.share

import com.talterex.axe.share.config.color.AXPureColorNewConfigFragment

/*
* 创建配色 Fragment
 */
object AXShareActivityColorConfigFragment :
    () -> AXPureColorNewConfigFragment {
    override fun invoke(): AXPureColorNewConfigFragment {
        return AXPureColorNewConfigFragment()
    }
}
