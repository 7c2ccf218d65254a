/*
 * Static helpers for runtime permissions and the system image picker. hasPermission and
 * hasPermissionGroup check the current grant state. The registerPermissionRequest overloads turn a
 * RequestMultiplePermissions result into one granted or denied callback. registerPhotoPicker gives
 * back a launcher that openSystemPhotoPicker then launches. Launchers come from
 * registerForActivityResult, which must be called before the Activity or Fragment is started.
 */
package com.renroria.lib_base.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment

class PermissionUtil {

    companion object {

        /**
         * 检查是否具备指定权限。
         */
        fun hasPermission(context: Context, permission: String): Boolean {
            // PermissionChecker.PERMISSION_GRANTED has the same value as
            // PackageManager.PERMISSION_GRANTED, so this is a plain grant check.
            return ContextCompat.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED
        }

        /**
         * 检查指定权限组是否全部授权。
         */
        fun hasPermissionGroup(context: Context, group: PermissionGroup): Boolean {
            // all() on an empty permission list is true, so a group with no permissions counts as
            // granted.
            return group.permissions.all { hasPermission(context, it) }
        }

        /**
         * 注册新版权限申请回调。
         */
        fun registerPermissionRequest(
            activity: ComponentActivity,
            onGranted: () -> Unit,
            onDenied: () -> Unit
        ): ActivityResultLauncher<Array<String>> {
            return activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                if (result.isEmpty() || result.all { it.value }) {
                    onGranted.invoke()
                } else {
                    onDenied.invoke()
                }
            }
        }

        /**
         * 注册新版权限申请回调（Fragment 版）。
         */
        fun registerPermissionRequest(
            fragment: Fragment,
            onGranted: () -> Unit,
            onDenied: () -> Unit
        ): ActivityResultLauncher<Array<String>> {
            return fragment.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                if (result.isEmpty() || result.all { it.value }) {
                    onGranted.invoke()
                } else {
                    onDenied.invoke()
                }
            }
        }

        /**
         * 注册系统图库/相册选择器回调。
         */
        fun registerPhotoPicker(
            activity: ComponentActivity,
            onResult: (Uri?) -> Unit
        ): ActivityResultLauncher<Intent> {
            return activity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                val uri = if (result.resultCode == Activity.RESULT_OK) {
                    // The picked content Uri is in the returned Intent; a cancelled pick gives
                    // null to onResult.
                    result.data?.data
                } else {
                    null
                }
                onResult.invoke(uri)
            }
        }

        /**
         * 打开系统图库/相册选择器。
         */
        fun openSystemPhotoPicker(launcher: ActivityResultLauncher<Intent>) {
            // From Android 13 the system photo-picker action limited to images is used; older
            // versions pick from the external images collection.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                    type = "image/*"
                }
            } else {
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            }
            launcher.launch(intent)
        }
    }
}
