package com.talterex.axe.auth

/**
 * 登录请求类型(reqType)
 * Login 普通登录; WAIVE_CLEAR 解除冷静期(注销中账号恢复); ADD_NEW 已注销账号重新注册为新账号
 */
enum class AXLoginType(val value: String) {
    Login("login"),
    WAIVE_CLEAR("waive_clear"),
    ADD_NEW("add_new")
}
