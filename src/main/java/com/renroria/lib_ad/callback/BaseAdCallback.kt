package com.renroria.lib_ad.callback

import com.renroria.lib_ad.log.AdBaseInfo
import com.renroria.lib_ad.log.AdLogType

/**
 * Log events are ignored unless this is overridden, and extra may be null.
 */
open class BaseAdCallback {

    /**
     * 基础参数日志回调
     *  @param type 事件类型
     *  @param adBaseInfo 广告基础信息
     */
    open fun onLog(type: AdLogType, adBaseInfo: AdBaseInfo, extra: HashMap<String, Any?>?) {

    }

}
