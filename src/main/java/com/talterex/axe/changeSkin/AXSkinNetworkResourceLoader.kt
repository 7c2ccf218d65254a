/*
 * Loads a skin from a zip on the network and reuses the unpacked copy when it can. loadResource
 * decides between the unpacked copy and a new download by comparing the skin's md5 with the record
 * saved under KEY_SP_DOWNLOADED_SKIN_PREFIX plus the skin name. downloadSkin checks the zip's md5
 * before handing it to loadZippedSource. The record is written only in setOnSuccess, so a skin
 * counts as downloaded only after it has been applied. restoreSkin asks the server for fresh skin
 * info and, if the skin changed, passes the work to a new loader that shares this loader's
 * callback.
 */
package com.talterex.axe.changeSkin

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_change_skin.resource.resourceLoader.ZipResourceLoader
import com.renroria.lib_change_skin.resource.resourceManager.BaseResourceManager
import com.renroria.lib_change_skin.util.SkinFileUtils
import com.renroria.lib_network.data.callback.FileCallback
import com.renroria.lib_network.data.download.DownloadService
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import java.io.File

/**
 * 皮肤资源加载器（从网络上加载）
 * 流程：1.获取当前皮肤名下已下载的皮肤信息，如果没有下载过就去下载该资源（恢复皮肤时除外），下载后加载该资源；
 *      2.如果下载过，就判断已下载的皮肤信息中的md5和该皮肤的md5是否一致，不一致就下载，一致直接加载资源
 *      3.下载后校验压缩包的md5，一致才加载压缩包，否则报皮肤文件不完整
 * 调用：
 *     1.restoreSkin(String json)：恢复皮肤；2.loadResource()：加载资源文件并解析成皮肤
 */
class AXSkinNetworkResourceLoader : ZipResourceLoader {

    companion object {
        /**
         * Joined with a skin name to form the mmkv key of that skin's last applied record.
         */
        const val KEY_SP_DOWNLOADED_SKIN_PREFIX = "downloaded_skin_"
    }

    /**
     * 皮肤信息
     */
    var skin: AXSkin? = null

    /**
     * 皮肤下载目录
     */
    var downloadSkinDir: String = ""

    /**
     * 解压后的皮肤资源路径
     */
    var downloadSkinPath: String = ""

    /**
     * 是否是恢复皮肤
     */
    var isRestoreSkin: Boolean = false

    /**
     * Leaves skin null, so this loader is meant for restoreSkin; calling loadResource on it
     * reports a config error.
     */
    constructor(context: Context) : super("", context)

    constructor(
        context: Context, skin: AXSkin
    ) : super("", context) {
        this.skin = skin
    }

    /**
     * Loads nothing itself. It loads again only when the server marks the skin offline (status -1)
     * or the md5 differs. The new loader has isRestoreSkin false, so it downloads when needed or,
     * for status -1, reports expiry through the shared callback.
     */
    override fun restoreSkin(skinInfo: String) {
        isRestoreSkin = true
        val skin = GsonUtils.fromJson(skinInfo, AXSkin::class.java)
        this.skin = skin
        //获取皮肤信息成功后执行加载资源
        skin?.name?.let {
            LogUtils.e("changeSkin: AXSkinNetworkResourceLoader-constructor")
            MainApplication.getInstance().apiService.getSkinInfo(it).enqueue(object :
                AXRetrofitCallback<AXResponse<AXSkin>>() {
                override fun onRspCode2000(rsp: AXResponse<AXSkin>) {
                    val freshSkin: AXSkin = rsp.data
                    //皮肤已下线或者md5改变就认为是刷新了，重新加载
                    if (freshSkin.status == -1 || freshSkin.md5 != this@AXSkinNetworkResourceLoader.skin?.md5) {
                        this@AXSkinNetworkResourceLoader.skin = freshSkin
                        val axSkinResourceLoader =
                            AXSkinNetworkResourceLoader(
                                mContext,
                                freshSkin
                            )
                        axSkinResourceLoader.callback = this@AXSkinNetworkResourceLoader.callback
                        axSkinResourceLoader.loadResource()
                    }
                }
            })
        }
    }

