/*
 * Loads discovery tab definitions. A JSON text is first read from the app's assets, then parsed
 * into a list of AXDiscoveryTab. The two static helpers share no state, so callers chain them:
 * read the asset into a string, then hand that string to the parser.
 */
package com.talterex.axe.base.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXDiscoveryTab
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class JsonUtils {
    companion object {
        fun readTabsFromJsonStr(jsonStr: String): ArrayList<AXDiscoveryTab> {
            val gson = Gson()
            // The TypeToken keeps the element type AXDiscoveryTab, which plain class literals
            // would lose to erasure.
            val listType = object : TypeToken<ArrayList<AXDiscoveryTab>>() {}.type
            return gson.fromJson(jsonStr, listType)
        }

        /**
         * If the asset fails to open or read, the IOException is printed and whatever text was
         * read so far is returned, possibly an empty string.
         */
        fun readStrFromJsonFile(context: Context, fileName: String): String {
            val stringBuilder = StringBuilder()
            try {
                val assetManager = context.resources.assets
                val bf = BufferedReader(
                    InputStreamReader(
                        assetManager.open(fileName)
                    )
                )
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    // readLine strips line breaks and none are added back, so lines are joined end
                    // to end.
                    stringBuilder.append(line)
                }
                bf.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return stringBuilder.toString()
        }
    }
}
