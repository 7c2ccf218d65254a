/*
 * Holds five event keys for login, logout, request encryption, opening a native page and user-info
 * updates as compile-time String constants, reachable without an instance.
 */
package com.talterex.axe.event

class EventConstant {
    companion object {
        const val EVENT_LOGIN = "event_login"//登录事件
        const val EVENT_LOGOUT = "event_logout"//退出事件
        const val EVENT_REQUEST_ENCRYPT = "event_request_encrypt"
        const val EVENT_OPEN_NATIVE_PAGE = "event_open_native_page"//打开原生页面事件
        const val EVENT_USER_INFO_UPDATED = "event_user_info_updated"//用户信息更新
    }
}
