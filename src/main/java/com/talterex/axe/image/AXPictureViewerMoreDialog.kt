/*
 * A full-screen dialog that shows one image or a paged list of images and saves the one the user
 * picks into the photo album. A list of URLs goes to the adapter. A single URL is stripped of its
 * query, its image info is fetched in the background and its HD bitmap is loaded. A bitmap is kept
 * as the fallback source for saving. The adapter's download click stores the URL and info and
 * opens a bottom sheet; saving then asks for permission, writes to the album and ends with a
 * dialog, a toast or an ad. Non-members also get an express ad with a VIP link under the images,
 * and global settings are read through getGlobal.
 */
package com.talterex.axe.image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.engine.GlideException
import com.google.gson.reflect.TypeToken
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
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.bitmapToFile
import com.renroria.lib_base.utils.insert2Album
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_base.utils.mmkv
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
import com.talterex.axe.databinding.DialogImageViewerNewMoreBinding
import com.talterex.axe.image.adapter.AXMorePictureAdapter
import com.talterex.axe.main.dialog.AXInterstitiaSavePicturelAdDialog
import com.talterex.axe.main.dialog.PermissionDialog
import java.io.File
import java.io.FileInputStream
import kotlin.math.abs
import retrofit2.Call

/**
 * mContext is used for loaders, ads and dialogs, and is cast to Activity where interstitial or
 * dialog ads need one; post is handed to the adapter and forwarded to the cover route when the
 * matching button is clicked.
 */
