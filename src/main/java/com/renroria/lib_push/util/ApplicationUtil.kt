/*
 * Reads a string entry from the app's manifest meta-data through the package manager.
 */
package com.renroria.lib_push.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

class ApplicationUtil {
    companion object{
        fun getMetaData(context: Context, key: String?): String? {

            var ai: ApplicationInfo? = null
            try {
                ai = context.packageManager.getApplicationInfo(
                        context.packageName, PackageManager.GET_META_DATA)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                // An empty string means the package lookup failed, while null means the meta-data
                // bundle or the key is absent.
                return ""
            }

            return ai?.metaData?.getString(key)
        }
    }
}
