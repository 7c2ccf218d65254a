/*
 * Turns JSON text into a list of discovery tabs: readStrFromJsonFile loads an asset file into one
 * string, and readTabsFromJsonStr parses such a string with Gson, so callers chain them file
 * first, then parse.
 */
package com.talterex.axe.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talterex.axe.bean.AXDiscoveryTab
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type

class JsonUtils {

    companion object {

        fun readTabsFromJsonStr(jsonStr: String): ArrayList<AXDiscoveryTab> {
            val gson = Gson()
            // The TypeToken keeps the element type at runtime; without it Gson would fill the list
            // with generic maps rather than AXDiscoveryTab objects.
            val listType: Type = object : TypeToken<ArrayList<AXDiscoveryTab>?>() {}.type
            return gson.fromJson<Any>(jsonStr, listType) as ArrayList<AXDiscoveryTab>
        }

        fun readStrFromJsonFile(context: Context, fileName: String): String {
            val result = StringBuilder()
            try {
                val inputStream = context.resources.assets.open(fileName)
                val inputStreamReader =
                    InputStreamReader(inputStream)
                val bufferReader = BufferedReader(inputStreamReader)
                var line = bufferReader.readLine()
                // Lines are appended with no separator, so a file with the lines "[" and "{}]"
                // yields "[{}]", which still parses as JSON.
                while (line != null) {
                    result.append(line)
                    line = bufferReader.readLine()
                }
                bufferReader.close()
                inputStreamReader.close()
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result.toString()
        }
    }
}
