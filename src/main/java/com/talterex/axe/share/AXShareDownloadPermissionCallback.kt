/*
 * Handles the result of the permission request for saving the share image. When permission is
 * granted, it writes the bitmap to a PNG file, adds that file to the album and runs onComplete.
 * When it is refused, it stops the loader and shows a photo permission dialog that can request the
 * permissions again.
 */
package com.talterex.axe.share

import android.graphics.Bitmap
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.renroria.lib_base.utils.bitmapToFile
import com.renroria.lib_base.utils.insert2Album
import com.talterex.axe.main.dialog.PermissionDialog
import java.io.FileInputStream

/*
* 保存图片到相册的权限请求回调
 */
class AXShareDownloadPermissionCallback(private val fileNameWithoutSuffix: String, private val activity: AXShareActivity, private val bitmap: Bitmap,  private val onComplete: () -> Unit) :
    RequestPermissionsCallback() {
    override fun onGranted() {
        // The .png suffix matches the "png" format passed to bitmapToFile, so the album entry's
        // name agrees with the written file.
        val filename: String = fileNameWithoutSuffix + ".png"
        var file = activity.bitmapToFile(bitmap, fileNameWithoutSuffix, "png")
        activity.insert2Album(FileInputStream(file), filename)
        onComplete()
    }

    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
        Loader.stopLoading()
        PermissionDialog(activity, PermissionGroup.PHOTO) { PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)}.show()
    }
}
