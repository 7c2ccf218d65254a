/*
 * Mutable holder that pairs a color string with its selection flag.
 */
package com.talterex.axe.bean

class AXColorBean {
    var colorStr: String = ""
    var select: Boolean = false
}
