/*
 * Captures the generic AXAppConfig type so Gson can deserialize JSON into it.
 */
package com.talterex.axe.auth

import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXAppConfig

class AppConfigTypeToken : TypeToken<AXAppConfig>()
