/*
 * Turns the widget data-source request callback into a single list consumer. A response handled by
 * onRspCode2000 passes rsp.data.list on. A network failure logs the message and passes an empty
 * list, so the caller still gets a result and can show an empty choice.
 */
package com.talterex.axe.desktopWidget

import com.blankj.utilcode.util.LogUtils
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXWidgetIDataConfigItem
import com.talterex.axe.bean.WidgetSourceResponse
import com.talterex.axe.data.network.AXRetrofitCallback

import retrofit2.Call

class AXWidgetThemeDetailsActivityGetWidgetSourceOptCallback(
    private val onResult: (List<AXWidgetIDataConfigItem>) -> Unit
) : AXRetrofitCallback<AXResponse<WidgetSourceResponse>>(){
    override fun onRspCode2000(rsp: AXResponse<WidgetSourceResponse>) {
        onResult(rsp.data.list)
    }

    override fun onFailure(
        call: Call<AXResponse<WidgetSourceResponse>>,
        t: Throwable
    ) {
        LogUtils.e("获取小组件数据源失败：${t.message}")
        onResult(emptyList())
    }
}
