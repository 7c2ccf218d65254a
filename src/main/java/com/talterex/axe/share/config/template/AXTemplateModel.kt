/*
 * Cover drawable, template view class and optional badge label for one template.
 */
package com.talterex.axe.share.config.template

import java.lang.reflect.Type

data class AXTemplateModel(
    var iconResId: Int,
    var templateViewClazz: Type,
    var type: String = ""
)
