/*
 * Returns null for any item, so no key is supplied.
 */
package com.talterex.axe.main.copy

internal object RightEmptyKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
