/*
 * Handles the result of a photo permission request for a WebViewFragment. A grant starts image
 * picking through its imagePickerHandler, and a refusal shows a PermissionDialog that offers the
 * app settings page.
 */
package com.talterex.axe.common.fragment

import com.blankj.utilcode.util.PermissionUtils
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.talterex.axe.main.dialog.PermissionDialog

class WebViewFragmentPhotoPermissionCallback(private val fragment: WebViewFragment) :
    RequestPermissionsCallback() {

    override fun onGranted() {
        // Picking is skipped once the fragment has lost its activity.
        if (fragment.activity != null) {
            fragment.imagePickerHandler.startPickImage()
        }
    }

    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
        PermissionDialog(
            fragment.requireContext(),
            PermissionGroup.PHOTO,
            true
        ) {
            // Settings open only if some permissions still need granting, and launch failures are
            // printed and ignored.
            if (needGrantingPermissions.isNotEmpty()) {
                try {
                    PermissionUtils.launchAppDetailsSettings()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.show()
    }
}
