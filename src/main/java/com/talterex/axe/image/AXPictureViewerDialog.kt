/*
 * Full-screen dialog that shows one picture, given either as a Bitmap or as a URL, and lets the
 * user save it into the photo album. Calling one of the show overloads loads the picture and then
 * runs safeInitView, which wires up taps and, for non-members, a bottom express ad. A long press
 * or the save icon opens a bottom sheet whose choice leads to saveHD or saveSD. Those pick one of
 * the download overloads: the URL path when mOriginUrl is non-empty, otherwise the stored bitmap.
 * After photo permission is granted, each download writes into the album and runs a completion
 * block that stops the shared Loader spinner and shows a dialog, toast or ad.
 */
package com.talterex.axe.image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.engine.GlideException
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.ad.BaseInterstitialAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.base.config.InterstitialAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_ad.callback.InterstitialAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.renroria.lib_base.utils.bitmapToFile
import com.renroria.lib_base.utils.insert2Album
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.renroria.lib_image_loader.ImageLoadListener
import com.renroria.lib_image_loader.ImageLoader
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.adLoader.AXDialogExpressAdLoader
import com.talterex.axe.ads.adLoader.AXImageDetailsExpressAdLoader
import com.talterex.axe.ads.adLoader.AXSavePictureInterstitialAdLoader
import com.talterex.axe.ads.adLoader.AXSharePostDialogExpressAdLoader
import com.talterex.axe.ads.adLoader.AdLogNewType
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXImageInfo
import com.talterex.axe.bean.AXImageLoadConfig
import com.talterex.axe.bean.AXImageLoadLevel
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogImageViewerNewBinding
import com.talterex.axe.main.dialog.AXInterstitiaSavePicturelAdDialog
import com.talterex.axe.main.dialog.PermissionDialog

import java.io.File
import java.io.FileInputStream
import java.util.ArrayList

import retrofit2.Call

