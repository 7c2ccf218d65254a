/*
 * Shows a hot word's name and content in a dialog and lets the user share or save an image drawn
 * from the shareAllLayout view. onCreate inflates the binding, sizes the window and then calls
 * setupUI, which reads shared values from AppGlobal and wires the buttons. Sharing asks for photo
 * permission, renders the view to a jpg file, inserts it into the album and hands the returned uri
 * to ShareManager. Saving runs downloadImage, which shows a loading indicator, lets download write
 * a png into the album, then either toasts for members or goes through the ad flow in
 * loadExpressAd.
 */
package com.talterex.axe.main.home.square.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.ViewGroup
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
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.AXSharePostDialogExpressAdLoader
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.common.utils.FileUtils
import com.talterex.axe.databinding.DialogShareHotWordsBinding
import com.talterex.axe.hotWords.AXHotWordMeaning
import com.talterex.axe.image.AXSaveAdDialog
import com.talterex.axe.main.dialog.PermissionDialog
import java.io.FileInputStream

/**
 * The dialog keeps the caller's context in mContext for file, album and permission calls, while
 * the ad and flow-ad code uses the dialog's own context property.
 */
class AXShareHotWordsDialog(mContext: Context, private val hotWordMeaning: AXHotWordMeaning) :
    LifeCycleDialog(mContext, R.style.AppRateDialog) {
    lateinit var binding: DialogShareHotWordsBinding
    /**
     * Assigned once in init from the constructor argument of the same name.
     */
    var mContext: Context
    /**
     * Filled in setupUI; download only checks whether it is empty before saving.
     */
    private var mDownloadPath: String? = null
    private var mHandler: Handler? = null
    init {
        this.mContext = mContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShareHotWordsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        // Passing the same value as flags and mask turns fullscreen on without touching any other
        // window flag.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // The dialog is 80 percent of the screen width, so a 1080 px wide screen gives 864 px; the
        // height wraps the content.
        val width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        setupUI()
    }

    private fun setupUI() {
        // Both globals are read when the dialog is created, so download sees whatever path was
        // stored at that time.
        mDownloadPath = AppGlobal.get<String>(GlobalKeys.IMAGE_DOWNLOAD_PATH)
        mHandler = AppGlobal.get<Handler>(GlobalKeys.HANDLER)

        binding.wordText.text = hotWordMeaning.wordName
        binding.tvContent.text = hotWordMeaning.content

        binding.imvClose.setOnClickListener { dismiss() }
        binding.imvShareDownload.setOnClickListener { downloadImage() }
        binding.rbShare.setOnClickListener {
            PermissionManager.getInstance().request(
                arrayOf(PermissionGroup.PHOTO),
                object : RequestPermissionsCallback() {
                    override fun onGranted() {
                        // The view is captured only after permission is granted, so the image
                        // matches what is on screen at that moment.
                        val bitmap = FileUtils.getHotWordBitmapByView(
                            binding.shareAllLayout
                        )
                        val fileName = System.currentTimeMillis().toString() + ".jpg"
                        val file = bitmapToFile(mContext, bitmap, System.currentTimeMillis().toString(), "jpg")

                        // The uri returned by the album insert, not the temporary file, is what
                        // gets passed to the share call.
                        val uri = insert2Album(mContext, FileInputStream(file), fileName)
                        ShareManager.instance.shareImage(
                            mContext, uri, "https://app.example/app.html", object :
                                SharePlatformActionListener {
                                // Error and cancel close the dialog, while onComplete only shows a
                                // toast and leaves it open.
                                override fun onError(platformType: PlatformType) {
                                    ToastUtils.showShort("分享失败")
                                    dismiss()
                                }

                                override fun onCancel(platformType: PlatformType) {
                                    ToastUtils.showShort("分享取消")
                                    dismiss()
                                }

                                override fun onComplete(type: PlatformType) {
                                    ToastUtils.showShort("分享成功")
                                }

                            }
                        )
                    }

                    // The review button in PermissionDialog reopens the system request for just
                    // the permissions that are still missing.
                    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                        PermissionDialog(mContext, PermissionGroup.PHOTO, reviewOnClick = { PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)}).show()

                    }
                }
            )
        }
    }

    /**
     * 下载图片
     * 非会员保存后展示广告
     */
    private fun downloadImage() {
        Loader.showLoading(mContext)
        // The bitmap is taken when the button is clicked, and the current time in milliseconds
        // becomes the png's base name.
        download(FileUtils.getHotWordBitmapByView(binding.shareAllLayout), System.currentTimeMillis().toString()) {
            if (AXUserManager.isMember()) {
                Loader.stopLoading()
                toast("保存成功")
            } else {
                // A null config makes the comparison null == false, which is false, so that case
                // takes the flow-ad branch just like a config whose flag is true.
                val config = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
                if (config?.isShowSelfBuiltFirstHomeAd == false) {
                    loadExpressAd()
                } else {
                    // The express ad is loaded from the callback given to showDialogAd, after the
                    // "保存成功" dialog ad.
                    FlowAdManager.showDialogAd(
                        context, "保存成功"
                    ) {
                        loadExpressAd()
                    }
                }
            }
        }
    }

    /**
     * 加载模板渲染广告
     */
    internal fun loadExpressAd() {
        // The ad width is the same 80 percent of the screen, converted to dp. For example, 864 px
        // at a density of 3 gives 288 dp. A height of 0f is passed with it.
        val widthDp = ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toInt().toFloat()).toFloat()
        AdManager.loadExpressListAd(context, ExpressListAdConfig(widthDp, 0f), AXSharePostDialogExpressAdLoader,
            object : ExpressListAdCallback{
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    Loader.stopLoading()
                    // The loaded ad is shown in AXSaveAdDialog together with the success text,
                    // after the loading indicator stops.
                    AXSaveAdDialog(context, "保存成功", ad).show()
                    return true
                }

                // The image is already in the album by this point, so a failed ad still reports
                // success to the user.
                override fun onError() {
                    Loader.stopLoading()
                    toast("保存成功")
                }

            })
    }

    /**
     * 下载图片
     * @param fileNameWithoutSuffix 保存到手机中的文件名（无后缀）
     */
    private fun download(
        bmp: Bitmap,
        fileNameWithoutSuffix: String,
        onComplete:() -> Unit
    ) {
        // Returns without asking for permission or calling onComplete when no download path is
        // configured, so neither the member toast nor any ad follows. The loading shown by
        // downloadImage is stopped here instead.
        if (TextUtils.isEmpty(mDownloadPath)) {
            Loader.stopLoading()
            "保存失败".toast()
            return
        }
        PermissionManager.getInstance().request(
            arrayOf(PermissionGroup.PHOTO),
            object : RequestPermissionsCallback() {
                override fun onGranted() {
                    // Saved images use png, while shared images use jpg.
                    val fileName = "$fileNameWithoutSuffix.png"
                    val file =
                        bitmapToFile(mContext, bmp, fileNameWithoutSuffix, "png")
                    insert2Album(
                        mContext,
                        FileInputStream(file), fileName
                    )
                    // onComplete runs only after the album insert returns, so members and the ad
                    // flow are reached only once the image is saved.
                    onComplete.invoke()
                }

                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                    // Here the loading indicator is stopped directly, because onComplete never
                    // runs when permission is denied.
                    Loader.stopLoading()
                    PermissionDialog(mContext, PermissionGroup.PHOTO, reviewOnClick = {
                        PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
                    }).show()
                }
            }
        )
    }
}
