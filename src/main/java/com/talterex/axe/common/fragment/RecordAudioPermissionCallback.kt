/*
 * Reports the result of a record-audio permission request to the web page as a JSON string through
 * a JS bridge callback. Granted sends {"resultCode":-1} and denied sends {"resultCode":1}. If
 * permissions still need granting, a PermissionDialog offers to restart the request through
 * RecordAudioPermissionAction, and the callback gets no reply on that path.
 */
package com.talterex.axe.common.fragment

import com.github.lzyzsd.jsbridge.CallBackFunction
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.talterex.axe.main.dialog.PermissionDialog
import org.json.JSONObject

class RecordAudioPermissionCallback(
    private val callback: CallBackFunction,
    private val fragment: WebViewFragment
) :
    RequestPermissionsCallback() {

    override fun onGranted() {
        val recordResult = JSONObject()
        // -1 means success here, the same code the save and share results in this package use.
        recordResult.put("resultCode", -1)
        callback.onCallBack(recordResult.toString())
    }

    override fun onDenied() {
        val recordResult = JSONObject()
        recordResult.put("resultCode", 1)
        callback.onCallBack(recordResult.toString())
    }

    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
        val permissionDialog =
            PermissionDialog(
                fragment.requireContext(),
                PermissionGroup.RECORD_AUDIO,
                true
            ) { RecordAudioPermissionAction(needGrantingPermissions)() }
        permissionDialog.show()
    }
}
