/*
 * Gson TypeToken for String; RefreshUserInfoCallback uses it to decode the cached access token.
 */
package com.talterex.axe.auth

import com.google.gson.reflect.TypeToken

class AccessTokenStringToken : TypeToken<String>()
