/*
 * Receives the font that selectFont chose, together with its loaded Typeface.
 */
package com.talterex.axe.common.config

import android.graphics.Typeface
import com.talterex.axe.common.bean.AXPostListFontBean

interface AXPostListFontDelegate {

    fun onSelectFont(font: AXPostListFontBean, typeface: Typeface)

}
