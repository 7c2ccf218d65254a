/*
 * Starts an asynchronous Retrofit download. On a successful HTTP response, it hands the streamed
 * body to a DownloadAsyncTask that saves it as fileName inside path. Network failures and
 * non-success statuses go straight to the callback's onError. The returned Call lets the caller
 * cancel the request.
 */
package com.renroria.lib_network.data.download

import android.os.AsyncTask
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_network.data.callback.FileCallback
import com.talterex.axe.data.APIBuilder
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

class DownloadService {

    private val downloadAPI: DownloadAPI =
        APIBuilder.Builder().baseUrl("https://api.download-service.example/mobi/").build(
            DownloadAPI::class.java
        )

    fun download(
        url: String,
        path: String,
        fileName: String,
        callback: FileCallback
    ): Call<ResponseBody> {
        val call = downloadAPI.downloadFileWithDynamicUrlAsync(url)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                callback.onError(t.message ?: "网络请求失败")
            }

            override fun onResponse(
                call: retrofit2.Call<ResponseBody>,
                response: retrofit2.Response<ResponseBody>
            ) {
                LogUtils.e(response.isSuccessful)
                if (response.isSuccessful) {
                    val asyncTask = DownloadAsyncTask(callback)
                    // The task runs on the shared thread pool, so several downloads can write at
                    // once. A null body from response.body() is reported by the task as a failure.
                    asyncTask.executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR,
                        response.body(),
                        path,
                        fileName
                    )
                } else {
                    callback.onError(response.message())
                }

            }
        })
        return call
    }

    companion object {
        /**
         * One shared instance is created on first access, under a lock.
         */
        val instance: DownloadService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DownloadService()
        }

    }
}
