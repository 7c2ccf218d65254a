/*
 * Lets Gson read JSON into AXAppConfig by keeping its generic type at runtime through a TypeToken
 * subclass.
 */
package com.talterex.axe.sentence

import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXAppConfig

class AXAppConfigTypeToken: TypeToken<AXAppConfig>()
