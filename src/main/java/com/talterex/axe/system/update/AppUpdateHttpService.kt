/*
 * Adapts the update library's HttpManager to OkHttpUtils. GET and POST send the params map with
 * the request and hand the string body to HttpManager.Callback. The download method saves the file
 * under path with fileName and forwards start, progress, error and completion to the FileCallback.
 */
package com.talterex.axe.system.update

import com.vector.update_app.HttpManager
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.builder.GetBuilder
import com.zhy.http.okhttp.builder.PostFormBuilder
import com.zhy.http.okhttp.callback.FileCallBack
import com.zhy.http.okhttp.callback.StringCallback

import java.io.File

import okhttp3.Call
import okhttp3.Request

/**
 * App 自动更新网络管理工具
 */
class AppUpdateHttpService : HttpManager {

    override fun asyncGet(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        (OkHttpUtils.get().url(url) as GetBuilder).params(params).build().execute(object : StringCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
            }

            override fun onResponse(response: String, id: Int) {
                callBack.onResponse(response)
            }
        })
    }

    override fun asyncPost(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        (OkHttpUtils.post().url(url) as PostFormBuilder).params(params).build().execute(object : StringCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
            }

            override fun onResponse(response: String, id: Int) {
                callBack.onResponse(response)
            }
        })
    }

    override fun download(url: String, path: String, fileName: String, callback: HttpManager.FileCallback) {
        OkHttpUtils.get().url(url).build().execute(object : FileCallBack(path, fileName) {

            // Progress and total are passed through unchanged.
            override fun inProgress(progress: Float, total: Long, id: Int) {
                callback.onProgress(progress, total)

            }

            override fun onError(call: Call, e: Exception, id: Int) {
                // When the exception has no message, its toString() is sent, so the error text is
                // never null.
                callback.onError(e.message ?: e.toString())
            }

            override fun onResponse(response: File, id: Int) {
                callback.onResponse(response)
            }

            override fun onBefore(request: Request, id: Int) {
                // The superclass hook runs first, then the update callback learns the download is
                // starting.
                super.onBefore(request, id)
                callback.onBefore()
            }
        })
    }
}
