/*
 * Checks runtime permissions and app-ops, detects the vendor ROM from system properties and opens
 * the matching settings screen. It also decides whether to show the dialog that asks the user to
 * turn notifications on. That decision keeps its state in AppGlobal: a remind flag and the last
 * seen app version, which openPushSwitch reads and writes and the dialog buttons update. The
 * getprop-based getMiuiVersion drives goXiaoMiMainager, which falls back to goIntentSetting.
 */
package com.talterex.axe.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Environment
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_push.PushManager
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Properties

/**
 * 用户权限判断工具类
 */
@SuppressLint("ServiceCast")
object UserPermissionUtils {

   /**
    * These are the permissions that checkPermissionAllGranted walks through; the write permission
    * is skipped from API 29 on.
    */
   private val permissions = arrayOf(
       Manifest.permission.WRITE_EXTERNAL_STORAGE,
       Manifest.permission.READ_EXTERNAL_STORAGE,
       Manifest.permission.CAMERA
   )

   /**
    * 功能: 检测当前系统是否为MIUI系统
    */
   val isMIUI: Boolean
      get() {

         val deviceManufacturer = Build.MANUFACTURER
         ToastUtils.showShort("Build.MANUFACTURER = $deviceManufacturer")
         // The comparison is exact and case-sensitive, so build.prop is read only for that one
         // manufacturer string; every other device returns false at once.
         if (deviceManufacturer == "Xiaomi") {

            val prop = Properties()
            try {
               // If build.prop cannot be read, the device counts as not matching instead of
               // throwing.
               prop.load(FileInputStream(File(Environment.getRootDirectory(), "build.prop")))
            } catch (e: IOException) {
               e.printStackTrace()
               return false
            }

            // Any one of the three keys being present is enough; their values are never inspected.
            return (prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                || prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                || prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null)
         } else {
            return false
         }
      }

