/*
 * Named Gson TypeToken subclass that captures the AXAppConfig type for deserialization.
 */
package com.talterex.axe.desktopWidget

import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXAppConfig

class AXWidgetUtilSetWidgetSingleBackgroundTypeToken : TypeToken<AXAppConfig>()
