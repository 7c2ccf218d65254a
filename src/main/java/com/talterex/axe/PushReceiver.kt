package com.talterex.axe

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.seltezo.pushlibrary.handle.BasePushReceiver
import com.seltezo.pushlibrary.model.ReceiverInfo
import com.mob.tools.utils.DeviceHelper
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.OSUtils

import de.greenrobot.event.EventBus

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

class PushReceiver: BasePushReceiver() {
    companion object {
        val ACTION_BROADCAST = "com.yolo.pushlibrary.ACTION_PUSH"
        val PUSH_LOG = "push_log"
    }
    /*
    * 通知消息抵达
    * */
    override fun onReceiveNotification(context: Context, info: ReceiverInfo) {
        sendBroadCast(context,info)
    }
    /*
    * 点击通知消息
    * */
    override fun onReceiveNotificationClick(context: Context, info: ReceiverInfo) {
        MobclickAgent.onEvent(context, "do_clickNotification")
        val extras = info.extra
        Log.e("NotificationClick", info.toString())
        try {
            // getString throws JSONException when "t" or "c" is absent; the catch then skips the
            // scheme launch, but the broadcast below still goes out.
            val jsonObject = JSONObject(extras)
            val t = jsonObject.getString("t")//控制属性
            val c =  jsonObject.getString("c")//内容
            // Only t == "scheme" opens c as a URI. Any other value just broadcasts.
            when(t){
                "scheme"->{
                    startSchemeIntent(c)
                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        sendBroadCast(context,info)
    }
    /*
    * 消息抵达
    * */
    override fun onReceiveMessage(context: Context, info: ReceiverInfo) {
        sendBroadCast(context,info)
    }
    /*
    * 获取token
    * */
    override fun onTokenSet(context: Context, info: ReceiverInfo) {
        sendBroadCast(context,info)
        Log.e(" onTokenSet",info.content)
        val deviceInfo = OSUtils.getDeviceInfo()
        val token = info.content
        deviceInfo.device_id =  token
        APPConstants.deviceInfo = deviceInfo

        // Posted only after APPConstants.deviceInfo is replaced, so subscribers read the new
        // token.
        EventBus.getDefault().post(BaseMessageEvent(EventUtil.DEVICE_INFO_UPDATE_EVENT, ""))
    }

    override fun onInitResult(context: Context, info: ReceiverInfo) {
        sendBroadCast(context,info)
        Log.d(" onInitResult",info.toString())
        val deviceInfo = OSUtils.getDeviceInfo()

        // A null id is stored as an empty string, so deviceInfo.device_id is never null after
        // init.
        if (info.device_id == null) {
            deviceInfo.device_id = ""
        }else {
            val device_id = info.device_id
            deviceInfo.device_id =  device_id
        }


        val register_name =info.pushTarget.brand
        deviceInfo.push_target =  register_name
        APPConstants.deviceInfo = deviceInfo

        EventBus.getDefault().post(BaseMessageEvent(EventUtil.DEVICE_INFO_UPDATE_EVENT, ""))
    }

    override fun onLoginOut(context: Context, info: ReceiverInfo) {
        sendBroadCast(context,info)
    }

    override fun onSetAlias(context: Context, info: ReceiverInfo) {
        sendBroadCast(context,info)
    }

    fun sendBroadCast(context: Context, info: ReceiverInfo){
        val intent = Intent()
        intent.action = ACTION_BROADCAST
        // Listeners read this back with getSerializableExtra(PUSH_LOG).
        intent.putExtra(PUSH_LOG,info as Serializable)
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
