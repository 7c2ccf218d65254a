/*
 * Function object that, when invoked, asks PermissionManager to start its permission request
 * activity for the stored permission list.
 */
package com.talterex.axe.common.fragment

import com.renroria.lib_base.permission.PermissionManager

internal class SaveImagePermissionAction(private val needGrantingPermissions: ArrayList<String>) : () -> Unit {

    override fun invoke() {
        PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
    }
}
