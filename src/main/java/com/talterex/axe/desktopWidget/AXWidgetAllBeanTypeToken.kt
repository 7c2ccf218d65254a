/*
 * Named Gson TypeToken subclass that captures the AXWidgetAllBean type for deserialization.
 */
package com.talterex.axe.desktopWidget

import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXWidgetAllBean

class AXWidgetAllBeanTypeToken : TypeToken<AXWidgetAllBean>()
