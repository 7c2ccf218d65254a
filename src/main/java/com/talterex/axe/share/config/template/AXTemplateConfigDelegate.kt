/*
 * Callback reporting the picked template view type as a reflective Type.
 */
package com.talterex.axe.share.config.template

import java.lang.reflect.Type

interface AXTemplateConfigDelegate {
    fun onSelectTemplateView(clazz: Type)
}
