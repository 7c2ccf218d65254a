/*
 * Handles the result of the photo permission request made for a WebViewFragment's file chooser. If
 * permission is granted, the fragment's imagePickerHandler starts picking an image. If it is
 * denied, finishFileChooser is called with null. If permissions still need granting, the chooser
 * is finished first, and then a PermissionDialog lets the user restart the request through
 * FileChooserPermissionAction.
 */
package com.talterex.axe.common.fragment

import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.talterex.axe.main.dialog.PermissionDialog

class FileChooserPermissionCallback(private val fragment: WebViewFragment) :
    RequestPermissionsCallback() {

    override fun onGranted() {
        val activity = fragment.activity
        // A fragment with no activity cannot show a picker, so the chooser is answered with null
        // instead.
        if (activity == null) {
            fragment.finishFileChooser(null)
            return
        }
        fragment.imagePickerHandler.startPickImage()
    }

    override fun onDenied() {
        fragment.finishFileChooser(null)
    }

    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
        fragment.finishFileChooser(null)
        val permissionDialog = PermissionDialog(
            fragment.requireContext(),
            PermissionGroup.PHOTO,
            true
        ) { FileChooserPermissionAction(needGrantingPermissions)() }
        permissionDialog.show()
    }
}
