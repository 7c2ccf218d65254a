/*
 * Runs as a WorkManager job that fetches the open-screen ad descriptor, downloads its asset into
 * filesDir/splash when the MD5 differs from the stored one, and records the result through
 * SplashDataManager. suspendCancellableCoroutine turns the network and download callback APIs into
 * suspend calls, so doWork reads in order: fetch, compare, download, store. Every throwable is
 * caught and printed, and every path returns success, so WorkManager never retries a failed run.
 */
package com.talterex.axe.ads.splashAd

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.blankj.utilcode.util.FileUtils
import com.renroria.lib_network.data.callback.FileCallback
import com.renroria.lib_network.data.download.DownloadService
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import java.io.File
import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class SplashWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        try {
            val bean = getListForNet()
            // An empty URL ends the run without touching the stored splash data.
            if (bean.dataUrl.isEmpty()) return Result.success()
            val splashDataOld = SplashDataManager.getSplashData()
            val file = File(applicationContext.filesDir.absolutePath + "/splash/")
            // mkdir creates only the splash folder itself, relying on filesDir already existing.
            if (!file.exists()) file.mkdir()
            val filePath = if (splashDataOld == null) {
                // The local name is the MD5 plus the URL's extension: MD5 "abc" and URL
                // ".../a.mp4" give "abc.mp4", while a URL with no dot gives "abc." because the
                // default is "".
                val descBit =
                    DownFile(
                        bean.dataUrl,
                        "${bean.dataMd5}.${
                            bean.dataUrl.substringAfterLast(
                                '.',
                                ""
                            )
                        }", file.absolutePath, bean.dataMd5
                    )
                downLoadFile(descBit)
            } else {
                // A matching MD5 means the asset is unchanged, so the new bean takes the old path
                // and only the metadata is refreshed, with no download.
                if (bean.dataMd5 == splashDataOld.dataMd5) {
                    bean.path = splashDataOld.path
                    SplashDataManager.updateSplashData(bean)
                    return Result.success()
                }
                splashDataOld.delete()
                val descBit =
                    DownFile(
                        bean.dataUrl,
                        "${bean.dataMd5}.${
                            bean.dataUrl.substringAfterLast(
                                '.',
                                ""
                            )
                        }", file.absolutePath, bean.dataMd5
                    )
                downLoadFile(descBit)
            }
            // This is reached only after downLoadFile returned a file that passed the MD5 check.
            bean.path = filePath.absolutePath
            SplashDataManager.updateSplashData(bean)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return Result.success()
    }

    /**
     * Only the onRspCode2000 callback resumes the continuation, and the isActive check keeps a
     * cancelled coroutine from being resumed.
     */
    private suspend fun getListForNet(): SplashDataBean = suspendCancellableCoroutine {
        MainApplication.getInstance().getApiService()
            .getAd(AdN2Type.OPEN_SCREEN_AD.tName, "n2ad_open_screen")
            .enqueue(object : AXRetrofitCallback<AXResponse<SplashDataBean>>() {
                override fun onRspCode2000(rsp: AXResponse<SplashDataBean>) {
                    val body = rsp.data
                    if (it.isActive) {
                        it.resume(body) {}
                    }
                }
            })
    }

    /**
     * Download errors and a null file resume with IOException, which doWork's catch absorbs.
     */
    private suspend fun downLoadFile(data: DownFile) = suspendCancellableCoroutine<File> {
        DownloadService.instance.download(
            data.fileUrl, data.localPath, data.fileName, object : FileCallback() {
                override fun onError(message: String?) {
                    if (it.isActive) it.resumeWithException(IOException(message))
                }

                override fun onResponse(file: File?) {
                    if (file == null) {
                        if (it.isActive) it.resumeWithException(IOException("empty download"))
                        return
                    }
                    val md5 = FileUtils.getFileMD5ToString(file)
                    // A file whose MD5 differs, compared ignoring case, fails the
                    // coroutine, so only verified files reach the caller.
                    if (!md5.equals(data.md5, true)) {
                        if (it.isActive) it.resumeWithException(IOException("checksum mismatch"))
                        return
                    }
                    if (it.isActive) {
                        it.resume(file) {}
                    }
                }

                // Progress is not reported, so WorkManager sees no progress updates.
                override fun onProgress(progress: Float, current: Long, total: Long) {
                    //ignore
                }
            }
        )
    }
}
