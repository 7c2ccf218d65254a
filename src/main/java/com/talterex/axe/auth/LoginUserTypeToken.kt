/*
 * Gson TypeToken capturing AXUser, for decoding a user object from JSON.
 */
package com.talterex.axe.auth

import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXUser

class LoginUserTypeToken : TypeToken<AXUser>()
