/*
 * Defines the callback for a permission request: subclasses must handle the list still needing
 * grant and the all-granted case, while the rationale and denial hooks default to doing nothing.
 */
package com.renroria.lib_base.permission

import java.util.ArrayList

/**
 * 权限请求结果回调
 */
abstract class RequestPermissionsCallback {
    /**
     * 未授权
     *
     * @param needGrantingPermissions 需要授权的权限列表
     */
    abstract fun noAuthorization(needGrantingPermissions: ArrayList<String>)

    /**
     * 全部授权
     */
    abstract fun onGranted()

    /**
     * 某些授权部分拒绝
     */
    fun onShouldShowRequestPermissionRationale() {}
    open fun onDenied() {}
}
