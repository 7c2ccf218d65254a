/*
 * Builds a dialog that renders today's festival or solar-term card and lets the user share it or
 * save it as an image. Each action rasterizes shareAllLayout to a bitmap. Sharing writes a JPG,
 * inserts it into the album and hands the result to the share manager. Saving writes a PNG and
 * then shows either a toast or an ad, depending on membership and app config. Both paths ask for
 * the photo permission first and show PermissionDialog when it is refused, and getGlobal supplies
 * the download path by checking an in-memory store, then MMKV, then registered factories.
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
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.bitmapToFile
import com.renroria.lib_base.utils.insert2Album
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.renroria.lib_share.share.PlatformType
import com.renroria.lib_share.share.SharePlatformActionListener
import com.renroria.lib_share.share.ShareManager
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.AXSharePostDialogExpressAdLoader
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXFestivalTodayItem
import com.talterex.axe.common.utils.FileUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogShareHolidayBinding
import com.talterex.axe.image.AXSaveAdDialog
import com.talterex.axe.main.dialog.PermissionDialog
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The dialog is bound to one AXFestivalTodayItem for its whole life; every text, image and share
 * report below reads from it.
 */
class AXShareHolidayDialog(mContext: Context, val festivalTodayItem: AXFestivalTodayItem) :
    LifeCycleDialog(mContext, R.style.AppRateDialog) {
    /**
     * Inflated in onCreate, so setupUI and the click handlers depend on onCreate having run first.
     */
    lateinit var binding: DialogShareHolidayBinding
    /**
     * Only checked for emptiness in download; a missing or empty value makes saving return before
     * the permission request.
     */
    private var mDownloadPath: String? = null
    private var mHandler: Handler? = null
    var mContext: Context=mContext;
    /**
     * Window setup follows setContentView so the flags apply to the inflated layout; the width is
     * 80% of the screen, e.g. a 1080 px wide screen gives 864 px, and the height wraps the
     * content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShareHolidayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window?.setLayout(
            (ScreenUtils.getScreenWidth() * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setupUI()
    }

    private fun setupUI() {
        mDownloadPath = getGlobal<String>(GlobalKeys.IMAGE_DOWNLOAD_PATH)
        mHandler = getGlobal<Handler>(GlobalKeys.HANDLER)
        // With no festival name the card falls back to the solar term, with the lunar date and a
        // combined date and weekday line; with a festival it uses the separate weekday and
        // month/day views instead, so each branch switches one pair of date views on and the other
        // off.
        if (festivalTodayItem.festival.isNullOrEmpty()) {
            binding.shareTitle.text = festivalTodayItem.solar_terms
            binding.weekRight.isShow(true)
            binding.dateNow.isShow(true)
            binding.week.isShow(false)
            binding.day.isShow(false)
        } else {
            binding.weekRight.isShow(false)
            binding.dateNow.isShow(false)
            binding.week.isShow(true)
            binding.day.isShow(true)
            binding.shareTitle.text = festivalTodayItem.festival
        }
        binding.shareTitle.inTypeFaceSong()
        binding.shareImage.loadImage(festivalTodayItem.cover)
        binding.shareInfo.text = festivalTodayItem.post.content
        binding.appName.inTypeFaceSong()
        binding.imvClose.setOnClickListener {
            dismiss()
        }
        binding.imvShareDownload.setOnClickListener {
            downloadImage()
        }

        // 农历日期、月/日、周几
        val c = Calendar.getInstance()

        binding.dateNow.text = "农历${festivalTodayItem.special_chinese_calendar}"

        val sdf = SimpleDateFormat("MM/dd", Locale.getDefault())

        val rightCalendar = SimpleDateFormat(
            "MM/dd EEEE",
            Locale.getDefault()
        )

        // The weekday comes from the extension below, while both date strings use the device
        // locale and the current clock.
        binding.week.text = c.getDayOfWeek()
        binding.weekRight.text = rightCalendar.format(Date(System.currentTimeMillis()))
        binding.day.text = sdf.format(Date(System.currentTimeMillis()))

        binding.rbShare.setOnClickListener {


            // Sharing needs the photo permission because the snapshot is written to a file and
            // inserted into the album before the share call.
            PermissionManager.getInstance()
                .request(arrayOf(PermissionGroup.PHOTO), object : RequestPermissionsCallback() {
                    override fun onGranted() {


                        val linearLayout = binding.shareAllLayout
                        // The bitmap captures shareAllLayout as it is currently rendered, so it
                        // reflects the texts and image set above.
                        val bitmap = FileUtils.getBitmapByView(linearLayout)
                        // imgName and the file name each read the clock separately, so the two
                        // timestamps can differ.
                        val imgName = System.currentTimeMillis().toString() + ".jpg"
                        val file1 = bitmapToFile(
                            mContext,
                            bitmap,
                            System.currentTimeMillis().toString(),
                            "jpg"
                        )

                        val insert = insert2Album(mContext, FileInputStream(file1), imgName)

                        // The value returned by insert2Album is what gets shared, together with a
                        // fixed landing link.
                        ShareManager.instance.shareImage(mContext,
                            insert,
                            "https://www.share-app.example/app.html",
                            object : SharePlatformActionListener {

                                override fun onComplete(type: PlatformType) {
                                    ToastUtils.showShort("分享成功")
                                    // The share is reported to the server only when special_id is
                                    // present, converted with toInt(); the response handler
                                    // ignores the result, and the dialog is dismissed inside this
                                    // same branch.
                                    val aid = festivalTodayItem.special_id
                                    if (aid != null) {

                                        MainApplication.getInstance().apiService.shareHistoryInToday(
                                            aid.toInt(),
                                            type.pName
                                        )
                                            .enqueue(object :
                                                AXRetrofitCallback<AXResponse<Any>>() {
                                                override fun onRspCode2000(rsp: AXResponse<Any>) {
                                                }
                                            })
                                        this@AXShareHolidayDialog.dismiss()

                                    }

                                }

                                // Cancel and error both show a toast and close the dialog without
                                // reporting anything.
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

                    // When the permission is refused, PermissionDialog offers a button that
                    // reopens the system request for the permissions still missing.
                    override fun noAuthorization(
                        needGrantingPermissions: java.util.ArrayList<String>
                    ) {
                        PermissionDialog(
                            mContext,
                            PermissionGroup.PHOTO,
                            false,
                            null,
                            reviewOnClick = {
                                PermissionManager.getInstance()
                                    .startPermissionRequestActivity(needGrantingPermissions)
                            }).show()
                    }
                })

        }
    }

    /**
     * Maps java.util.Calendar's DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to short Chinese
     * weekday labels; on a Wednesday get returns 4 and the result is 周三, and any other value
     * yields an empty string.
     */
    fun Calendar.getDayOfWeek(): String {
        return when (get(Calendar.DAY_OF_WEEK)) {
            1 -> "周日"
            2 -> "周一"
            3 -> "周二"
            4 -> "周三"
            5 -> "周四"
            6 -> "周五"
            7 -> "周六"
            else -> ""
        }
    }

    /**
     * The loader shown here is stopped directly for members after the save, and otherwise inside
     * loadExpressAd's callbacks or when the permission is refused.
     */
    private fun downloadImage() {
        Loader.showLoading(mContext)
        val linearLayout = binding.shareAllLayout
        val bitmap = FileUtils.getBitmapByView(linearLayout)
        download(bitmap, System.currentTimeMillis().toString()) {
            if (AXUserManager.isMember()) {
                Loader.stopLoading()
                "保存成功".toast()
            } else {
                // For non-members, a config flag of false goes straight to the express ad, while
                // true or a missing config first shows the flow dialog ad and loads the express ad
                // from its callback.
                val config = getGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)
                if (config?.isShowSelfBuiltFirstHomeAd == false) {
                    loadExpressAd()
                } else {
                    FlowAdManager.showDialogAd(context, "保存成功") {
                        loadExpressAd()
                    }
                }
            }
        }
    }

    private fun loadExpressAd() {
        // The ad width is the dialog width converted to dp, e.g. 864 px at density 3 gives 288 dp,
        // and a height of 0 is passed.
        AdManager.loadExpressListAd(
            context,
            ExpressListAdConfig(
                ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toFloat()).toFloat(), 0.0f
            ),
            AXSharePostDialogExpressAdLoader,
            object : ExpressListAdCallback {
                // On success the ad is shown inside AXSaveAdDialog with the save message; on error
                // only the toast appears, and both callbacks close the loader.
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

    /**
     * Saves the bitmap as a PNG named after fileNameWithoutSuffix and runs onComplete only after
     * the album insert, so callers can chain follow-up UI; onComplete does not run when the path
     * is empty or the permission is refused.
     */
    private fun download(bitmap: Bitmap, fileNameWithoutSuffix: String, onComplete: () -> Unit) {
        val path = mDownloadPath
        if (TextUtils.isEmpty(path)) {
            return
        }
        PermissionManager.getInstance()
            .request(arrayOf(PermissionGroup.PHOTO), object : RequestPermissionsCallback() {
                override fun onGranted() {
                    val imgName = "$fileNameWithoutSuffix.png"
                    val file = bitmapToFile(mContext, bitmap, fileNameWithoutSuffix, "png")
                    insert2Album(mContext, FileInputStream(file), imgName)
                    onComplete.invoke()
                }

                override fun noAuthorization(needGrantingPermissions: java.util.ArrayList<String>) {
                    // The loader started by downloadImage is stopped here because onComplete will
                    // not run on this path.
                    Loader.stopLoading()
                    PermissionDialog(
                        mContext,
                        PermissionGroup.PHOTO,
                        false,
                        null,
                        reviewOnClick = {
                            PermissionManager.getInstance()
                                .startPermissionRequestActivity(needGrantingPermissions)
                        }).show()
                }
            })
    }

    // 先读内存，再读 MMKV，最后用注册的数据源生成；读取失败时移除该 key
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> getGlobal(key: GlobalKeys): T? {
        AppGlobal.checkHasInit()
        // A value already in the in-memory store is returned as is, and both MMKV and the factory
        // are skipped.
        val data = AppGlobal.mStore.getData<Any>(key.name)
        var value: Any? = data
        if (data == null) {
            try {
                if (mmkv.containsKey(key.name)) {
                    // The reified type lets Gson rebuild the generic T from the stored JSON
                    // string, and the result is cached in the memory store so later reads stay in
                    // memory.
                    value = GsonUtils.fromJson<T>(mmkv.decodeString(key.name), object : TypeToken<T>() {}.type)
                    AppGlobal.mStore.addData(key.name, value!!)
                }
            } catch (e: Exception) {
                // Any failure while decoding or caching removes the key and ends the lookup with
                // null, so the factory is not tried.
                AppGlobal.remove(key)
                return null
            }
        }
        try {
            // The registered factory is called only when neither store produced a value, and a
            // non-null result is saved through AppGlobal.put before it is returned.
            if (value == null && AppGlobal.mDataSource.containsKey(key.name)) {
                val function = AppGlobal.mDataSource[key.name] as (() -> Any?)?
                val created = function?.invoke()
                if (created != null) {
                    AppGlobal.put(key, created)
                    value = created as T
                }
            }
        } catch (e: Exception) {
            // A failing factory also removes the key, and because value is assigned only after put
            // and the cast succeed, the method then returns null.
            AppGlobal.remove(key)
        }
        return value as T?
    }
}
