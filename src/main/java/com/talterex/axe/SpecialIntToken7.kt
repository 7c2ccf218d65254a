/*
 * Subclass of Gson TypeToken that holds the type Int at runtime.
 */
package com.talterex.axe

import com.google.gson.reflect.TypeToken

class SpecialIntToken7 : TypeToken<Int>()
