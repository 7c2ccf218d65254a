/*
 * Named Gson TypeToken subclass that captures the AXWidgetSetting type for deserialization.
 */
package com.talterex.axe.desktopWidget

import com.google.gson.reflect.TypeToken

class AXWidgetSettingTypeToken : TypeToken<AXWidgetSetting>()
