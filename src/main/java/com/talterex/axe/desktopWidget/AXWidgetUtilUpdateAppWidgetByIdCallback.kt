/*
 * Handles the response to one widget's metadata request and turns each outcome into a redraw of
 * that widget, or into no change. Code 2000 stores the returned data in
 * AXWidgetUtil.widgetDataCache under the widget id and then redraws with it. Codes 41013 and 4012
 * redraw with a locally built message and do not touch the cache. A network failure only logs, so
 * the current display stays as it is. Every redraw passes the constructor's pattern, size and
 * manual-update flag through unchanged.
 */
package com.talterex.axe.desktopWidget

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback

import kotlin.jvm.internal.Ref

import retrofit2.Call

/**
 * widgetSetting is an ObjectRef whose element is read only when a response arrives, so a redraw
 * uses whatever setting it holds at that moment.
 */
class AXWidgetUtilUpdateAppWidgetByIdCallback internal constructor(
    private val appWidgetId: Int,
    private val context: Context,
    private val widgetSetting: Ref.ObjectRef<AXWidgetSetting>,
    private val defaultPattern: String,
    private val defaultSize: String,
    private val isManualUpdate: Boolean
) : AXRetrofitCallback<AXResponse<WidgetMetaResponseData>>() {

    /**
     * The cache is written before the redraw, so it holds this data even if updateAppWidget
     * throws.
     */
    override fun onRspCode2000(rsp: AXResponse<WidgetMetaResponseData>) {
        val widgetData = rsp.data
            LogUtils.d("WidgetDebug", "updateAppWidgetById: 网络请求成功，刷新UI，widgetId=${appWidgetId}")
            // 数据存入内存缓存
            AXWidgetUtil.widgetDataCache[appWidgetId] = widgetData
            // 刷新显示
            AXWidgetUtil.updateAppWidget(
                context,
                appWidgetId,
                widgetSetting.element,
                widgetData,
                defaultPattern,
                defaultSize,
                isManualUpdate
            )

    }

    override fun onRspCode41013(rsp: AXResponse<WidgetMetaResponseData>) {
        // 网络正常，业务问题（VIP过期）→ 显示提示
            LogUtils.w("WidgetDebug", "updateAppWidgetById: VIP过期，显示提示，widgetId=${appWidgetId}")
            // This placeholder reuses defaultPattern and carries only the message text, in the
            // second field; the other strings are empty and the last four fields are null.
            val errorData = WidgetMetaResponseData(
                defaultPattern,
                WidgetItemData(
                    "",
                    "暂时无法展示内容，请确认你的 VIP 是否到期",
                    "",
                    "",
                    "",
                    "",
                    null,
                    null,
                    null,
                    null
                )
            )
            // This path leaves widgetDataCache unchanged, so any earlier successful data cached
            // for this id remains.
            AXWidgetUtil.updateAppWidget(
                context,
                appWidgetId,
                widgetSetting.element,
                errorData,
                defaultPattern,
                defaultSize,
                isManualUpdate
            )

    }

    /**
     * The handling matches the 41013 case, and only the message differs.
     */
    override fun onRspCode4012(rsp: AXResponse<WidgetMetaResponseData>) {
        // 网络正常，业务问题（未登录）→ 显示提示
            LogUtils.w("WidgetDebug", "updateAppWidgetById: 未登录，显示提示，widgetId=${appWidgetId}")
            val errorData = WidgetMetaResponseData(
                defaultPattern,
                WidgetItemData(
                    "",
                    "暂时无法展示内容，请前往登录",
                    "",
                    "",
                    "",
                    "",
                    null,
                    null,
                    null,
                    null
                )
            )
            AXWidgetUtil.updateAppWidget(
                context,
                appWidgetId,
                widgetSetting.element,
                errorData,
                defaultPattern,
                defaultSize,
                isManualUpdate
            )

    }

    /**
     * If t is null, t?.message yields null and the log prints "null".
     */
    override fun onFail(call: Call<AXResponse<WidgetMetaResponseData>>, t: Throwable?) {
        // 网络彻底失败 → 静默，维持当前显示
            LogUtils.e("WidgetDebug", "网络请求失败，维持当前显示: ${t?.message}")

    }
}
