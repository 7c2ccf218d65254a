/*
 * Opens the permission request screen for the still-needed permissions through PermissionManager's
 * shared instance.
 */
package com.talterex.axe.release

import com.renroria.lib_base.permission.PermissionManager

internal class AXReleaseDiaryNoAuthorizationAction(private val needGrantingPermissions: ArrayList<String>) :
    () -> Unit {
    override fun invoke(): Unit =
        PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
}
