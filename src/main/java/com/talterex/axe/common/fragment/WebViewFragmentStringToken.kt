/*
 * Captures the nullable String type so Gson can deserialize into it.
 */
package com.talterex.axe.common.fragment

import com.google.gson.reflect.TypeToken

internal class WebViewFragmentStringToken : TypeToken<String?>()
