package com.talterex.axe.log

import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXUser
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 用户行为上报（点击、复制），发往日志服务，不关心结果
 */
object AXLogger {

    /**
     * 上报一次点击
     * @param itemContext 点击位置的描述，如 "type:share:分享到微信"，或列表条目下发的 itemContext
     */
    fun reportClick(itemContext: String?) {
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
     * 公共日志上下文加上当前用户和设备标识，与其他上报（搜索、自建广告）格式一致
     */
    private fun buildBody(topic: String, index: String, type: String, event: JSONObject): String {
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

    private val ignoreResult = object : Callback<Void> {
        override fun onResponse(call: Call<Void>, response: Response<Void>) {
        }

        override fun onFailure(call: Call<Void>, t: Throwable) {
        }
    }
}
