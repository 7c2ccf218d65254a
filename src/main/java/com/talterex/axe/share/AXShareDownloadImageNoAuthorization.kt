/*
 * A callback that holds a permission list and, when invoked, has PermissionManager open its
 * permission request screen for that list.
 */
package com.talterex.axe.share

import com.renroria.lib_base.permission.PermissionManager

/*
* 下载无权限执行
 */
class AXShareDownloadImageNoAuthorization(private val needGrantingPermissions: ArrayList<String>) : () -> Unit {
    override fun invoke() {
        PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
    }
}
