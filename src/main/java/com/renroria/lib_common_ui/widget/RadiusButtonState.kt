/*
 * Three named button states, each built with an integer status of 1, -1 or 0.
 */
package com.renroria.lib_common_ui.widget

enum class RadiusButtonState(status: Int) {
    Positive(1),Negative(-1),Neutral(0)
}
