/*
 * Continues a share-image request once the photo permission check finishes. If permission is
 * granted, the bitmap is saved under FileUtils.SHARE_PATH through the fragment's saveBitmap, and
 * ShareImageResultAction then shares the saved file to the given platforms. If permissions still
 * need granting, a PermissionDialog can restart the request. onDenied is not overridden here.
 */
package com.talterex.axe.common.fragment

import android.graphics.Bitmap
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.talterex.axe.common.utils.FileUtils
import com.talterex.axe.main.dialog.PermissionDialog

class ShareImagePermissionCallback(
    private val fragment: WebViewFragment,
    private val data: String, private val bitmap: Bitmap, private val platforms: ArrayList<String>,
    private val callback: CallBackFunction
) : RequestPermissionsCallback() {

    override fun onGranted() {
        fragment.saveBitmap(
            data, bitmap,
            FileUtils.SHARE_PATH,
            ShareImageResultAction(fragment, platforms, callback)
        )
    }

    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
        val permissionDialog =
            PermissionDialog(
                fragment.requireContext(),
                PermissionGroup.PHOTO, true
            ) { ShareImagePermissionAction(needGrantingPermissions)() }
        permissionDialog.show()
    }
}
