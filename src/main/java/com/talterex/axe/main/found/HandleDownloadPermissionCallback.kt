/*
 * Reacts to the outcome of a permission request for saving one image URL. When permission is
 * granted, it saves the image to the album on the IO dispatcher and shows a success or failure
 * toast. When permissions are missing, it shows a photo-permission dialog whose action starts the
 * permission request again for just the ungranted permissions.
 */
package com.talterex.axe.main.found

import android.content.Context
import android.widget.Toast

import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.talterex.axe.main.dialog.PermissionDialog

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HandleDownloadPermissionCallback(
    private val scope: CoroutineScope,
    private val dialog: AXTodaySendWhatImagePreviewDialog,
    private val context: Context,
    private val downloadUrl: String
) : RequestPermissionsCallback() {
    override fun onGranted() {
        scope.launch(Dispatchers.IO) {
            // Skips the save if the scope was cancelled before this coroutine began running.
            if (!isActive) return@launch
            val saved = dialog.saveSdImageToAlbum(context, downloadUrl)
            // Toasts have to be shown on the main thread, so the result switches back to
            // Dispatchers.Main after the IO work.
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    context,
                    if (saved) "保存成功" else "保存失败，请稍后再试",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
        PermissionDialog(context, PermissionGroup.PHOTO) {
            PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
        }.show()
    }
}
