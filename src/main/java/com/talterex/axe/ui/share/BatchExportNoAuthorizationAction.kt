/*
 * A no-argument action that, when invoked, asks the shared PermissionManager instance to open its
 * permission request screen for the stored permission list.
 */
package com.talterex.axe.ui.share

import com.renroria.lib_base.permission.PermissionManager

class BatchExportNoAuthorizationAction(
    private val needGrantingPermissions: ArrayList<String>,
) : () -> Unit {
    override fun invoke() {
        PermissionManager.getInstance().apply {
            startPermissionRequestActivity(
                needGrantingPermissions
            )
        }
    }
}
