/*
 * A Gson TypeToken subclass that captures AXUser as its type argument.
 */
package com.talterex.axe.common.fragment

import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXUser

class WebViewFragmentAddHeadersToken8 : TypeToken<AXUser>()
