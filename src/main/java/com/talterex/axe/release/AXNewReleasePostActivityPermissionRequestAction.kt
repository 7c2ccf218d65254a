/*
 * Holds the names of the permissions not yet granted. When invoked, it passes them to
 * PermissionManager to start its permission request activity.
 */
package com.talterex.axe.release

import com.renroria.lib_base.permission.PermissionManager

/**
 * Requests the permissions still missing in AXNewReleasePostActivity.getPhoto.
 */
internal class AXNewReleasePostActivityPermissionRequestAction(
  private val needGrantingPermissions: ArrayList<String>) : () -> Unit {
  override fun invoke() {
    PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
  }
}
