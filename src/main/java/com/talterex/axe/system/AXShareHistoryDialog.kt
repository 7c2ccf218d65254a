/*
 * Renders a "today in history" card from the given item and lets the user close it, save it to the
 * album, or share it. onCreate sizes the window and calls setupUI. setupUI fills the card, reads
 * mDownloadPath through getGlobal and wires the buttons. Saving runs downloadImage, then download,
 * then either a toast or an ad flow. Every branch stops the loading indicator that downloadImage
 * starts. Sharing renders the same card to a JPEG, inserts it into the album, hands the path to
 * ShareManager and reports a completed share to the server before dismissing.
 */
package com.talterex.axe.system

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.reflect.TypeToken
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
import com.renroria.lib_base.utils.Lunar
import com.renroria.lib_base.utils.bitmapToFile
import com.renroria.lib_base.utils.insert2Album
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.renroria.lib_share.share.PlatformType
import com.renroria.lib_share.share.SharePlatformActionListener
import com.renroria.lib_share.share.ShareManager
import com.renroria.lib_base.utils.ToastUtils
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.AXSharePostDialogExpressAdLoader
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.TodayInHistoryItemBean
import com.talterex.axe.common.utils.FileUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogShareHistoryBinding
import com.talterex.axe.image.AXSaveAdDialog
import com.talterex.axe.main.dialog.PermissionDialog
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * mContext is used for every file write, permission dialog and share call. The item supplies the
 * cover, year, content and the id used when reporting a share.
 */
