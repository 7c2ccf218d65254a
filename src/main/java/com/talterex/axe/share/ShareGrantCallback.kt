/*
 * Receives the outcome of a permission request made from AXShareActivity. When permission is
 * granted it starts sharing right away. Otherwise it shows a photo permission dialog whose
 * callback asks PermissionManager to request again only the permissions still missing.
 */
package com.talterex.axe.share

import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.talterex.axe.main.dialog.PermissionDialog

import java.util.ArrayList

internal class ShareGrantCallback(
    private val activity: AXShareActivity,
) : RequestPermissionsCallback() {
    override fun onGranted() {
        activity.share()
    }

    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
        PermissionDialog(
            activity,
            PermissionGroup.PHOTO
        ) {
            PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
        }.show()
    }
}
