/*
 * Holds one category with a cover image and a mutable selection flag.
 */
package com.talterex.axe.bean

class AXSourceCategory(val id: Int, val name: String, val cover : String, var isSelect : Boolean = false)
