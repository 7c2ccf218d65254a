/*
 * A parcelable text-color option that holds a hex string, with companion presets for black and for
 * a VIP-only color-picker entry.
 */
package com.talterex.axe.share.config.font

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AXFontColorModel(
        val name: String,
        var color: String,
        val isColorPicker: Boolean = false,
        val isVip: Boolean = false,
        val light: Boolean = false
) : Parcelable {
    companion object {
        val DEFAULT = AXFontColorModel("默认颜色", "#000000")
        val COLOR_PICKER = AXFontColorModel("调色盘", "", true, true)
    }
}
