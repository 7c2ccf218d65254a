/*
 * Wraps a list of source categories in one mutable ArrayList.
 */
package com.talterex.axe.bean

class AXSourceCategoryBean(val list : ArrayList<AXSourceCategory>)
