/*
 * Abstract base for share template views: a FrameLayout that takes font and typography callbacks.
 * Its bold, italic and underline handlers do nothing, so subclasses need not override them.
 */
package com.talterex.axe.share.templateView

import android.content.Context
import android.widget.FrameLayout
import com.talterex.axe.bean.AXPost
import com.talterex.axe.share.config.font.AXFontConfigDelegate
import com.talterex.axe.share.config.typography.AXTypographyConfigDelegate

abstract class AXBaseTemplateView(context: Context, post:AXPost): FrameLayout(context), AXFontConfigDelegate, AXTypographyConfigDelegate {

    override fun onChangeTextBold(isBold: Boolean) {}

    override fun onChangeTextItalic(isItalic: Boolean) {}

    override fun onChangeTextUnderline(isUnderline: Boolean) {}

}
