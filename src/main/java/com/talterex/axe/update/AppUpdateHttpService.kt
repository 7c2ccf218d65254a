/*
 * Connects OkHttpUtils to the update library's HttpManager interface, which that library calls to
 * check versions and download APKs. asyncGet and asyncPost send the params map and pass the
 * response body string, unparsed, to the library's Callback. download saves the file under path
 * and fileName, and reports start, progress, errors and the finished File to the FileCallback.
 */
package com.talterex.axe.update

import com.vector.update_app.HttpManager
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import com.zhy.http.okhttp.callback.StringCallback

import java.io.File

import okhttp3.Request

class AppUpdateHttpService : HttpManager {
    override fun asyncGet(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        // For GET, the params map is sent as URL query parameters.
        OkHttpUtils.get()
                .url(url)
                .params(params)
                .build()
                .execute(object : StringCallback() {
                    override fun onError(call: okhttp3.Call?, e: Exception?, id: Int) {
                    }

                    override fun onResponse(response: String, id: Int) {
                        // The raw body goes back unchanged, and the update callback's parseJson
                        // turns it into a bean.
                        callBack.onResponse(response)
                    }
                })
    }

    override fun asyncPost(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        // For POST, the same params map is sent as form fields.
        OkHttpUtils.post()
                .url(url)
                .params(params)
                .build()
                .execute(object : StringCallback() {
                    override fun onError(call: okhttp3.Call?, e: Exception?, id: Int) {
                    }

                    override fun onResponse(response: String, id: Int) {
                        callBack.onResponse(response)
                    }
                })
    }

    override fun download(url: String, path: String, fileName: String, callback: HttpManager.FileCallback) {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(object : FileCallBack(path, fileName) {

                    override fun inProgress(progress: Float, total: Long, id: Int) {
                        callback.onProgress(progress, total)
                    }

                    override fun onError(call: okhttp3.Call?, e: Exception?, id: Int) {
                        // Uses the exception message if there is one; otherwise toString is used,
                        // and a null exception then gives the text null.
                        callback.onError(e?.message ?: e.toString())
                    }

                    override fun onResponse(response: File, id: Int) {
                        callback.onResponse(response)
                    }

                    override fun onBefore(request: Request?, id: Int) {
                        // Calling super first keeps OkHttpUtils' own pre-request step before the
                        // library is told the download is starting.
                        super.onBefore(request, id)
                        callback.onBefore()
                    }

                })

    }


}
