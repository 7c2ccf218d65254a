package com.talterex.axe.bean

import com.google.gson.reflect.TypeToken

/**
 * AXAppConfig 的 Gson 解析类型
 */
class AXAppConfigTypeToken : TypeToken<AXAppConfig>() {
}
