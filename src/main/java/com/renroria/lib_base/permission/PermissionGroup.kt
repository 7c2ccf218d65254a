/*
 * Maps each kind of access to the manifest permissions to request for it. The PHOTO array is
 * chosen once, when the enum is first initialised, from the running SDK level. The other constants
 * hold fixed arrays.
 */
package com.renroria.lib_base.permission

import android.Manifest
import android.os.Build

/**
 * 权限组，一组可包含多个系统权限。
 */
enum class PermissionGroup(val permissions: Array<String>) {
    /**
     * 相机
     */
    CAMERA(arrayOf(Manifest.permission.CAMERA)),

    /**
     * 相册/存储：Android 13 起为读取图片，10 到 12 为读存储，更早为读写存储。
     */
    PHOTO(
        when {
            // The checks run from the highest level down, so a level 33 device takes this branch
            // even though it would also pass the Q test below.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    ),

    /**
     * 定位
     */
    LOCATION(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    ),

    /**
     * 读取手机状态
     */
    READ_PHONE_STATE(arrayOf(Manifest.permission.READ_PHONE_STATE)),

    /**
     * 录音
     */
    RECORD_AUDIO(arrayOf(Manifest.permission.RECORD_AUDIO)),
}
