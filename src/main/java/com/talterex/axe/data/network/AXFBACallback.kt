/*
 * Unwraps the AXFBAResponse envelope for Retrofit callbacks. Both rejected responses and transport
 * errors end in onFail, whose default shows a short toast, so overriding onFail replaces that
 * toast.
 */
package com.talterex.axe.data.network

import com.renroria.lib_base.utils.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 批量操作接口的回调：code 为 2000 时回调 onSuccess，其他情况提示服务端信息或网络错误
 */
abstract class AXFBACallback<T> : Callback<AXFBAResponse<T?>?> {

    abstract fun onSuccess(call: Call<AXFBAResponse<T?>?>, data: T)

    open fun onFail(call: Call<AXFBAResponse<T?>?>, message: String?) {
        ToastUtils.showShort(message)
    }

    override fun onResponse(call: Call<AXFBAResponse<T?>?>, response: Response<AXFBAResponse<T?>?>) {
        val body = response.body()
        if (body != null && body.code == 2000) {
            @Suppress("UNCHECKED_CAST")
            onSuccess(call, body.data as T)
        } else {
            // body is null for a non-2xx status and message may itself be null; in either case the
            // HTTP reason phrase is shown instead.
            onFail(call, body?.message ?: response.message())
        }
    }

    override fun onFailure(call: Call<AXFBAResponse<T?>?>, t: Throwable) {
        onFail(call, t.message)
    }
}
