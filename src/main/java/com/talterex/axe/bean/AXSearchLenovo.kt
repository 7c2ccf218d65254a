/*
 * Holds one search entry's id, keyword and icon as plain strings.
 */
package com.talterex.axe.bean

class AXSearchLenovo (
    val id : String,

    val keyword : String,

    val icon : String
)
