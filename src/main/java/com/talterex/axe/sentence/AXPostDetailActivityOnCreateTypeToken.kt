/*
 * A Gson type token that keeps the AXAppConfig type at runtime through this subclass.
 */
package com.talterex.axe.sentence

import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXAppConfig

class AXPostDetailActivityOnCreateTypeToken : TypeToken<AXAppConfig>()
