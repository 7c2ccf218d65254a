/*
 * Hosts a one-shot runtime permission request. show() starts this Activity with the permission
 * names as an extra, and onCreate asks the system for them. onRequestPermissionsResult reports
 * all-granted or denied to the callback held by PermissionManager.instance and then finishes.
 */
package com.renroria.lib_base.permission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.renroria.lib_base.utils.ToastUtils

class PermissionRequestActivity : AppCompatActivity() {
    var permissions: ArrayList<String>? = null

    companion object {
        val REQUEST_PREMISSION_CODE = 1
        fun show(context: Context, permissions: ArrayList<String>) {
            val intent = Intent(context, PermissionRequestActivity::class.java)
            // The new-task flag lets show() start this Activity from a non-Activity context, such
            // as the application context PermissionManager passes.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // ArrayList<String> is passed as a serializable extra.
            intent.putExtra(KEY_PERMISSIONS, permissions)
            context.startActivity(intent)
        }

        val KEY_PERMISSIONS = "permissions"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(KEY_PERMISSIONS)) {
            // Read back with getStringArrayListExtra, which matches the ArrayList put in by
            // show().
            permissions = intent.getStringArrayListExtra(KEY_PERMISSIONS)
            if (permissions != null) {
                requestPermission()
            }
        }
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(this, permissions!!.toTypedArray(), REQUEST_PREMISSION_CODE)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PREMISSION_CODE) {
            // An empty result array, as for an interrupted request, reports to neither callback
            // but still reaches finish().
            if (grantResults.isNotEmpty()) {
                var isAllGranted = true
                // 判断是否所有的权限都已经授予了
                grantResults.forEach {
                    if (it != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false
                        return@forEach
                    }
                }
                if (isAllGranted) {
                    PermissionManager.instance.callback?.onGranted()
                } else {
                    PermissionManager.instance.callback?.onDenied()
                    // The toast is shown only on denial, after the callback has run.
                    ToastUtils.showLong("请去设置中心打开相应权限！")
                }
            }
        }
        // It finishes for every request code, so this Activity lives only for one request.
        finish()
    }
}