   /**
    * 检测是否所有权限都已经授权
    */
   fun checkPermissionAllGranted(context: Context): Boolean {
      for (permission in permissions) {
         // On API 29 and above the result depends only on read storage and camera; for example,
         // with those two granted it returns true even though write was never requested.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            continue
         }
         if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            return false
         }
      }
      return true
   }

   /**
    * Only isMIUI uses these keys; getMiuiVersion repeats the version-name key as its own literal.
    */
   private const val KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code"
   private const val KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name"
   private const val KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage"

   fun getMiuiVersion(): String? {
      val propName = "ro.miui.ui.version.name"
      var input: BufferedReader? = null
      try {
         // Runs getprop in a child process and returns only the first line of its output; an
         // IOException gives null.
         val p = Runtime.getRuntime().exec("getprop $propName")
         input = BufferedReader(InputStreamReader(p.inputStream), 1024)
         val line: String = input.readLine()
         input.close()
         return line
      } catch (ex: IOException) {
         return null
      } finally {
         try {
            input?.close()
         } catch (e: IOException) {
         }

      }
   }

   /**
    * 判断miui设备所有权限是否开启
    */
   fun initMiuiPermission(context: Context): Boolean {
      //部分权限可以通过该方法获取判断，需要其他权限在添加
      val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
      // The ops are checked in a fixed order (camera, phone state, read storage, write storage),
      // and the first one in MODE_IGNORED returns false; any other mode, including MODE_ERRORED,
      // counts as allowed.
      var camera  = ops?.checkOp(
         AppOpsManager.OPSTR_CAMERA,
         Binder.getCallingUid(),
         context.getPackageName()
      ) != AppOpsManager.MODE_IGNORED
      if (!camera){
         return false
      }
      var phone = ops?.checkOp(
         AppOpsManager.OPSTR_READ_PHONE_STATE,
         Binder.getCallingUid(),
         context.getPackageName()
      ) != AppOpsManager.MODE_IGNORED
      if (!phone){
         return false
      }
      var read = ops?.checkOp(
         AppOpsManager.OPSTR_READ_EXTERNAL_STORAGE,
         Binder.getCallingUid(),
         context.getPackageName()
      ) != AppOpsManager.MODE_IGNORED
      if (!read){
         return false
      }
      var write = ops?.checkOp(
         AppOpsManager.OPSTR_WRITE_EXTERNAL_STORAGE,
         Binder.getCallingUid(),
         context.getPackageName()
      ) != AppOpsManager.MODE_IGNORED
      if (!write){
         return false
      }
      return true
   }

   ///  跳转到miui的权限管理页面
   fun goXiaoMiMainager(context: Context) {
      var romName = UserPermissionUtils.getMiuiVersion()
      var appInfo = context?.getApplicationInfo();
      var intent: Intent? = null
      // A version of "V5" opens the standard app details screen, and "V6", "V7" and "V8" open the
      // vendor permission editors with the package name as an extra. Any other value, null
      // included, goes to goIntentSetting and leaves intent null, so nothing else is started.
      if ("V5" == romName) {
         var packageURI = Uri.parse("package:" + appInfo?.packageName)
         intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageURI);
      } else if ("V6" == romName || "V7" == romName) {
         intent = Intent("miui.intent.action.APP_PERM_EDITOR");
         intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
         intent.putExtra("extra_pkgname", context?.getPackageName());
      } else if ("V8" == romName) {
         intent = Intent("miui.intent.action.APP_PERM_EDITOR");
         intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
         intent.putExtra("extra_pkgname", context?.getPackageName());
      } else {
         UserPermissionUtils.goIntentSetting(context);
      }
      if (null != intent) {
         context?.startActivity(intent);
      }
   }

   ///  通用方法进入手机设置页面
   fun goIntentSetting(context: Context) {
      val localIntent = Intent()
      localIntent.action="android.settings.APPLICATION_DETAILS_SETTINGS"
      // This builds the "package:<name>" URI for this app, so the settings screen opens on its own
      // details page.
      val uri = Uri.fromParts("package", context.packageName, null)
      localIntent.data = uri
      try {
         //跳转到app详情页面
         context.startActivity(localIntent)
      } catch (localActivityNotFoundException: Exception) {
         localActivityNotFoundException.printStackTrace();
      }
   }

   fun checkPushSwitchStatus(context: Context):Boolean{
      // This reflects only the app-wide notification switch, not the state of individual channels.
      val isNotificationEnabled= NotificationManagerCompat.from(context).areNotificationsEnabled()
      return isNotificationEnabled;
   }
   /**
    * 打开通知权限的选择弹框提示
    * 如果用户选择不再提示，则只在当前app版本再次更新后第一次打开时再次弹框提示
    * @param context
    * @param ignoreRemindOpen 是否忽略掉不再提示的选择
    */
   fun openPushSwitch(context: Context,ignoreRemindOpen:Boolean) {
      // The flag defaults to true, so a first call with nothing stored can show the dialog.
      val shouldRemindOpen = AppGlobal.get(GlobalKeys.SHOULD_REMIND_OPEN_NOTIFICATION, true)
      val appCurrentVersionName= AppGlobal.get<String>(GlobalKeys.APP_VERSION_NAME)
      // The old version defaults to the current one, so a missing record counts as no update.
      val appOldVersionName= AppGlobal.get(GlobalKeys.APP_OLD_VERSION_NAME,appCurrentVersionName)
      // Example: with stored "1.0" and current "1.1", it saves "1.1", resets the flag and always
      // shows the dialog. With equal versions and the flag false, it returns unless
      // ignoreRemindOpen is true.
      if ((appCurrentVersionName!=appOldVersionName)){//app更新后再次弹框
         //更新最新版本号
         AppGlobal.put(GlobalKeys.APP_OLD_VERSION_NAME,appCurrentVersionName)
         // 开启提示标识
         AppGlobal.put(GlobalKeys.SHOULD_REMIND_OPEN_NOTIFICATION, true)
      } else if (!shouldRemindOpen&&!ignoreRemindOpen){//用户选择不开启且不忽略该选择时不弹框
         return
      }
      // Notification status is not checked here, so the dialog shows whenever the rules above
      // allow it. "不开启" stores false and silences the dialog until the version changes or
      // ignoreRemindOpen is passed. The context must be able to host a dialog, such as an
      // Activity.
      AlertDialog.Builder(context)
         .setMessage("通知权限已关闭，是否去设置中心打开？")
         .setPositiveButton("去打开") { _, _ ->
            PushManager.requestPermission(context)
         }
         .setNegativeButton("下次提醒我") { _, _ ->
            AppGlobal.put(GlobalKeys.SHOULD_REMIND_OPEN_NOTIFICATION, true)
         }
         .setNeutralButton("不开启") { _, _ ->
            AppGlobal.put(GlobalKeys.SHOULD_REMIND_OPEN_NOTIFICATION, false)
         }
         .create().show()
   }
}
