package com.talterex.axe

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_push.handle.BasePushReceiver
import com.renroria.lib_push.model.PushCommandMessage
import com.renroria.lib_push.model.PushMessage
import com.mob.tools.utils.DeviceHelper
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.main.MainActivity

import java.io.Serializable

class PushReceiver: BasePushReceiver() {
    companion object {
        val ACTION_BROADCAST = "com.yolo.pushlibrary.ACTION_PUSH"
        val PUSH_LOG = "push_log"
    }
    /*
    * 点击通知消息
    * */
    override fun onReceiveNotificationClick(context: Context, info: PushMessage) {
        MobclickAgent.onEvent(context, "do_clickNotification")
        val extras = info.extra
        Log.e("NotificationClick", info.toString())
        // lib_push hands the payload over as key-value pairs; without "t" or "c" no scheme is
        // opened, but the broadcast below still goes out.
        val t = extras?.get("t")//控制属性
        val c = extras?.get("c")//内容
        // Only t == "scheme" opens c as a URI. Any other value just broadcasts.
        when(t){
            "scheme"->{
                if (c != null) startSchemeIntent(c)
            }
        }

        sendBroadCast(context,info)
    }

    override fun onInitResult(context: Context, info: PushCommandMessage) {
        sendBroadCast(context,info)
        Log.d(" onInitResult",info.toString())

        // The registration id (token) arrives in data; a failed registration leaves it empty.
        AppGlobal.put(GlobalKeys.DEVICE_PUSH_ID, info.data)

        val register_name =info.pushTarget.brand
        AppGlobal.put(GlobalKeys.DEVICE_PUSH_TARGET, register_name)

        // Reports the new push id and channel to the server (pushCheckIn).
        AXUserManager.checkIn()
    }

    fun sendBroadCast(context: Context, info: Serializable){
        val intent = Intent()
        intent.action = ACTION_BROADCAST
        // Listeners read this back with getSerializableExtra(PUSH_LOG).
        intent.putExtra(PUSH_LOG,info)
        // Restricting the broadcast to this app's package keeps push payloads away from other
        // apps' receivers.
        intent.`package` = context.packageName
        context.sendBroadcast(intent)
    }

    private fun startSchemeIntent(content:String){
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(content)
        intent.setClass(MainApplication.instance,
                MainActivity::class.java)
        // Required because the activity is started from the application context, not from an
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        DeviceHelper.getApplication().startActivity(intent)
    }
}