    /**
     * The choices are a null skin or status -1, which fail; a matching md5 (case-insensitive) with
     * the folder present, which loads the unpacked copy; a matching md5 with the folder missing,
     * or a differing md5, which downloads again; and no record, which downloads unless restoring.
     */
    override fun loadResource() {
        if (skin == null) {
            setOnFail("皮肤配置信息错误")
            return
        }
        //皮肤信息
        val skin = skin!!
        downloadSkinDir = SkinFileUtils.getDownloadSkinDir(mContext)
        //解压后的皮肤资源路径
        downloadSkinPath = File(downloadSkinDir, skin.name).absolutePath
        //检测皮肤是否过期，过期不加载
        if (skin.status == -1) {
            setOnFail(skin.visibleName + "已到期，请重新获取")
            return
        }
        //没过期就获取已下载的皮肤
        val downloadedSkin = getDownloadedSkin(skin.name)
        LogUtils.e("changeSkin: downloadedSkin $downloadedSkin")
        if (downloadedSkin != null) {
            if (skin.md5.equals(downloadedSkin.md5, ignoreCase = true)) {
                //如果相同就加载资源，但首先判断文件是否存在
                if (SkinFileUtils.isFileExists(downloadSkinPath)) {
                    loadUnzippedResource(downloadSkinPath)
                } else {
                    downloadSkin()
                }
            } else {
                LogUtils.e("正在为您更新${skin.visibleName}")
                downloadSkin()
            }
        } else {
            if (!isRestoreSkin) {
                downloadSkin()
            }
        }
    }

    private fun downloadSkin() {
        val skin = skin ?: return
        // Makes sure the file ends in ".zip", for example "autumn" becomes "autumn.zip" and
        // "autumn.zip" is kept as is.
        val tempSkinName =
            if (skin.name.endsWith(".zip")) skin.name else skin.name + ".zip"
        val tempSkinPath = File(downloadSkinDir, tempSkinName).absolutePath
        DownloadService.instance.download(skin.url,
            downloadSkinDir, tempSkinName,
            object : FileCallback() {
                override fun onError(message: String?) {
                    setOnFail(message)
                }

                override fun onProgress(progress: Float, current: Long, total: Long) {
                    LogUtils.e("changeSkin: onProgress $progress")
                    setOnProgress(progress)
                }

                override fun onResponse(file: File?) {
                    // A null file ends the flow without reporting success or failure.
                    if (file == null) return
                    val fileMD5 = FileUtils.getFileMD5ToString(file)
                    LogUtils.e("changeSkin: file $file fileSize ${file.length()}" +
                            "  MD5 $fileMD5")
                    // The md5 check is case-insensitive, the same as in loadResource, so both
                    // checks read the server's md5 the same way.
                    if (fileMD5.equals(skin.md5, true)) {
                        //压缩包校验成功，加载压缩包
                        loadZippedSource(tempSkinPath, downloadSkinDir, skin.name)
                    } else {
                        setOnFail("皮肤文件不完整")
                    }
                }

            })
    }

    /**
     * 皮肤资源解包并且应用成功，保存皮肤信息
     * @param resourceManager BaseResourceManager 创建成功后获取的ResourceManager
     */
    override fun setOnSuccess(resourceManager: BaseResourceManager) {
        // Saving after success lets the next loadResource find a matching md5 and skip the
        // download.
        super.setOnSuccess(resourceManager)
        skin?.let { saveDownloadedSkin(it.name, it) }
    }


    /**
     * Returns the record that setOnSuccess stored; loadResource treats null as never downloaded.
     */
    private fun getDownloadedSkin(skinName: String): AXSkin? {
        val json = mmkv.decodeString(KEY_SP_DOWNLOADED_SKIN_PREFIX + skinName, "")
        return GsonUtils.fromJson(json ?: "", AXSkin::class.java)
    }

    private fun saveDownloadedSkin(skinName: String, skin: AXSkin) {
        mmkv.encode(KEY_SP_DOWNLOADED_SKIN_PREFIX + skinName, GsonUtils.toJson(skin))
    }

    /**
     * Gives the current skin as AXSkin JSON, the form restoreSkin parses back.
     */
    override fun getNeedSavingSkinInfo(): String {
        return GsonUtils.toJson(skin)
    }

    override fun getSkinName(): String? {
        return skin?.name
    }

}
