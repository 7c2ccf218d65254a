/*
 * Captures the nullable Int type so Gson can deserialize into it.
 */
package com.talterex.axe.common.fragment

import com.google.gson.reflect.TypeToken

internal class WebViewFragmentIntToken2 : TypeToken<Int?>()
