/*
 * Subclass of Gson TypeToken that holds the type Boolean at runtime.
 */
package com.talterex.axe

import com.google.gson.reflect.TypeToken

class PrivacyAgreedBooleanToken : TypeToken<Boolean>()
