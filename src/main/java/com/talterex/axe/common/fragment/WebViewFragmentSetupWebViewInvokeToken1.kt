/*
 * A Gson TypeToken subclass that captures AXAppConfig as its type argument.
 */
package com.talterex.axe.common.fragment

import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXAppConfig

class WebViewFragmentSetupWebViewInvokeToken1 : TypeToken<AXAppConfig>()
