/*
 * Base for classic share templates, adding picture callbacks to the font and typography callbacks
 * of the template view base.
 */
package com.talterex.axe.share.templateView.classic

import android.content.Context
import com.talterex.axe.bean.AXPost
import com.talterex.axe.share.config.picture.AXPictureConfigDelegate
import com.talterex.axe.share.templateView.AXBaseTemplateView

abstract class AXBaseClassicTemplateView(context: Context, post:AXPost): AXBaseTemplateView(context, post), AXPictureConfigDelegate