class AXPictureViewerDialog(
    var mContext: Context,
    val post: AXPost? = null
) : LifeCycleDialog(mContext, com.renroria.lib_common_ui.R.style.FullScreenDialog) {
    /**
     * Inflated lazily on first access, which is setContentView in onCreate; every view lookup
     * below goes through it and uses ?. on the child views.
     */
    internal val binding: DialogImageViewerNewBinding by lazy {
        DialogImageViewerNewBinding.inflate(layoutInflater)
    }
    /**
     * Quality levels read once in init; params is appended after "?" to build the download URL,
     * and startPX is the width threshold compared in showBottomSheet.
     */
    private var mHdLevel: AXImageLoadLevel
    private var mSdLevel: AXImageLoadLevel

    // Whether the save-picture dialog should still be shown today
    private fun needShowDialogToday() =
        AppGlobal.get<Boolean>(GlobalKeys.SAVE_PIC_NEED_SHOW_DIALOG_TODAY)
            ?: true

    /**
     * Writes the same AppGlobal key that needShowDialogToday reads, so storing false makes
     * saveHD's completion toast instead of opening AXPictureSaveDialog for non-members.
     */
    private fun setNeedShowDialogToday(needShow: Boolean) {
        AppGlobal.put(GlobalKeys.SAVE_PIC_NEED_SHOW_DIALOG_TODAY, needShow)
    }

    /**
     * Backed by AppGlobal under SAVE_PIC_SD_TIMES rather than a field, so every dialog instance
     * sees the same count; an absent value reads as 0.
     */
    private var nSdTimes: Int
        private get() =
            AppGlobal.get<Int>(GlobalKeys.SAVE_PIC_SD_TIMES) ?: 0
        private set(nSdTimes) {
            AppGlobal.put(GlobalKeys.SAVE_PIC_SD_TIMES, nSdTimes)
        }
    private var mBitmap: Bitmap? = null
    /**
     * Set only by show(url), already stripped of its query; when it is null or empty, saves fall
     * back to mBitmap.
     */
    private var mOriginUrl: String? = null
    internal var mImageInfo: AXImageInfo? = null
    internal var mDownloadPath: String? = null

    private var mHandler: Handler? = null

    /**
     * Falls back to AXImageLoadConfig.defaultImageLoadConfig when no app config is stored; a
     * missing IMAGE_DOWNLOAD_PATH leaves mDownloadPath null, and both download overloads then
     * return without doing anything.
     */
    init {
        val config = AppGlobal.get<AXAppConfig>(
            GlobalKeys.APP_CONFIG
        )
        val imageLoadConfig = config?.imageLoadConfig
            ?: AXImageLoadConfig.defaultImageLoadConfig
        mHdLevel = imageLoadConfig.hdLevel
        mSdLevel = imageLoadConfig.sdLevel
        mDownloadPath =
            AppGlobal.get<String>(
                GlobalKeys.IMAGE_DOWNLOAD_PATH
            )
        mHandler = AppGlobal.get<Handler>(
            GlobalKeys.HANDLER
        )
    }

    /**
     * The full-screen flags and MATCH_PARENT layout are applied after setContentView, so the
     * dialog's window covers the whole screen behind the picture.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val window = window
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    /**
     * Returns without showing when the context is a finishing Activity, since adding a dialog
     * window for such an Activity can fail. The bitmap is kept in mBitmap so that showBottomSheet
     * and the save paths can use it.
     */
    fun show(bitmap: Bitmap) {
        if (mContext is Activity && (mContext as Activity).isFinishing) {
            return
        }
        super.show()
        mBitmap = bitmap
        binding.photoView?.setImageBitmap(bitmap)
        safeInitView()
    }

    fun show(url: String) {
        if (mContext is Activity && (mContext as Activity).isFinishing) {
            return
        }
        super.show()
        val originUrl = getOriginUrl(url)
        mOriginUrl = originUrl
        getImageInfo(originUrl, true, null, null)
        loadBitmap("$originUrl?${mHdLevel.params}") {
            binding.photoView?.setImageBitmap(it)
        }

        safeInitView()
    }

    /**
     * Runs after every show, so listeners are set again and another express ad is requested each
     * time the dialog is shown. A tap on the root layout or on the picture dismisses the dialog. A
     * long press returns true so that it does not also count as that dismissing click.
     */
    private fun safeInitView() {

        binding.imvSavePic?.setOnClickListener { showBottomSheet() }
        binding.photoView?.setOnLongClickListener {
            showBottomSheet()
            return@setOnLongClickListener true
        }
        binding.rootLayout?.setOnClickListener {
            dismiss()
        }
        binding.photoView?.setOnClickListener {
            dismiss()
        }

        // The post-cover entry is visible only when a post was passed in, and tapping it routes to
        // /axe/postCover with that post.
        binding.layoutPostPic?.isShow(post != null)
        binding.layoutPostPic?.setOnClickListener {
            ARouter.getInstance().build("/axe/postCover")
                .withParcelable("post", post).navigation()
        }
        showExpressList()
    }

    /**
     * Keeps everything before the first "?"; a URL without a query is returned unchanged.
     */
    private fun getOriginUrl(url: String): String {
        return if (url.contains("?")) url.split("?")[0] else url
    }

    /**
     * With isSilent false, the Loader spinner is shown here and stopped in onExecuted; silent
     * calls touch neither. A successful response is cached in mImageInfo before onSuccess runs, so
     * later showBottomSheet calls skip the request.
     */
    private fun getImageInfo(
        url: String,
        isSilent: Boolean,
        onSuccess: ((AXImageInfo) -> Unit?)?,
        onFail: (() -> Unit?)?
    ) {
        if (!isSilent)
            Loader.showLoading(mContext)
        MainApplication.instance.apiService
            .getImageInfo(url)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXImageInfo>>() {
                override fun onExecuted(call: Call<AXResponse<AXImageInfo>>) {
                    if (!isSilent)
                        Loader.stopLoading()
                }

                override fun onRspCode2000(rsp: AXResponse<AXImageInfo>) {
                    val data = rsp.data
                    mImageInfo = data
                    if (onSuccess != null) {
                        onSuccess(data)
                    }
                }

                override fun onFail(
                    call: Call<AXResponse<AXImageInfo>>,
                    t: Throwable?
                ) {
                    onFail?.invoke()
                }
            })
    }

    /**
     * Width source order: the bitmap, only when there is no origin URL; then cached mImageInfo;
     * otherwise a visible image-info request. That last branch needs mOriginUrl to be non-null,
     * which holds after show(url). A failed request still opens the sheet, passing false.
     */
    private fun showBottomSheet() {

        if (null != mBitmap && (null == mOriginUrl || mOriginUrl!!.isEmpty())) {
            showBottomSheet(mBitmap!!.width >= mSdLevel.startPX)
            return
        }
        if (null != mImageInfo) {
            showBottomSheet(mImageInfo!!.width >= mSdLevel.startPX)
            return
        }

        getImageInfo(mOriginUrl!!, false, {
            showBottomSheet(it.width >= mSdLevel.startPX)
        }, {
            showBottomSheet(false)
        })
    }

    /**
     * Items are told apart by itemView.tag. The single added item has tag 0, which leads to
     * saveHD; each choice also sends an analytics event. The sheet dismisses itself before the
     * save starts.
     */
    private fun showBottomSheet(hasSDImage: Boolean) {
        val builder = QMUIBottomSheet.BottomGridSheetBuilder(
            context
        )
        builder.addItem(com.renroria.lib_res.R.drawable.skin_icon_save_hd_new, "超清保存", 0, 0)
        builder.setOnSheetItemClickListener { dialog: QMUIBottomSheet, itemView: View ->
            dialog.dismiss()
            val tag = itemView.tag
            if (tag == 0) {
                saveHD()
                MobclickAgent.onEvent(mContext, "do_save_picture_hd")
            } else if (tag == 1) {
                saveSD()
                MobclickAgent.onEvent(mContext, "do_save_picture_sd")
            }
        }.build().show()
    }

    /**
     * inJustDecodeBounds reads only the file header, so no pixels are allocated. A file that
     * BitmapFactory cannot identify leaves outMimeType null, and null is returned. Example:
     * "image/jpeg" gives "jpeg".
     */
    internal fun getImageSuffix(imagePath: String): String? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        if (!options.outMimeType.isNullOrEmpty()) {
            // Strips the "image/" prefix from the decoded mime type
            return options.outMimeType.substring(6, options.outMimeType.length)
        }
        return null
    }

    //<editor-fold desc="Express List">

    private fun showExpressList() {
        // Members get neither the ad nor the VIP button, and their listener is never set.
        if (AXUserManager.isMember()) {
            return
        }
        binding.vipToAdvertise?.setOnClickListener {
            MobclickAgent.onEvent(context, "grp_member", "查看图片点击VIP去除广告")
            ARouter.getInstance()
                .build("/axe/webview")
                .withString(
                    "url",
                    "https://h5.example/vipCentreNew?vipType=vip"
                )
                .withString("n2scene", "viewImageClickOnVipToRemoveAds")
                .withString("title", "会员中心")
                .navigation()
        }
        // The ad width is the full screen width converted from px to dp, with height 0f. The ad
        // container and VIP button stay in whatever state the layout gives them until onLoaded
        // makes them visible.
        AdManager.loadExpressListAd(
            mContext,
            ExpressListAdConfig(
                ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toFloat(), 0f
            ),
            AXImageDetailsExpressAdLoader,
            object : ExpressListAdCallback {
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    binding.layoutAdGromore?.isShow(true)
                    binding.vipToAdvertise?.isShow(true)
                    val config = AppGlobal.get<AXAppConfig>(
                        GlobalKeys.APP_CONFIG
                    )
                    binding.vipToAdvertise?.text = config?.memberPrice ?: "永久VIP免广告"
                    ad.show(binding.layoutAdGromore)
                    // Closing the ad hides the container and the VIP button together.
                    ad.setOnCloseListener(mContext) {
                        binding.layoutAdGromore?.isShow(false)
                        binding.vipToAdvertise?.isShow(false)
                    }
                    return true
                }
            }
        )
    }
    //</editor-fold>

    private fun saveHD() {
        // Stops the spinner first, then non-members whose show-today flag is still on get
        // AXPictureSaveDialog while everyone else gets a toast. The block runs only after a
        // successful album insert.
        val completeBlock: () -> Unit = {
            Loader.stopLoading()
            if (!AXUserManager.isMember() && needShowDialogToday()) {
                AXPictureSaveDialog(mContext, false, true).show()
            } else {
                ToastUtils.showLong("保存成功")
            }
        }
        if (null != mOriginUrl && mOriginUrl!!.isNotEmpty()) {
            val url = "$mOriginUrl?${mHdLevel.params}"
            // The file name is the absolute value of the URL's hash code, so saving the same URL
            // at the same level produces the same name again.
            download(url, Math.abs(url.hashCode()).toString(), completeBlock)
        } else if (null != mBitmap) {
            // The bitmap path names the file with the current time in milliseconds.
            download(mBitmap!!, System.currentTimeMillis().toString(), completeBlock)
        }
    }

    private fun saveSD() {
        // For non-members the spinner is not stopped here; it keeps running through showAD until
        // the ad's load or error callback stops it.
        val completeBlock: () -> Unit = {
            if (AXUserManager.isMember()) {
                Loader.stopLoading()
                "保存成功".toast()
            } else {
                showAD()
            }
        }
        if (null != mOriginUrl && mOriginUrl!!.isNotEmpty()) {
            val url = "$mOriginUrl?${mSdLevel.params}"
            download(url, Math.abs(url.hashCode()).toString(), completeBlock)
        } else if (null != mBitmap) {
            download(mBitmap!!, System.currentTimeMillis().toString(), completeBlock)
        }
    }

    /**
     * The flow-ad dialog is skipped only when a config exists and isShowSelfBuiltFirstHomeAd is
     * exactly false. A null config or a null or true flag shows FlowAdManager's dialog first, and
     * the express ad loads from its callback.
     */
    private fun showAD() {
        val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        if (appConfig != null && appConfig.isShowSelfBuiltFirstHomeAd == false)
            loadExpressAd()
        else
            FlowAdManager.showDialogAd(mContext, "保存成功") {
                loadExpressAd()
            }
    }

    private fun loadExpressAd() {
        val scene = AdLogNewType.SavePicture.tName
        // 80% of the screen width, cut to whole pixels before px2dp; for example, 1080 px becomes
        // 864 px, which is then converted to dp.
        val width = ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toInt().toFloat()).toFloat()
        val config = ExpressListAdConfig(width, 0f, 0, "").apply { this.scene = scene }
        AdManager.loadExpressListAd(
            context,
            config,
            AXSharePostDialogExpressAdLoader,
            object : ExpressListAdCallback {
                // Both outcomes stop the spinner. A loaded ad is wrapped in AXSaveAdDialog with
                // the success text, while an error shows only the toast.
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    Loader.stopLoading()
                    AXSaveAdDialog(context, "保存成功", ad).show()
                    return true
                }

                override fun onError() {
                    Loader.stopLoading()
                    "保存成功".toast()
                }
            })
    }

    //<editor-fold desc="Interstitial">
    private fun showsInterstitialAd() {
        // Requires mContext to be an Activity; the cast throws otherwise. The spinner is stopped
        // only when the interstitial loads, and closing it does nothing.
        val activity = mContext as Activity
        AdManager.loadInterstitialAd(
            activity,
            InterstitialAdConfig(),
            AXSavePictureInterstitialAdLoader,
            object : InterstitialAdCallback {
                override fun onLoaded(ad: BaseInterstitialAd) {
                    ad.show(activity)
                    Loader.stopLoading()
                    "保存成功".toast()
                }

                override fun onClose() {
                }
            }
        )
    }
    //</editor-fold>

    //<editor-fold desc="load">
    private fun showExpressListDialog() {
        // Uses the same Activity cast and the same 80% width rule as loadExpressAd, but shows the
        // ad in AXInterstitiaSavePicturelAdDialog.
        val activity = mContext as Activity
        AdManager.loadExpressListAd(
            activity,
            ExpressListAdConfig(
                ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toInt().toFloat()).toFloat(), 0f
            ),
            AXDialogExpressAdLoader,
            object : ExpressListAdCallback {
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    AXInterstitiaSavePicturelAdDialog(activity, ad).show()
                    Loader.stopLoading()
                    "保存成功".toast()
                    return true
                }
            }
        )
    }
    //</editor-fold>

    private fun loadBitmap(url: String, function: (Bitmap) -> Unit) {
        // The spinner is stopped on both outcomes, but function runs only on success, so a failed
        // load leaves the picture view empty.
        Loader.showLoading(mContext)
        ImageLoader.displayImageForBitmap(mContext, url,
            object : ImageLoadListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?) {
                    Loader.stopLoading()
                }

                override fun onResourceReady(resource: Bitmap) {
                    Loader.stopLoading()
                    function(resource)
                }
            })
    }

    /**
     * An empty download path returns before any permission prompt, without a spinner and without
     * running complete. Permission is requested each time this is called.
     */
    private fun download(imageUrl: String, fileNameWithoutSuffix: String, complete: () -> Unit) {

        if (TextUtils.isEmpty(mDownloadPath)) {
            return
        }
        PermissionManager.getInstance().request(arrayOf(PermissionGroup.PHOTO),
            object : RequestPermissionsCallback() {
                override fun onGranted() {
                    // The spinner is shown only once permission is granted, and the file fetch
                    // below downloads the image to a local File before it is copied.
                    Loader.showLoading(mContext)
                    com.renroria.lib_image_loader.ImageLoader.displayImageForFile(
                        mContext, imageUrl,
                        object : com.renroria.lib_image_loader.ImageLoadListener<File> {
                            override fun onResourceReady(resource: File) {
                                val imagePath = resource.absolutePath
                                // An undecodable file ends here, with the loader closed, without
                                // calling complete.
                                val suffix = getImageSuffix(imagePath) ?: run {
                                    Loader.stopLoading()
                                    return
                                }
                                // The extension comes from the decoded mime type rather than from
                                // the URL, so a URL without an extension still gets a matching
                                // suffix.
                                val imageName = "$fileNameWithoutSuffix.$suffix"
                                val file = "$mDownloadPath$imageName"
                                // The album copy is read from a stream over the fetched file;
                                // complete runs only after insert2Album returns.
                                insert2Album(mContext, FileInputStream(resource), imageName)
                                complete.invoke()
                            }

                            // A failed fetch stops the spinner and skips complete, so the user
                            // gets no success message.
                            override fun onLoadFailed(e: com.bumptech.glide.load.engine.GlideException?) {
                                Loader.stopLoading()
                            }
                        })
                }

                // When permission is denied, the spinner is stopped and PermissionDialog offers to
                // start the permission request activity with the still-missing permissions.
                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                    Loader.stopLoading()
                    PermissionDialog(mContext, PermissionGroup.PHOTO) {
                        PermissionManager.getInstance()
                            .startPermissionRequestActivity(needGrantingPermissions)
                    }.show()
                }
            })
    }

    /**
     * Unlike the URL overload, no spinner is shown here; a later stopLoading in the completion
     * block simply has none to close.
     */
    private fun download(bitmap: Bitmap, fileNameWithoutSuffix: String, complete: () -> Unit) {
        if (TextUtils.isEmpty(mDownloadPath)) {
            return
        }

        PermissionManager.getInstance().request(arrayOf(PermissionGroup.PHOTO),
            object : RequestPermissionsCallback() {
                override fun onGranted() {
                    // The bitmap is always written as PNG, so the album name always ends in ".png"
                    // whatever the source format was.
                    val imageName = "$fileNameWithoutSuffix.png"
                    val file = mDownloadPath + imageName

                    val imagePath =
                        bitmapToFile(mContext, bitmap, fileNameWithoutSuffix, "png")
                    insert2Album(mContext, FileInputStream(imagePath), imageName)
                    complete.invoke()
                }

                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                    Loader.stopLoading()
                    PermissionDialog(mContext, PermissionGroup.PHOTO) {
                        PermissionManager.getInstance()
                            .startPermissionRequestActivity(needGrantingPermissions)
                    }.show()
                }
            })
    }

    /**
     * The field clearing and stopLoading come after super.dismiss(), so if dismissing throws, they
     * are skipped and the exception is swallowed. After a normal dismiss, showing the same
     * instance again needs a fresh image-info request.
     */
    override fun dismiss() {
        try {
            super.dismiss()
            mBitmap = null
            mImageInfo = null
            Loader.stopLoading()
        } catch (ex: Exception) {
        }
    }
}
