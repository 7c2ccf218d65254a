/*
 * Receives each ad log event with its base info and optional extras.
 */
package com.renroria.lib_ad.log

interface IAdLogger {
    /**
     * @param extra 其他信息
     */
    fun onLog(type: AdLogType, adBaseInfo: AdBaseInfo, extra: HashMap<String, Any?>?)
}
