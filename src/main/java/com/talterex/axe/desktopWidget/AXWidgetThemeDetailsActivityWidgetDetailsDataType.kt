/*
 * Gson TypeToken subclass that captures AXWidgetThemeMineAllBean as the target type for
 * deserialization.
 */
package com.talterex.axe.desktopWidget

import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXWidgetThemeMineAllBean

class AXWidgetThemeDetailsActivityWidgetDetailsDataType :
    TypeToken<AXWidgetThemeMineAllBean>()
