/*
 * Named Gson TypeToken subclass that captures the AXWidgetCurrentBean type for deserialization.
 */
package com.talterex.axe.desktopWidget

import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXWidgetCurrentBean

class AXWidgetCurrentBeanTypeToken : TypeToken<AXWidgetCurrentBean>()
