/*
 * A Gson TypeToken subclass that captures String as its type argument.
 */
package com.talterex.axe.common.fragment

import com.google.gson.reflect.TypeToken

class WebViewFragmentAddHeadersToken2 : TypeToken<String>()
