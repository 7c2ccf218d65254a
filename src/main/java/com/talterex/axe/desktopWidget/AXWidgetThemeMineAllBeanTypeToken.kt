/*
 * Named Gson TypeToken subclass that captures the AXWidgetThemeMineAllBean type for
 * deserialization.
 */
package com.talterex.axe.desktopWidget

import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXWidgetThemeMineAllBean

class AXWidgetThemeMineAllBeanTypeToken : TypeToken<AXWidgetThemeMineAllBean>()
