/*
 * Key function that gives every item a null key, whatever the item.
 */
package com.talterex.axe.main.found

object ItemsDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
