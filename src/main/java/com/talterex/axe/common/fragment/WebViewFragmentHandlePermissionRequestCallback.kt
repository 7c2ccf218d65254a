/*
 * Answers a WebView PermissionRequest from the result of a runtime permission check. When
 * permission is granted, every requested resource is granted, and when it is denied, the request
 * is denied. When permission is not yet authorised, a record-audio dialog is shown. Its confirm
 * button sets the shared flag and opens the permission screen. Its cancel button denies the
 * request only while that flag is still false.
 */
package com.talterex.axe.common.fragment

import android.webkit.PermissionRequest
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.renroria.lib_base.permission.PermissionManager
import com.talterex.axe.main.dialog.PermissionDialog
import kotlin.jvm.internal.Ref

class WebViewFragmentHandlePermissionRequestCallback(
  val request: PermissionRequest,
  private val fragment: WebViewFragment,
  private val isStartPermissionRequest: Ref.BooleanRef,
) : RequestPermissionsCallback() {
  override fun onGranted() {
    request.grant(request.resources)
  }

  override fun onDenied() {
    request.deny()
  }

  override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
    PermissionDialog(fragment.requireContext(),
      PermissionGroup.RECORD_AUDIO,
      false,
      {
        // 取消
        if (!isStartPermissionRequest.element) {
          request.deny()
        }
      }) {
      // Set before the screen is launched, so a later cancel no longer denies the request.
      isStartPermissionRequest.element = true
      PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
    }.show()
  }
}
