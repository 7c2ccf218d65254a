/*
 * Captures the AXAppConfig type so Gson can deserialize into it.
 */
package com.talterex.axe.sentence

import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXAppConfig

class AXPostDetailActivityShowExpressListTypeToken : TypeToken<AXAppConfig>()
