/*
 * Wraps a nullable list of AXSearchLenovo entries, so readers must handle null.
 */
package com.talterex.axe.bean

class AXSearchLenovoBean (
    val list : ArrayList<AXSearchLenovo>?
)
