/*
 * Turns a per-post key function into an index-based one by reading items[index].
 */
package com.talterex.axe.main.home.copyfunny

import com.talterex.axe.bean.AXCopy

class CopyFunnyScreenItemKey(
    private val key: (AXCopy) -> Any,
    private val items: List<AXCopy>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
