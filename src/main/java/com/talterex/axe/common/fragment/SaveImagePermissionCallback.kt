/*
 * Continues a save-image request from the web page once the photo permission check finishes. If
 * permission is granted, the data string and bitmap go to the fragment's saveBitmap with
 * FileUtils.savePath, and SaveImageResultAction answers the bridge callback. If it is denied, only
 * the loader is stopped. If permissions still need granting, the loader is stopped and a
 * PermissionDialog can restart the request.
 */
package com.talterex.axe.common.fragment

import android.graphics.Bitmap
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.talterex.axe.common.utils.FileUtils
import com.talterex.axe.main.dialog.PermissionDialog

class SaveImagePermissionCallback(
    private val fragment: WebViewFragment,
    private val data: String, private val bitmap: Bitmap, private val callback: CallBackFunction
) : RequestPermissionsCallback() {

    override fun onGranted() {
        fragment.saveBitmap(
            data,
            bitmap,
            FileUtils.savePath,
            SaveImageResultAction(callback)
        )
    }

    override fun onDenied() {
        Loader.stopLoading()
    }

    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
        Loader.stopLoading()
        // This dialog is built without the third true argument that the other permission dialogs
        // here pass.
        val permissionDialog = PermissionDialog(
            fragment.requireContext(),
            PermissionGroup.PHOTO
        ) { SaveImagePermissionAction(needGrantingPermissions)() }
        permissionDialog.show()
    }
}
