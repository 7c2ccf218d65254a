/*
 * Callback contract that receives a chosen font together with its loaded Typeface.
 */
package com.talterex.axe.share.config.font

import android.graphics.Typeface

interface AXFontConfigDelegate {
    fun onSelectFont(font: AXFontModel, typeface: Typeface)
}
