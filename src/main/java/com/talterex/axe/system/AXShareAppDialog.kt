/*
 * Shows a dialog holding a share card and lets the user either save that card to the photo album
 * or share it through ShareManager. Both paths first request the PHOTO permission group; if it is
 * refused they show a PermissionDialog that can open the permission request activity. Saving runs
 * downloadImage, then download, then its completion callback, which picks between a plain toast
 * for members and an ad for everyone else. The loading indicator shown in downloadImage is stopped
 * in download's failure branches, in the member branch, or by loadExpressAd's callbacks.
 */
package com.talterex.axe.system

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.WindowManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.bitmapToFile
import com.renroria.lib_base.utils.insert2Album
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.renroria.lib_share.share.PlatformType
import com.renroria.lib_share.share.ShareManager
import com.renroria.lib_share.share.SharePlatformActionListener
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.AXSharePostDialogExpressAdLoader
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.common.utils.FileUtils
import com.talterex.axe.databinding.DialogShareAppBinding
import com.talterex.axe.image.AXSaveAdDialog
import com.talterex.axe.main.dialog.PermissionDialog
import java.io.FileInputStream

class AXShareAppDialog(var mContext: Context) : LifeCycleDialog(mContext, R.style.AppRateDialog) {
    private var mHandler: Handler? = null
    private var mDownloadPath: String? = null

    /**
     * Assigned in onCreate, so every click handler and method that reads it can only run after the
     * dialog has been created.
     */
    lateinit var binding: DialogShareAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShareAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        // Read once at creation. If it is empty, download() saves nothing, and its completion
        // callback never runs.
        mDownloadPath = AppGlobal.get<String>(GlobalKeys.IMAGE_DOWNLOAD_PATH)
        mHandler = AppGlobal.get<Handler>(GlobalKeys.HANDLER)

        val window = window
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Pixel width of 80% of the screen, e.g. 1080 px gives 864 px, while the height follows
        // the content.
        val w = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        val h = WindowManager.LayoutParams.WRAP_CONTENT

        window?.setLayout(w, h)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        setupUI()
    }

    private fun setupUI() {
        binding.imvClose.setOnClickListener {
            dismiss()
        }

        binding.imvShareDownload.setOnClickListener {
            // Records an analytics event for the save button before the save flow starts.
            MobclickAgent.onEvent(mContext, "open_motivation_share", "保存图片")

            downloadImage()
        }

        binding.rbShare.setOnClickListener {
            PermissionManager.getInstance().request(
                arrayOf(PermissionGroup.PHOTO),
                object : RequestPermissionsCallback() {
                    override fun onGranted() {
                        // The card is rendered to a bitmap at click time, so the shared image
                        // matches what is currently on screen.
                        val bitmap = FileUtils.getBitmapByView(binding.shareAllLayout)
                        // The title and the file name each take their own timestamp, so they need
                        // not be equal; sharing writes a jpg, whereas saving writes a png.
                        val title = System.currentTimeMillis().toString() + ".jpg"
                        val file = bitmapToFile(
                            mContext,
                            bitmap,
                            System.currentTimeMillis().toString(),
                            "jpg"
                        )
                        val fis = FileInputStream(file)
                        // The album path returned here is the image that ShareManager shares along
                        // with the link.
                        val path = insert2Album(mContext, fis, title)
                        ShareManager.instance.shareImage(mContext, path, "https://share.example/app.html", object : SharePlatformActionListener {
                            // Success only shows a toast and leaves the dialog open; cancel and
                            // error also dismiss it.
                            override fun onComplete(type: PlatformType) {
                                ToastUtils.showShort("分享成功")
                            }

                            override fun onCancel(platformType: PlatformType) {
                                ToastUtils.showShort("分享取消")
                                dismiss()
                            }

                            override fun onError(platformType: PlatformType) {
                                ToastUtils.showShort("分享失败")
                                dismiss()
                            }
                        })
                    }

                    // The share is not retried here; the dialog's action only opens the system
                    // request for the permissions still missing.
                    override fun noAuthorization(needGrantingPermissions: java.util.ArrayList<String>) {
                        PermissionDialog(mContext, PermissionGroup.PHOTO, false, null, {
                            PermissionManager.getInstance()
                                .startPermissionRequestActivity(needGrantingPermissions)
                        }).show()
                    }
                })
        }
    }

    private fun downloadImage() {
        Loader.showLoading(mContext)
        // The timestamp becomes the file name without suffix; download adds ".png" to it.
        download(FileUtils.getBitmapByView(binding.shareAllLayout), System.currentTimeMillis().toString()) {
            // Members get only a success toast and no ad.
            if (AXUserManager.isMember()) {
                Loader.stopLoading()
                "保存成功".toast()
                return@download
            }
            val isShowSelfBuiltFirstHomeAd = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.isShowSelfBuiltFirstHomeAd
            // Only an explicit false skips the flow dialog ad. If the config or the flag is null,
            // or the flag is true, FlowAdManager's dialog ad is shown first and the express ad
            // loads afterwards.
            if (isShowSelfBuiltFirstHomeAd != null && !isShowSelfBuiltFirstHomeAd) {
                loadExpressAd()
                return@download
            }
            FlowAdManager.showDialogAd(context, "保存成功") {
                loadExpressAd()
            }
        }
    }

    /**
     * The ad width is 80% of the screen converted to dp, e.g. 864 px on a density of 3 gives 288
     * dp, and the height is passed as 0.
     */
    fun loadExpressAd() {
        AdManager.loadExpressListAd(
            context,
            ExpressListAdConfig(
                ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toFloat()).toFloat(),
                0f
            ),
            AXSharePostDialogExpressAdLoader,
            object : ExpressListAdCallback {
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    Loader.stopLoading()
                    // The loaded ad is shown inside AXSaveAdDialog together with the success
                    // message.
                    AXSaveAdDialog(context, "保存成功", ad).show()
                    return true
                }

                // A failed ad still reports success, because the image has already been saved by
                // this point.
                override fun onError() {
                    Loader.stopLoading()
                    "保存成功".toast()
                }
            }
        )
    }

    /**
     * onComplete runs only after insert2Album in onGranted. An empty path fails before any
     * permission is requested.
     */
    private fun download(bitmap: Bitmap, fileNameWithoutSuffix: String, onComplete: () -> Unit) {
        if (TextUtils.isEmpty(mDownloadPath)) {
            Loader.stopLoading()
            "保存失败".toast()
            return
        }

        PermissionManager.getInstance().request(
            arrayOf(PermissionGroup.PHOTO),
            object : RequestPermissionsCallback() {
                override fun onGranted() {
                    val title = fileNameWithoutSuffix + ".png"
                    val file =
                        bitmapToFile(mContext, bitmap, fileNameWithoutSuffix, "png")
                    val fis = FileInputStream(file)
                    // The album path returned here is not used when saving.
                    insert2Album(mContext, fis, title)
                    onComplete()
                }

                override fun noAuthorization(needGrantingPermissions: java.util.ArrayList<String>) {
                    // The flow ends here without onComplete, so the loading started in
                    // downloadImage has to be stopped before the dialog is shown.
                    Loader.stopLoading()
                    PermissionDialog(mContext, PermissionGroup.PHOTO, false, null, {
                        PermissionManager.getInstance()
                            .startPermissionRequestActivity(needGrantingPermissions)
                    }).show()
                }
            })
    }
}
