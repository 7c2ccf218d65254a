package com.talterex.axe.adapter.ad.base

import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXAppConfig

/**
 * @Description: itemProvider 读取 AXAppConfig 用的类型
 */
class ItemProviderAppConfigTypeToken : TypeToken<AXAppConfig>()
