package com.renroria.lib_base.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv

class PermissionManager private constructor() {
    internal var callback: RequestPermissionsCallback? = null

    // Application context taken from the memory store, MMKV or the registered data source.
    private val mAppContext: Context by lazy {
        // Resolved once on first use: memory store first, then a JSON copy in MMKV, then the
        // registered data source. Any exception removes the key from AppGlobal, and if no source
        // yields a Context the final cast throws.
        val key = GlobalKeys.APP_CONTEXT
        AppGlobal.checkHasInit()
        var data: Any? = AppGlobal.mStore.getData(key.name)
        try {
            if (data == null && mmkv.containsKey(key.name)) {
                data = GsonUtils.fromJson<Context>(
                    mmkv.decodeString(key.name),
                    object : TypeToken<Context>() {}.type
                )
                AppGlobal.mStore.addData(key.name, data as Any)
            }
            if (data == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val value = AppGlobal.mDataSource[key.name]?.invoke()
                if (value != null) {
                    AppGlobal.put(key, value)
                    data = value as Context
                }
            }
        } catch (e: Exception) {
            AppGlobal.remove(key)
        }
        (data as Context).applicationContext
    }

    companion object {
        @get:JvmName("instance")
        val instance: PermissionManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PermissionManager()
        }

        fun getInstance(): PermissionManager = instance
    }

    /**
     * This will request all of permissions in the [PermissionGroup] enum class.
     *
     * @param callback Whether all the permissions in [PermissionGroup] are granted or not.
     */
    fun requestAll(callback: RequestPermissionsCallback?) {
        request(PermissionGroup.values(), callback)
    }

    /**
     * This will request all of permissions in the [PermissionGroup] groups.
     *
     * @param groups You can use [PermissionGroup] to request permissions groups.
     * @param callback Whether permissions granted or denied.
     */
    fun request(groups: Array<PermissionGroup>, callback: RequestPermissionsCallback?) {
        val requestedPermissions = mutableListOf<String>()
        groups.forEach {
            // Only groups with at least one permission not yet granted add to the request.
            if (it.hasGranted().not()) {
                requestedPermissions.addAll(it.permissions)
            }
        }
        // With nothing missing, the callback gets onGranted at once and is not stored.
        if(requestedPermissions.isNotEmpty()){
            // Only notify the callback when more permissions are required.
            this.callback = callback
            // distinct() drops permissions shared by several groups before they reach
            // noAuthorization.
            requestedPermissions.distinct().toCollection(ArrayList()).let {
                callback?.noAuthorization(it)
            }
        } else {
            // Otherwise everything is already granted
            callback?.onGranted()
        }
    }

    @JvmName("requestGroups")
    fun request(vararg groups: PermissionGroup, callback: RequestPermissionsCallback?) {
        request(arrayOf(*groups), callback)
    }

    /**
     * Starts from the application context, which is why PermissionRequestActivity.show adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    fun startPermissionRequestActivity(needGrantingPermissions: ArrayList<String>) {
        // Now we use an empty Activity request  permission.
        PermissionRequestActivity.show(mAppContext,needGrantingPermissions)
    }

    /**
     * @return Whether all permissions of this group have been granted.
     */
    private fun PermissionGroup.hasGranted(): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(mAppContext, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun clearCallback() {
        // The stored callback stays set after a result is delivered; only this call or the next
        // request with missing permissions replaces it.
        this.callback = null
    }
}
