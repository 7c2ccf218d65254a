/*
 * Captures String as a Gson TypeToken, so its type is available at runtime.
 */
package com.talterex.axe.share

import com.google.gson.reflect.TypeToken

class StringTypeToken : TypeToken<String>()
