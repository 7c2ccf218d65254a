/*
 * Another capture of the nullable Int type for Gson parsing.
 */
package com.talterex.axe.common.fragment

import com.google.gson.reflect.TypeToken

internal class WebViewFragmentIntToken3 : TypeToken<Int?>()
