/*
 * Sends like and collect requests for a post and acts on the server's follow-up instruction. Each
 * method enqueues the API call and wraps the caller's callback: onExecuted and the success
 * response are forwarded first, then the response's type field picks an extra step. "toast" shows
 * the message text briefly, "earnPoint" opens a points dialog, and any other type does nothing
 * more.
 */
package com.talterex.axe.sentence

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_res.R
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.AXCommonAdDialog
import com.talterex.axe.ads.AXCommonAdDialogBottomModel
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXPointTaskType
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

/**
 * 文章收集辅助类
 * */
object AXPostGatherHelper {

    /**
     * value goes to the API unchanged; context is used only if the response asks for the points
     * dialog.
     */
    fun likePost(context: Context?, postUuid: String, value: Int, callback: AXRetrofitCallback<AXResponse<AXPostGatherResult>>) {
        MainApplication.getInstance().apiService.likePost(postUuid, value).enqueue(object :
            AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
            override fun onExecuted(call: Call<AXResponse<AXPostGatherResult>>) {
                callback.onExecuted(call)
            }

            override fun onRspCode2000(rsp: AXResponse<AXPostGatherResult>) {
                // The caller gets the response before any toast or dialog appears.
                callback.onRspCode2000(rsp)
                val type = rsp.data.type
                val data = rsp.data.data
                if (type == "toast") {
                    ToastUtils.showShort(data)
                } else if (type == "earnPoint") {
                    showEarnPointDialog(context, data)
                }
            }
        })
    }

    /**
     * Same flow as likePost, with the target collection's uuid also passed to the API.
     */
    fun collectPost(context: Context?, postUuid: String, targetCollectionUuid: String, value: Int, callback: AXRetrofitCallback<AXResponse<AXPostGatherResult>>) {
        MainApplication.getInstance().apiService.collectPost(postUuid, targetCollectionUuid, value).enqueue(object :
            AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
            override fun onExecuted(call: Call<AXResponse<AXPostGatherResult>>) {
                callback.onExecuted(call)
            }

            override fun onRspCode2000(rsp: AXResponse<AXPostGatherResult>) {
                callback.onRspCode2000(rsp)
                val type = rsp.data.type
                val data = rsp.data.data
                if (type == "toast") {
                    ToastUtils.showShort(data)
                } else if (type == "earnPoint") {
                    showEarnPointDialog(context, data)
                }
            }
        })
    }

    private fun showEarnPointDialog(context: Context?, data: String?) {
        val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // Falls back to 50 when no app config is stored; a stored amount of 100 labels the first
        // button 立得100积分.
        val jiangli = appConfig?.watchVideoPointAmount ?: 50
        // With a null context the dialog is silently skipped.
        if (context != null) {
            // A null message becomes an empty string; the first bottom button starts the
            // rewarded-video task and the second opens the point task screen.
            AXCommonAdDialog(
                context,
                R.drawable.icon_play_video_in_dialog_new,
                data ?: "",
                null,
                false,
                null,
                arrayListOf(
                    AXCommonAdDialogBottomModel(R.drawable.icon_play_video_2_new, "立得${jiangli}积分") {
                        AXPointTaskType.WatchRewardVideoAd.doTask(context)
                    },
                    AXCommonAdDialogBottomModel(R.drawable.icon_task_on_button_new, "做任务赚积分") {
                        ARouter.getInstance().build("/axe/pointTask").navigation()
                    })
            ).show()
        }
    }

}
