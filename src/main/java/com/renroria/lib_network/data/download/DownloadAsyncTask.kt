/*
 * Writes a streamed HTTP response body to a file on a background thread and reports the outcome
 * through a FileCallback on the UI thread. The task must be executed with the body, the output
 * directory and the file name, in that order. Both progress and errors travel through
 * publishProgress: a String means an error, and two Longs mean bytes written and the total. The
 * result is the file, or null on failure, and it goes to onResponse, or to onCancel if the task
 * was cancelled.
 */
package com.renroria.lib_network.data.download

import android.os.AsyncTask
import com.renroria.lib_network.data.callback.FileCallback
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * 后台进行 IO 操作，防止线程阻塞
 * doInBackground(Params params)后台执行，比较耗时的操作都可以放在这里。
 * 注意这里不能直接操作UI。可通过publishProgress方法回传数据，在onProgressUpdate方法中处理。
 * 此方法执行完运算结果将传给onPostExecute()方法。
 */
class DownloadAsyncTask(var callback: FileCallback) :
    AsyncTask<Any?, Any?, File?>() {
    override fun onPreExecute() {
        callback.onBefore()
    }

    override fun doInBackground(vararg params: Any?): File? {
        val body = params[0] as? ResponseBody
        val outFileDir = params[1] as? String
        val fileName = params[2] as? String
        // A missing or mistyped parameter posts an error message and returns null, which still
        // reaches onResponse.
        if (body == null || outFileDir == null || fileName == null) {
            publishProgress("下载失败")
            return null
        }
        val buf = ByteArray(2048)
        var len: Int
        var fos: FileOutputStream? = null
        var bis: InputStream? = null
        var file: File? = null
        try {
            bis = body.byteStream()
            var current: Long = 0
            val total: Long = body.contentLength()
            val dir = File(outFileDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            file = File(dir, fileName)
            fos = FileOutputStream(file)
            // Cancellation is checked after each read. A cancelled loop keeps the partly written
            // file, which is returned and handed to onCancelled.
            while (bis.read(buf).also { len = it } != -1 && !isCancelled) {
                current += len.toLong()
                fos.write(buf, 0, len)
                // Each chunk of up to 2048 bytes posts current and total as Longs, which matches
                // the numeric branch of onProgressUpdate.
                publishProgress(current, total)
            }
            fos.flush()
        } catch (e: IOException) {
            // No file is returned after an IOException, since it may be incomplete.
            publishProgress(e.message)
            file = null
        } finally {
            try {
                body.close()
                bis?.close()
            } catch (e: IOException) {
                publishProgress(e.message)
            }
            try {
                fos?.close()
            } catch (e: IOException) {
                publishProgress(e.message)
                // If the output cannot be closed, the file is not returned.
                file = null
            }
        }
        return file
    }

    /**
     * 主要是更新UI
     * 当后台任务完成后，此方法会被UI线程调用，
     * 后台的计算结果将通过该方法传递到UI线程，并且在界面上展示给用户.
     */
    override fun onPostExecute(file: File?) {
        // On failure this receives null, after onError has already been called through progress
        // updates.
        callback.onResponse(file)
    }

    /**
     * 主要是更新UI
     * 在publishProgress()被调用以后UI线程会执行这个方法。
     */
    override fun onProgressUpdate(vararg values: Any?) {
        val progress: Any? = values[0]
        if (progress is String) {
            callback.onError(progress)
        } else {
            val current: Any? = values[0]
            val total: Any? = values.getOrNull(1)
            if (current is Long && total is Long) {
                // Example: 1024 of 4096 bytes gives a progress of 0.25.
                callback.onProgress((current * 1.0f) / total, current, total)
            } else {
                // Any other shape of values is reported as an error with no message.
                callback.onError(null)
            }
        }
    }

    /**
     * onCancelled()是在调用cancel(boolean)方法取消任务时被调用
     * 在 cancel()执行以后，onCancelled()方法将会被调用而不是 onPostExecute()
     */
    override fun onCancelled(file: File?) {
        // This receives the result of doInBackground, which may be a partly written file.
        callback.onCancel(file)
    }

}
