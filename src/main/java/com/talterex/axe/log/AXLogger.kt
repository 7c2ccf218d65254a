/*
 * Sends user actions (clicks, copies) and ad events to the logging service as JSON strings. Each
 * public method builds its own event fields. buildBody then wraps those fields with the shared log
 * context, the user and device ids, and a topic, index and type. The call is enqueued with
 * ignoreResult, so nothing is retried or reported back to the caller.
 */
package com.talterex.axe.log

import com.renroria.lib_ad.log.AdBaseInfo
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_ad.log.IAdLogger
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXUser
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 用户行为上报（点击、复制）与广告库事件上报（AdManager 的 logger），发往日志服务，不关心结果
 */
object AXLogger : IAdLogger {

    /**
     * 上报一次点击
     * @param itemContext 点击位置的描述，如 "type:share:分享到微信"，或列表条目下发的 itemContext
     */
    fun reportClick(itemContext: String?) {
        // A null itemContext is sent as an empty string, so the item_context key is present in
        // every click event.
        val body = buildBody("blade.app.click.report", "click_event", "click_type", JSONObject().apply {
            put("item_context", itemContext ?: "")
        })
        MainApplication.getInstance().loggingApiService.reportClick(body).enqueue(ignoreResult)
    }

    /**
     * 上报一次句子复制
     * @param postUuid 被复制句子的 uuid
     */
    fun reportCopy(postUuid: String) {
        val body = buildBody("blade.app.copy.post.report", "copy_post_event", "copy_post_type", JSONObject().apply {
            put("post_uuid", postUuid)
        })
        MainApplication.getInstance().loggingApiService.reportCopy(body).enqueue(ignoreResult)
    }

    /**
     * 广告平台（穿山甲、GroMore）的请求、展示、点击、跳过、关闭等事件
     */
    override fun onLog(type: AdLogType, adBaseInfo: AdBaseInfo, extra: HashMap<String, Any?>?) {
        // The ad event type's name becomes the envelope's type, which is what tells the kinds of
        // ad event apart.
        val body = buildBody("blade.app.ads.report", "ads_event", type.tName, JSONObject().apply {
            put("app_id", adBaseInfo.appId)
            put("platform", adBaseInfo.platformType.pName)
            put("ad_type", adBaseInfo.adType.tName)
            put("code_id", adBaseInfo.codeId)
            put("scene", adBaseInfo.scene)
            put("ad_screen", adBaseInfo.adScreen)
            // Extra entries are put after the fixed fields, so an extra key such as "scene"
            // replaces the fixed value of the same name.
            extra?.forEach { (key, value) -> put(key, value) }
        })
        MainApplication.getInstance().loggingApiService.reportAd(body).enqueue(ignoreResult)
    }

    /**
     * 公共日志上下文加上当前用户和设备标识，与其他上报（搜索、自建广告）格式一致
     */
    private fun buildBody(topic: String, index: String, type: String, event: JSONObject): String {
        // With no stored context a fresh object is used, so the context then holds only n2uuid and
        // n2umid; a logged-out user gives an empty n2uuid.
        val context = AppGlobal.get<JSONObject>(GlobalKeys.LOG_CONTEXT_JSON_OBJ) ?: JSONObject()
        val user = AppGlobal.get<AXUser>(GlobalKeys.USER)
        context.put("n2uuid", user?.uuid ?: "")
        context.put("n2umid", AppGlobal.get<String>(GlobalKeys.DEVICE_UMID) ?: "")
        return JSONObject().apply {
            put("context", context)
            put("topic", topic)
            put("index", index)
            put("type", type)
            put("event", event)
        }.toString()
    }

    /**
     * One shared callback for all three reports; responses and failures are both dropped.
     */
    private val ignoreResult = object : Callback<Void> {
        override fun onResponse(call: Call<Void>, response: Response<Void>) {
        }

        override fun onFailure(call: Call<Void>, t: Throwable) {
        }
    }
}
