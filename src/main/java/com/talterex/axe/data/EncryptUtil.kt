/*
 * Computes a request sign by passing the parameters, as a JSON string, to
 * Go_data_handle.getSValue; any exception yields an empty string. Also gives the current time in
 * whole seconds.
 */
package com.talterex.axe.data

import go_data_handle.Go_data_handle

import org.json.JSONObject

object EncryptUtil {

    fun sign(map: Map<String, String>): String {
        var values = ""
        try {
            values = Go_data_handle.getSValue(JSONObject(map).toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return values
    }

    fun getSecondTimestamp(): String = (System.currentTimeMillis() / 1000).toString()
}
