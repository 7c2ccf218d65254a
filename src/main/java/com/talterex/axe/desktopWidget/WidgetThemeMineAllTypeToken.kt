/*
 * Subclassing TypeToken captures AXWidgetThemeMineAllBean's full type for Gson.
 */
package com.talterex.axe.desktopWidget

import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXWidgetThemeMineAllBean

class WidgetThemeMineAllTypeToken :
    TypeToken<AXWidgetThemeMineAllBean>()