class AXPictureViewerMoreDialog(
        mContext: Context,
        val post: AXPost? = null
) : LifeCycleDialog(mContext, com.renroria.lib_common_ui.R.style.FullScreenDialog) {

    /**
     * Assigned in onCreate. Every show overload calls super.show() first, and Dialog.show() runs
     * onCreate on the first show, so binding is ready before show(list) touches it.
     */
    private lateinit var binding: DialogImageViewerNewMoreBinding
    private val mSdLevel: AXImageLoadLevel
    private val mHdLevel: AXImageLoadLevel

    /**
     * The levels come from the global app config, falling back to the default load config when the
     * config or its imageLoadConfig is null; their params are appended to URLs, and the SD level's
     * startPX is the width threshold used by showBottomSheet.
     */
    init {
        val config = getGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)
        val imageLoadConfig = config?.imageLoadConfig ?: AXImageLoadConfig.defaultImageLoadConfig
        mHdLevel = imageLoadConfig.hdLevel
        mSdLevel = imageLoadConfig.sdLevel
    }

    /**
     * Backed by the global store rather than a field, so the value is shared across dialog
     * instances; when absent it reads as true, which makes saveHD show the save dialog to
     * non-members.
     */
    private var mNeedShowDialogToday: Boolean
        get() = getGlobal<Boolean>(GlobalKeys.SAVE_PIC_NEED_SHOW_DIALOG_TODAY) ?: true
        set(value) {
            AppGlobal.put(GlobalKeys.SAVE_PIC_NEED_SHOW_DIALOG_TODAY, value)
        }

    /**
     * Backed by the global store and read as 0 when no value has been stored.
     */
    private var mSdTimes: Int
        get() = getGlobal<Int>(GlobalKeys.SAVE_PIC_SD_TIMES) ?: 0
        set(value) {
            AppGlobal.put(GlobalKeys.SAVE_PIC_SD_TIMES, value)
        }

    private var mBitmap: Bitmap? = null
    /**
     * Read once at construction; when null or empty, both download overloads return before asking
     * for permission, so nothing is saved and onComplete never runs.
     */
    private var mDownloadPath: String? = getGlobal<String>(GlobalKeys.IMAGE_DOWNLOAD_PATH)
    /**
     * Holds the URL without its query string; when null or empty, saving falls back to mBitmap.
     */
    private var mOriginUrl: String? = null
    private var mImageInfo: AXImageInfo? = null
    var mContext: Context = mContext
    private var adapter: AXMorePictureAdapter? = null
    private val mHandler: Handler? = getGlobal<Handler>(GlobalKeys.HANDLER)

    /**
     * 依次从内存、MMKV、数据源中读取全局数据，读取出错时移除该键
     */
    private inline fun <reified T> getGlobal(key: GlobalKeys): T? {
        // T is reified so TypeToken can give Gson the full generic type. A value decoded from MMKV
        // is cached in mStore, and a data-source factory result is written through AppGlobal.put,
        // so later reads come from memory.
        AppGlobal.checkHasInit()
        var value: Any? = AppGlobal.mStore.getData(key.name)
        try {
            if (value == null && mmkv.containsKey(key.name)) {
                value = GsonUtils.fromJson<T>(mmkv.decodeString(key.name), object : TypeToken<T>() {}.type)
                // If Gson yields null, the !! throws, the catch removes the key, and the result is
                // null.
                AppGlobal.mStore.addData(key.name, value!!)
            }
            if (value == null && AppGlobal.mDataSource.containsKey(key.name)) {
                // The data-source entry is cast to a factory lambda; a missing factory or a null
                // result leaves value null and stores nothing.
                val created = (AppGlobal.mDataSource[key.name] as (() -> Any?)?)?.invoke()
                if (created != null) {
                    AppGlobal.put(key, created)
                    value = created as T
                }
            }
        } catch (e: Exception) {
            // Any exception while decoding or creating drops the key from every layer, so a later
            // call starts from scratch instead of hitting the same bad entry.
            AppGlobal.remove(key)
            value = null
        }
        return value as T?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogImageViewerNewMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.let {
            // Fullscreen plus MATCH_PARENT layout make the dialog cover the status bar area, and
            // the translucent status flag lets content draw behind it.
            it.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            it.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        // The download click records which image was chosen; showBottomSheet then sizes and saves
        // that image, not the one from show(url).
        adapter = AXMorePictureAdapter(downloadClick = { url, imageInfo ->
            mOriginUrl = url
            mImageInfo = imageInfo
            showBottomSheet()
        }, closeClick = {
            dismiss()
        }, pictureMatchingClick = {
            ARouter.getInstance()
                    .build("/axe/postCover")
                    .withParcelable("post", post)
                    .navigation()
        }, post)

        val snapHelper = PagerSnapHelper()
        // PagerSnapHelper snaps each fling to exactly one item, giving the horizontal list
        // pager-like paging.
        snapHelper.attachToRecyclerView(binding.imageRecycleView)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.imageRecycleView.layoutManager = linearLayoutManager
        binding.imageRecycleView.adapter = adapter
        binding.imageRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //newState==0的时候为停止类型,可以获取到相应的view.
                if (newState == 0) {
                    //第一个可见的view的位置，即ViewPager当前的Item
                    val firstPosition: Int = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
                    //当前居中的view的位置。
                    val currentItem: Int = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
                    // The label is updated only when the first and last visible positions match,
                    // which means a single page has settled; for example positions 2 and 2 in a
                    // 5-item list give "3/5", while 2 and 3 mid-swipe leave the label unchanged.
                    if (firstPosition >= 0 && firstPosition == currentItem) {
                        binding.pageNum.text = "${firstPosition + 1}" + "/" + adapter?.data?.size
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }
        })
        // Called after the adapter is set so the ad loads once the content is in place; members
        // return early inside.
        showExpressList()
    }

    fun show(bitmap: Bitmap) {
        // super.show() comes first so binding exists; storing the bitmap with mOriginUrl still
        // null sends later saves down the bitmap path.
        super.show()
        mBitmap = bitmap
        initView()
    }

    fun show(url: String) {
        super.show()
        mOriginUrl = getOriginUrl(url)
        // The silent fetch fills mImageInfo in the background, so a later bottom sheet can skip
        // the network; the HD bitmap load shows and stops the loading indicator, and the empty
        // callback does nothing with the bitmap.
        getImageInfo(mOriginUrl!!, true, null, null)
        loadBitmap("$mOriginUrl?${mHdLevel.params}") {}
        initView()
    }

    fun show(imageList: ArrayList<String>, index: Int) {
        super.show()
        adapter?.setList(imageList)
        // The label is set by hand because scrollToPosition does not trigger the idle scroll
        // state; for example index 0 of 5 images gives "1/5".
        binding.imageRecycleView.scrollToPosition(index)
        binding.pageNum.text = "${index + 1}" + "/" + imageList.size
    }

    private fun getOriginUrl(url: String): String {
        // Keeps only the text before the first '?', so "a.jpg?w=100" becomes "a.jpg" and a URL
        // without a query is returned unchanged.
        return if (url.contains("?")) {
            url.split("?")[0]
        } else {
            url
        }
    }

    private fun getImageInfo(
            url: String,
            isSilent: Boolean,
            onSuccess: ((AXImageInfo) -> Unit)?,
            onFail: (() -> Unit)?
    ) {

        // With isSilent false a loading indicator is shown, and onExecuted stops it.
        if (!isSilent) {
            Loader.showLoading(mContext)
        }
        MainApplication.instance.apiService.getImageInfo(url)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXImageInfo>>() {

                    override fun onExecuted(call: Call<AXResponse<AXImageInfo>>) {
                        if (!isSilent) {
                            Loader.stopLoading()
                        }
                    }

                    override fun onRspCode2000(rsp: AXResponse<AXImageInfo>) {
                        val imageInfo = rsp.data
                        // The info is cached before the callback runs, so later bottom-sheet opens
                        // use it and skip the network.
                        mImageInfo = imageInfo
                        onSuccess?.invoke(imageInfo)
                    }

                    override fun onFail(call: Call<AXResponse<AXImageInfo>>, t: Throwable?) {
                        // On failure mImageInfo keeps its previous value and only the caller's
                        // fallback runs.
                        onFail?.invoke()
                    }
                })
    }

    private fun initView() {

    }

    private fun showExpressList() {
        // Members return here, so the ad container and VIP button keep their state from the layout
        // and no ad is requested.
        if (AXUserManager.isMember()) {
            return
        }
        binding.vipToAdvertise.setOnClickListener {
            MobclickAgent.onEvent(this.context, "grp_member", "查看图片点击VIP去除广告")
            ARouter.getInstance()
                    .build("/axe/webview")
                    .withString("url", "https://vip.app.example/vipCentreNew?vipType=vip")
                    .withString("n2scene", "viewImageClickOnVipToRemoveAds")
                    .withString("title", "会员中心")
                    .navigation()
        }

        // The ad SDK takes dp, so the full screen width in pixels is converted first; a height of
        // 0 is passed along with it.
        val width = ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toFloat()
        AdManager.loadExpressListAd(
                mContext,
                ExpressListAdConfig(
                        width,
                        0.0f
                ),
                AXImageDetailsExpressAdLoader,
                object : ExpressListAdCallback {
                    override fun onLoaded(ad: BaseExpressListAd): Boolean {
                        // The container and VIP button are shown only once an ad has loaded, with
                        // the button text taken from the config's memberPrice or a default label.
                        binding.layoutAdGromore?.isShow(true)
                        binding.vipToAdvertise?.isShow(true)
                        val config = getGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)
                        binding.vipToAdvertise?.text = config?.memberPrice ?: "永久VIP免广告"
                        ad.show(binding.layoutAdGromore)
                        // Closing the ad hides both the container and the VIP button.
                        ad.setOnCloseListener(mContext) {
                            binding.layoutAdGromore?.isShow(false)
                            binding.vipToAdvertise?.isShow(false)
                        }
                        return true
                    }
                }
        )
    }

    private fun showBottomSheet() {
        // The source is chosen in order: a bitmap with no URL is measured directly; otherwise
        // cached image info is used; otherwise the info is fetched with a loader. For example,
        // with startPX 1080 a 1200-pixel-wide image passes true, and a failed fetch passes false.
        if (mBitmap != null && (mOriginUrl == null || mOriginUrl?.isEmpty() == true)) {
            showBottomSheet(mBitmap!!.width >= mSdLevel.startPX)
            return
        }
        if (mImageInfo != null) {
            showBottomSheet(mImageInfo!!.width >= mSdLevel.startPX)
            return
        }
        getImageInfo(mOriginUrl!!, false, { imageInfo ->
            showBottomSheet(imageInfo.width >= mSdLevel.startPX)
        }) {
            showBottomSheet(false)
        }
    }

    private fun showBottomSheet(hasSDImage: Boolean) {
        // The bottom sheet is dismissed before anything is saved; the listener sends tag 0 to
        // saveHD and tag 1 to saveSD, each logging its own analytics event.
        QMUIBottomSheet.BottomGridSheetBuilder(context)
                .apply {
                    addItem(com.renroria.lib_res.R.drawable.skin_icon_save_hd_new, "超清保存", 0, 0)
                }

                .setOnSheetItemClickListener { dialog, itemView ->
                    dialog.dismiss()
                    when {
                        itemView.tag == 0 -> {
                            //超清保存图片
                            saveHD()
                            MobclickAgent.onEvent(
                                mContext,
                                "do_save_picture_hd"
                            )
                        }
                        itemView.tag == 1 -> {
                            //普清保存到本地
                            saveSD()
                            MobclickAgent.onEvent(
                                mContext,
                                "do_save_picture_sd"
                            )
                        }
                    }
                }
                .build().show()
    }

    private fun getImageSuffix(imagePath: String): String? {
        val options = BitmapFactory.Options()
        //设置这个值为TRUE时，方法不会真正解码生成bitmap,只是会返回这张图的相关参数,比如图的宽高，但是可以获取图片的大小，方便缩放
        options.inJustDecodeBounds = true
        //获取图片的信息，从options中我们可以获取到图片的宽高等信息
        BitmapFactory.decodeFile(imagePath, options)
        // With inJustDecodeBounds only the header is read, and outMimeType has the form
        // "image/jpeg", so dropping the first six characters leaves "jpeg". An undecodable file
        // gives null.
        val suffix = options.outMimeType
        return if (suffix.isNullOrEmpty()) null else suffix.substring(6, suffix.length)
    }

    private fun saveHD() {
        // Stops the loader the download started, then shows the save dialog to non-members while
        // today's flag is true, and a success toast otherwise.
        val onComplete = {
            Loader.stopLoading()
            if (!AXUserManager.isMember() && mNeedShowDialogToday) {
                AXPictureSaveDialog(mContext, false, true).show()
            } else {
                ToastUtils.showLong("保存成功")
            }
        }
        if (mOriginUrl != null && mOriginUrl?.isNotEmpty() == true) {
            val imageUrlWithParams = "${mOriginUrl!!}?${mHdLevel.params}"
            // The name comes from the absolute hash of the full URL, so saving the same image at
            // the same level twice gives the same name.
            download(
                imageUrlWithParams,
                fileNameWithoutSuffix = abs(imageUrlWithParams.hashCode()).toString(),
                onComplete
            )
        } else {
            if (mBitmap != null) {
                // A bitmap has no URL, so the current time in milliseconds gives each save its own
                // name; with neither URL nor bitmap nothing is saved.
                download(mBitmap!!, System.currentTimeMillis().toString(), onComplete)
            }
        }
    }

    private fun saveSD() {
        // Members stop the loader and get a toast right away; for others the loader keeps running
        // until the ad flow in showAD stops it.
        val onComplete = {
            if (AXUserManager.isMember()) {
                Loader.stopLoading()
                "保存成功".toast()
            } else {
                showAD()
            }
        }
        if (mOriginUrl != null && mOriginUrl?.isNotEmpty() == true) {
            // The same naming as saveHD, but with the SD params, so an SD save of an image gets a
            // different name from its HD save.
            val imageUrlWithParams = "${mOriginUrl!!}?${mSdLevel.params}"
            download(
                imageUrlWithParams,
                fileNameWithoutSuffix = abs(imageUrlWithParams.hashCode()).toString(),
                onComplete
            )
        } else {
            if (mBitmap != null) {
                download(mBitmap!!, System.currentTimeMillis().toString(), onComplete)
            }
        }
    }

    private fun showAD() {
        val config = getGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // Only an explicit false for isShowSelfBuiltFirstHomeAd skips the flow dialog; a null
        // config or any other value shows the dialog with the success message first, then the
        // express ad.
        if (config != null && config.isShowSelfBuiltFirstHomeAd == false) {
            loadExpressAd()
        } else {
            FlowAdManager.showDialogAd(mContext, "保存成功") {
                loadExpressAd()
            }
        }
    }

    /**
     * 插屏广告
     */
    private fun showsInterstitialAd() {
        // The cast throws if the dialog was built with a non-Activity context; on load the ad is
        // shown, the loader stopped and success toasted.
        val activity = mContext as Activity
        AdManager.loadInterstitialAd(
            activity, InterstitialAdConfig(), AXSavePictureInterstitialAdLoader,
            object : InterstitialAdCallback {
                override fun onClose() {}
                override fun onLoaded(ad: BaseInterstitialAd) {
                    ad.show(activity)
                    Loader.stopLoading()
                    "保存成功".toast()
                }
            }
        )
    }

    private fun loadExpressAd() {
        // The ad is sized to 80% of the screen width, converted to dp; on a 1080-pixel-wide screen
        // that is 864 pixels before conversion.
        val width: Float = ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toInt().toFloat()).toFloat()
        val config = ExpressListAdConfig(width, 0.0f, 0, "")
        // The scene name tags this request for ad logging as a picture-save placement.
        config.scene = AdLogNewType.SavePicture.tName
        AdManager.loadExpressListAd(
            context, config, AXSharePostDialogExpressAdLoader,
            object : ExpressListAdCallback {
                // If the ad fails, the loader is still stopped and success is still reported,
                // since the image is already in the album.
                override fun onError() {
                    Loader.stopLoading()
                    "保存成功".toast()
                }

                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    Loader.stopLoading()
                    AXSaveAdDialog(context, "保存成功", ad).show()
                    return true
                }
            }
        )
    }

    private fun showExpressListDialog() {
        // Needs an Activity context like the interstitial path; a loaded ad is shown in a dialog,
        // then the loader is stopped and success toasted.
        val activity = mContext as Activity
        val width: Float = ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toInt().toFloat()).toFloat()
        AdManager.loadExpressListAd(
                activity, ExpressListAdConfig(width, 0.0f), AXDialogExpressAdLoader,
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

    private fun loadBitmap(url: String, function: (Bitmap) -> Unit) {
        // The loader is stopped on both outcomes, but the callback runs only when a bitmap
        // arrives.
        Loader.showLoading(mContext)
        ImageLoader.displayImageForBitmap(mContext, url, object : ImageLoadListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap) {
                Loader.stopLoading()
                function(resource)
            }

            override fun onLoadFailed(e: GlideException?) {
                Loader.stopLoading()
            }
        })
    }

    private fun download(imageUrl: String, fileNameWithoutSuffix: String, onComplete: () -> Unit) {
        // This check comes before the permission request, so an unset path ends the save silently
        // with no loader and no completion.
        if (TextUtils.isEmpty(mDownloadPath)) {
            return
        }
        PermissionManager.instance
            .request(
                arrayOf(PermissionGroup.PHOTO),
                object : RequestPermissionsCallback() {
                    override fun onGranted() {
                        Loader.showLoading(mContext)
                        // The image is fetched as a file through the image loader; onComplete is
                        // responsible for stopping the loader, and a failed load stops it here
                        // without calling onComplete.
                        ImageLoader.displayImageForFile(mContext, imageUrl, object :
                            ImageLoadListener<File> {
                            override fun onResourceReady(resource: File) {
                                val path = resource.absolutePath
                                // If the cached file's type cannot be read, the loader closes,
                                // nothing goes into the album and onComplete is not called.
                                val suffix = getImageSuffix(path) ?: run {
                                    Loader.stopLoading()
                                    return
                                }
                                val fileName = "$fileNameWithoutSuffix.$suffix"
                                var file = "$mDownloadPath$fileName"
                                // The album entry gets the hash-based name plus the detected type,
                                // for example "12345.jpeg".
                                insert2Album(mContext, FileInputStream(resource), fileName)
                                onComplete()
                            }

                            override fun onLoadFailed(e: GlideException?) {
                                Loader.stopLoading()
                            }
                        })
                    }

                    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                        // The loader is stopped, and a dialog explains the photo permission; its
                        // action opens the request screen for the permissions still missing.
                        Loader.stopLoading()
                        PermissionDialog(
                            mContext, PermissionGroup.PHOTO
                        ) {
                            PermissionManager.instance.startPermissionRequestActivity(needGrantingPermissions)
                        }.show()
                    }
                })
    }

    private fun download(bitmap: Bitmap, fileNameWithoutSuffix: String, onComplete: () -> Unit) {
        if (TextUtils.isEmpty(mDownloadPath)) {
            return
        }
        PermissionManager.instance
                .request(
                        arrayOf(PermissionGroup.PHOTO),
                        object : RequestPermissionsCallback() {
                            override fun onGranted() {
                                // A bitmap has no source type, so it is always written as PNG:
                                // bitmapToFile encodes it under the given base name, and the album
                                // entry is named base.png.
                                val suffix = "png"
                                val fileName = "$fileNameWithoutSuffix.$suffix"
                                var file = "$mDownloadPath$fileName"
                                val bitmapFile = bitmapToFile(mContext, bitmap, fileNameWithoutSuffix, suffix)
                                insert2Album(mContext, FileInputStream(bitmapFile), fileName)
                                // No loader is shown on this path, so any stopLoading calls in
                                // onComplete have nothing to close.
                                onComplete()
                            }

                            override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                                Loader.stopLoading()
                                PermissionDialog(
                                        mContext, PermissionGroup.PHOTO
                                ) {
                                    PermissionManager.instance.startPermissionRequestActivity(needGrantingPermissions)
                                }.show()
                            }
                        })
    }
}
