/*
 * Reports the outcome of a photo permission request to JavaScript through a JsBridge callback, as
 * JSON with resultCode -1 when granted and +1 when denied. When permission is not yet authorised,
 * it shows a photo permission dialog whose confirm button opens the permission request screen.
 * That path sends nothing to the callback itself.
 */
package com.talterex.axe.common.fragment

import com.github.lzyzsd.jsbridge.CallBackFunction
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.talterex.axe.main.dialog.PermissionDialog
import org.json.JSONObject

class WebViewFragmentPhotoPermissionResultCallback(private val callback: CallBackFunction, private val fragment: WebViewFragment) : RequestPermissionsCallback() {
  override fun onGranted() {
    val rspObjMap = JSONObject()
    rspObjMap.put("resultCode", -1)
    callback.onCallBack(rspObjMap.toString())
  }
  override fun onDenied() {
    val rspObjMap = JSONObject()
    rspObjMap.put("resultCode", +1)
    callback.onCallBack(rspObjMap.toString())
  }
  override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
    PermissionDialog(fragment.requireContext(), PermissionGroup.PHOTO, true) {
      PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
    }.show()
  }
}
