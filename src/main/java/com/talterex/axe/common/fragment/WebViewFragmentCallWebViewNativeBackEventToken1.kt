/*
 * A Gson TypeToken subclass that captures Handler as its type argument.
 */
package com.talterex.axe.common.fragment

import android.os.Handler
import com.google.gson.reflect.TypeToken

class WebViewFragmentCallWebViewNativeBackEventToken1 : TypeToken<Handler>()
