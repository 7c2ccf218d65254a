/*
 * Asks for photo access and then opens the system photo picker, reporting the chosen URI or a
 * cancel in a toast. It also builds launchers for the camera group alone or for camera plus photo
 * together. initialize() must run before requestPhotoPermissionAndSelect(), because both lateinit
 * launchers are set only there. The camera and combined launchers are returned to the caller
 * rather than stored here, so the caller keeps them and passes them back to the matching request
 * method.
 */
package com.renroria.lib_base.permission

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.renroria.lib_base.utils.ToastUtils

/**
 * PermissionUtil使用示例
 */
class PermissionUtilExample(private val activity: ComponentActivity) {

    // 相册相关
    private lateinit var photoPermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var photoPickerLauncher: ActivityResultLauncher<Intent>

    /**
     * 初始化相册权限相关组件
     */
    fun initialize() {
        // 注册相册权限请求
        photoPermissionLauncher = PermissionUtil.registerPermissionRequest(
            activity,
            onGranted = {
                // 当获得相册权限后，直接打开相册选择
                openPhotoSelection()
            },
            onDenied = {
                // 处理权限被拒绝的情况
                showPermissionDeniedMessage()
            }
        )

        // 注册Photo Picker
        photoPickerLauncher = PermissionUtil.registerPhotoPicker(activity) { uri ->
            // 处理选择的照片
            handleSelectedPhoto(uri)
        }
    }

    /**
     * 请求相册权限并在通过后选择照片
     */
    fun requestPhotoPermissionAndSelect() {
        // When the group is already held, no request is made. Otherwise the onGranted callback
        // registered in initialize opens the picker, so both branches end in openPhotoSelection.
        if (PermissionUtil.hasPermissionGroup(activity, PermissionGroup.PHOTO)) {
            // 如果已有权限，直接打开相册选择
            openPhotoSelection()
        } else {
            // 否则请求权限
            photoPermissionLauncher.launch(PermissionGroup.PHOTO.permissions)
        }
    }

    /**
     * 打开相册选择
     */
    private fun openPhotoSelection() {
        PermissionUtil.openSystemPhotoPicker(photoPickerLauncher)
    }

    /**
     * 处理选择的照片
     */
    private fun handleSelectedPhoto(uri: Uri?) {
        if (uri != null) {
            // 处理获取到的照片URI
            ToastUtils.showShort("选择了照片: $uri")
        } else {
            // 用户取消了选择
            ToastUtils.showShort("已取消选择")
        }
    }

    /**
     * 显示权限被拒绝的提示
     */
    private fun showPermissionDeniedMessage() {
        Toast.makeText(
            activity,
            "需要访问相册权限才能选择照片，请去设置中打开",
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * 注册相机权限请求
     */
    fun registerCameraPermissionLauncher(
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ): ActivityResultLauncher<Array<String>> {
        // This class keeps no reference to the returned launcher; the caller must hold it and
        // later pass it to requestCameraPermission.
        return PermissionUtil.registerPermissionRequest(
            activity,
            onGranted = onGranted,
            onDenied = onDenied
        )
    }

    /**
     * 请求相机权限
     */
    fun requestCameraPermission(launcher: ActivityResultLauncher<Array<String>>) {
        // Only the CAMERA group's permissions are requested here.
        launcher.launch(PermissionGroup.CAMERA.permissions)
    }

    /**
     * 注册多权限请求
     */
    fun registerMultiPermissionLauncher(
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ): ActivityResultLauncher<Array<String>> {
        // 创建一个包含多个权限组的合并权限数组
        val permissions = mutableListOf<String>().apply {
            addAll(PermissionGroup.CAMERA.permissions)
            addAll(PermissionGroup.PHOTO.permissions)
        }

        // Which permissions get asked for is decided when the launcher is launched, so
        // requestMultiplePermissions supplies the merged array.
        return PermissionUtil.registerPermissionRequest(
            activity,
            onGranted = onGranted,
            onDenied = onDenied
        )
    }

    /**
     * 请求多个权限
     */
    fun requestMultiplePermissions(launcher: ActivityResultLauncher<Array<String>>) {
        // 创建一个包含多个权限组的合并权限数组
        val permissions = mutableListOf<String>().apply {
            addAll(PermissionGroup.CAMERA.permissions)
            addAll(PermissionGroup.PHOTO.permissions)
        }
        // The array holds the CAMERA entries followed by the PHOTO entries, with no removal of
        // duplicates.
        launcher.launch(permissions.toTypedArray())
    }
}
