/*
 * Captures Handler as a Gson TypeToken, so its type is available at runtime.
 */
package com.talterex.axe.share

import android.os.Handler

import com.google.gson.reflect.TypeToken

class HandlerTypeToken : TypeToken<Handler>()
