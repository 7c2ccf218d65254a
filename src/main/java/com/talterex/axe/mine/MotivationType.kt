/*
 * Three motivation categories, each holding the lowercase string that stands for it.
 */
package com.talterex.axe.mine

enum class MotivationType(val type: String) {
    FEEL("feel"),
    PRESSURE("pressure"),
    IMPROVE("improve")
}
