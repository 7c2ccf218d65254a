/*
 * Subclass of Gson TypeToken that holds the type String at runtime.
 */
package com.talterex.axe

import com.google.gson.reflect.TypeToken

class DeviceBrandOrLongitudeStringToken : TypeToken<String>()
