/*
 * Persists one flag, whether the HeyTap permission request has been made, in a private
 * shared-preferences file. init must run before either accessor because sp is lateinit.
 */
package com.renroria.lib_push.util

import android.content.Context
import android.content.SharedPreferences

class PrefUtils  {
    companion object {
        private const val PUSH_PREF = "push_pref"
        private lateinit var sp: SharedPreferences

        fun init(context: Context) {
            sp = context.getSharedPreferences(PUSH_PREF, Context.MODE_PRIVATE)
        }

        fun isHeyTapRequestedPermission(): Boolean {
            return sp.getBoolean("isHeyTapRequestedPermission", false)
        }

        fun setHeyTapRequestedPermission(value: Boolean) {
            sp.edit().putBoolean("isHeyTapRequestedPermission", value).apply()
        }
    }
}
