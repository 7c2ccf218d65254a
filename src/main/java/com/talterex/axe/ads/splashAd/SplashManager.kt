/*
 * Builds one JSON report for an event on a self-run ad and sends it asynchronously through the
 * logging API. The body holds the shared log context with the current user uuid and the device
 * umid added, fixed topic and index values, the event type name, and a nested event object that
 * describes the ad and where it was shown.
 */
package com.talterex.axe.ads.splashAd

import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXUser
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 自建广告（开屏、信息流、弹窗、轮播图等 n2ads）的事件上报
 */
object SplashManager {

    /**
     * 上报自建广告的展示、点击、关闭、跳过等事件
     * @param type 事件类型
     * @param iToType 广告所在位置的类型
     * @param adData 广告数据
     */
    fun onLog(type: AdLogType, iToType: AdN2Type, adData: SplashDataBean) {
        val bodyJson = JSONObject().apply {
            // The shared log context has no user fields of its own; they are added on each report.
            val context = AppGlobal.get<JSONObject>(GlobalKeys.LOG_CONTEXT_JSON_OBJ) ?: JSONObject()
            // Without a signed-in user or a stored umid, the field is sent as an empty string, so
            // both keys appear in every report.
            val user = AppGlobal.get<AXUser>(GlobalKeys.USER)
            context.put("n2uuid", user?.uuid ?: "")
            context.put("n2umid", AppGlobal.get<String>(GlobalKeys.DEVICE_UMID) ?: "")
            put("context", context)
            put("topic", "blade.app.n2ads.report")
            put("index", "n2ads_event")
            put("type", type.tName)
            put(
                "event",
                JSONObject().apply {
                    // Only the placement type comes from iToType; the other event fields are
                    // copied from adData under the same names.
                    put("ad_position_type", iToType.tName)
                    put("ad_id", adData.id)
                    put("ad_uuid", adData.uuid)
                    put("ad_type", adData.ad_type)
                    put("ad_cate", adData.ad_cate)
                    put("position", adData.position)
                    put("partner", adData.partner)
                    put("title", adData.title)
                },
            )
        }
        // Fire-and-forget: the response and any failure are ignored.
        MainApplication.instance.loggingApiService.reportN2Ad(bodyJson.toString())
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                }
            })
    }
}
