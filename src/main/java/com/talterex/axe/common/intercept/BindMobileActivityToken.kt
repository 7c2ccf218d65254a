/*
 * Captures the nullable Activity type for Gson parsing from MMKV.
 */
package com.talterex.axe.common.intercept

import android.app.Activity
import com.google.gson.reflect.TypeToken

class BindMobileActivityToken : TypeToken<Activity?>()