class AXShareHistoryDialog(var mContext: Context, val todayInHistoryItemBean: TodayInHistoryItemBean) :
    LifeCycleDialog(mContext, R.style.AppRateDialog) {

    private var mHandler: Handler? = null

    /**
     * Set once in setupUI. When it is null or empty, download fails with a toast instead of
     * saving.
     */
    var mDownloadPath: String? = null

    private lateinit var binding: DialogShareHistoryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShareHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // The dialog is 80% of the screen width, so a 1080 px screen gives an 864 px wide dialog
        // with wrap-content height.
        val width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setupUI()
    }

    /**
     * 依次从内存、MMKV 和数据源读取全局值，读取出错时移除该键
     */
    private inline fun <reified T> getGlobal(key: GlobalKeys): T? {
        AppGlobal.checkHasInit()
        // The in-memory store is checked first. MMKV is read only when this lookup yields null.
        val stored = AppGlobal.mStore.getData<Any>(key.name)
        var value: Any?
        if (stored == null) {
            try {
                // MMKV holds the value as JSON and Gson decodes it with a TypeToken of the reified
                // T. The result is cached in the memory store so later calls skip decoding. A null
                // decode makes the !! throw, which lands in the catch, removes the key and returns
                // null.
                value = if (mmkv.containsKey(key.name)) {
                    val decoded = GsonUtils.fromJson<T>(mmkv.decodeString(key.name), object : TypeToken<T>() {}.type)
                    AppGlobal.mStore.addData(key.name, decoded!!)
                    decoded
                } else {
                    null
                }
            } catch (e: Exception) {
                AppGlobal.remove(key)
                return null
            }
        } else {
            value = stored
        }
        try {
            // The data source is reached only when both earlier tiers gave null. Its entry is
            // invoked as a supplier and a non-null result is stored with AppGlobal.put. If it
            // throws, the key is removed and the method falls through to return null.
            if (value == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val loaded = (AppGlobal.mDataSource[key.name] as (() -> Any?)?)?.invoke()
                if (loaded != null) {
                    AppGlobal.put(key, loaded)
                    value = loaded as T
                }
            }
        } catch (e: Exception) {
            AppGlobal.remove(key)
        }
        return value as T?
    }

    private fun setupUI() {
        // Globals are read only here, when the dialog is created, so later changes to them are not
        // seen by download.
        mDownloadPath = getGlobal<String>(GlobalKeys.IMAGE_DOWNLOAD_PATH)
        mHandler = getGlobal<Handler>(GlobalKeys.HANDLER)
        // A null or empty cover switches to the no-image layout. loadImage is still called with
        // the cover either way.
        if (todayInHistoryItemBean.cover.isNullOrEmpty()) {
            binding.shareHistoryNoImage.isShow(true)
            binding.shareHistoryImage.isShow(false)
        } else {
            binding.shareHistoryNoImage.isShow(false)
            binding.shareHistoryImage.isShow(true)
        }
        binding.shareImage.loadImage(todayInHistoryItemBean.cover)
        // The card has paired views (with and without the Two suffix) for the two layouts. Each
        // pair gets the same text, so whichever layout is visible shows the data.
        binding.shareYearTwo.text = todayInHistoryItemBean.year
        binding.shareYear.text = todayInHistoryItemBean.year
        binding.shareTitle.inTypeFaceSong()
        binding.shareYearTwo.inTypeFaceSong()
        binding.shareYear.inTypeFaceSong()
        binding.shareInfoTwo.text = todayInHistoryItemBean.content
        binding.shareInfo.text = todayInHistoryItemBean.content
        // The lunar date is computed for the current day, not the historical year, and is prefixed
        // with "农历".
        val lunar = Lunar(Calendar.getInstance()).toString()
        binding.shareYearLunarCalendarTwo.text = "农历$lunar"
        binding.shareYearLunarCalendar.text = "农历$lunar"
        // The pattern renders, for example, March 7 as "03月07日".
        val dateFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
        binding.shareDayTwo.text = dateFormat.format(Date(System.currentTimeMillis()))
        binding.shareDay.text = dateFormat.format(Date(System.currentTimeMillis()))

        // The first weekday uses the device locale and the second uses English, uppercased, giving
        // for example "星期五 | FRIDAY" on a Chinese device.
        val chinessweek = SimpleDateFormat("EEEE", Locale.getDefault()).format(Date(System.currentTimeMillis()))
        val engweek = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date(System.currentTimeMillis()))
        binding.shareWeekTwo.text = "$chinessweek | ${engweek.uppercase(Locale.getDefault())}"
        binding.imvClose.setOnClickListener {
            dismiss()
        }
        // The QR code is rendered at 50dp square for the card's app badge.
        val bitmap = FileUtils.createQRImage("https://www.share-app.example/app.html", 50.dp, 50.dp)
        binding.appImage.setImageBitmap(bitmap)
        binding.imvShareDownload.setOnClickListener {
            downloadImage()
        }
        binding.rbShare.setOnClickListener {
            // Permission is requested on every tap. Only on grant is the whole shareAllLayout
            // rendered to a bitmap, written as a JPEG and inserted into the album, and the album
            // path returned is what gets shared.
            PermissionManager.getInstance().request(arrayOf(PermissionGroup.PHOTO), object : RequestPermissionsCallback() {
                override fun onGranted() {
                    val shareBitmap = FileUtils.getBitmapByView(binding.shareAllLayout)
                    val fileName = System.currentTimeMillis().toString() + ".jpg"
                    val file = bitmapToFile(mContext, shareBitmap, System.currentTimeMillis().toString(), "jpg")
                    var fi = FileInputStream(file)
                    val imagePath = insert2Album(mContext, fi, fileName)
                    ShareManager.instance.shareImage(mContext, imagePath, "https://www.share-app.example/app.html", object : SharePlatformActionListener {
                        override fun onComplete(type: PlatformType) {
                            ToastUtils.showShort("分享成功")
                            // The share is reported only when the item has an id, tagged with the
                            // platform's pName. The response is ignored.
                            todayInHistoryItemBean.id?.let {
                                MainApplication.getInstance().apiService.shareHistoryInToday(it.toInt(), type.pName)
                                    .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                                        }
                                    })
                            }
                            // Completion, error and cancel all dismiss the dialog after their
                            // toast.
                            dismiss()
                        }

                        override fun onError(platformType: PlatformType) {
                            ToastUtils.showShort("分享失败")
                            dismiss()
                        }

                        override fun onCancel(platformType: PlatformType) {
                            ToastUtils.showShort("分享取消")
                            dismiss()
                        }
                    })
                }

                // On denial, a PermissionDialog is shown whose action opens the system permission
                // request screen.
                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                    PermissionDialog(mContext, PermissionGroup.PHOTO) {
                        PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
                    }.show()
                }
            })
        }
    }

    private fun downloadImage() {
        // The loading started here is stopped in every outcome: the member branch, the ad
        // callbacks, the early return in download, or the permission denial.
        Loader.showLoading(mContext)
        // The current millisecond timestamp is the file name without suffix, so 1234567890123
        // becomes 1234567890123.png.
        download(FileUtils.getBitmapByView(binding.shareAllLayout), System.currentTimeMillis().toString()) {
            if (AXUserManager.isMember()) {
                Loader.stopLoading()
                "保存成功".toast()
            } else if (getGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)?.isShowSelfBuiltFirstHomeAd == false) {
                loadExpressAd()
            } else {
                FlowAdManager.showDialogAd(context, "保存成功") {
                    loadExpressAd()
                }
            }
        }
    }

    private fun loadExpressAd() {
        // The ad width matches the dialog width in dp. For example, 1080 px at density 3 gives 864
        // px, which is 288 dp. A height of 0 is passed.
        val width = ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toFloat())
        AdManager.loadExpressListAd(context, ExpressListAdConfig(width.toFloat(), 0f),
            AXSharePostDialogExpressAdLoader,
            object : ExpressListAdCallback {
                // The ad is shown inside a dialog carrying the save-success message, and true is
                // returned after showing it.
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    Loader.stopLoading()
                    val dialog = AXSaveAdDialog(
                        context,
                        "保存成功",
                        ad
                    )
                    dialog.show()
                    return true
                }

                // If the ad fails, the user still gets the success toast because the image was
                // already saved.
                override fun onError() {
                    Loader.stopLoading()
                    "保存成功".toast()
                }

            })
    }
    /**
     * @param fileNameWithoutSuffix 无扩展名的文件名
     */
    private fun download(bitmap: Bitmap, fileNameWithoutSuffix: String, onComplete: () -> Unit) {
        // With no download path configured, this returns before anything is saved, so onComplete
        // never runs. The loading shown by downloadImage is stopped here instead.
        if (TextUtils.isEmpty(mDownloadPath)) {
            Loader.stopLoading()
            "保存失败".toast()
            return
        }
        // On grant, the bitmap is written as a PNG, streamed into the album, and then onComplete
        // runs the toast or ad flow.
        PermissionManager.getInstance().request(arrayOf(PermissionGroup.PHOTO), object : RequestPermissionsCallback() {
            override fun onGranted() {
                val fileName = "$fileNameWithoutSuffix.png"
                val imagePath = mDownloadPath + fileName
                val file = bitmapToFile(mContext, bitmap, fileNameWithoutSuffix, "png")
                var fi = FileInputStream(file)
                insert2Album(mContext, fi, fileName)
                onComplete()
            }

            // Loading is stopped here because onComplete will not run without permission.
            override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                Loader.stopLoading()
                PermissionDialog(mContext, PermissionGroup.PHOTO) {
                    PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
                }.show()
            }
        })
    }
}
