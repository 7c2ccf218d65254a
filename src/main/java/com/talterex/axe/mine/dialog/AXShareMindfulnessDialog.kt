/*
 * Renders a sentence as a dated card inside a dialog and lets the user share that card to a
 * platform or save it to the photo album. onCreate sizes the window and calls setupUI, which fills
 * the card from global settings and wires the close, save and share buttons. Saving goes through
 * downloadImage, then download, then a completion callback. The callback either ends at once for
 * members or continues to a flow dialog ad and an express list ad. The loading indicator started
 * in downloadImage is stopped in download's failure and denial branches, the member branch and
 * both express-ad callbacks.
 */
package com.talterex.axe.mine.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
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
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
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
import com.talterex.axe.databinding.DialogShareMindfulnessBinding
import com.talterex.axe.image.AXSaveAdDialog
import com.talterex.axe.main.dialog.PermissionDialog
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * sentence becomes the card's main text. mContext is the context used for rendering files,
 * inserting into the album and showing permission dialogs.
 */
class AXShareMindfulnessDialog(var mContext: Context, private val sentence: String) :
    LifeCycleDialog(mContext, R.style.AppRateDialog) {

    /**
     * Assigned only in onCreate, so setupUI and every click listener rely on onCreate having run
     * first.
     */
    lateinit var binding: DialogShareMindfulnessBinding

    /**
     * Read once in setupUI; download only checks whether it is empty.
     */
    private var mDownloadPath: String? = null
    private var mHandler: Handler? = null

    /**
     * Backed by AppGlobal and reads 0 when the key is absent. 0 lets the nickname show, and the
     * setter writes through to the shared global store.
     */
    private var incentiveHideNickname: Int
        get() = AppGlobal.get<Int>(GlobalKeys.INCENTIVE_HIDE_NICKNAME) ?: 0
        set(value) {
            AppGlobal.put(GlobalKeys.INCENTIVE_HIDE_NICKNAME, value)
        }
    /**
     * An absent key yields an empty string, which hides the name line even when the hide flag is
     * 0.
     */
    private var incentiveNickname: String
        get() = AppGlobal.get<String>(GlobalKeys.INCENTIVE_NICKNAME) ?: ""
        set(value) {
            AppGlobal.put(GlobalKeys.INCENTIVE_NICKNAME, value)
        }
    /**
     * 0 shows the app name and mindfulness watermark views; any other value hides both.
     */
    private var incentiveShareWatermark: Int
        get() = AppGlobal.get<Int>(GlobalKeys.INCENTIVE_SHARE_WATERMARK) ?: 0
        set(value) {
            AppGlobal.put(GlobalKeys.INCENTIVE_SHARE_WATERMARK, value)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShareMindfulnessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // 根据屏幕尺寸，调整弹窗显示大小
        val width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        // A 1080 px wide screen gives an 864 px dialog; the height follows the content.
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        setupUI()
    }

    private fun setupUI() {
        mDownloadPath = AppGlobal.get<String>(GlobalKeys.IMAGE_DOWNLOAD_PATH)
        mHandler = AppGlobal.get<Handler>(GlobalKeys.HANDLER)
        // Formats the year and month with literal 年 and 月 characters, followed by the full weekday
        // name in the default locale. The second format gives a two-digit day, so the 7th shows as
        // "07".
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月 EEEE", Locale.getDefault())
        val simpleDateFormat2 = SimpleDateFormat("dd", Locale.getDefault())
        binding.contentTv.text = sentence
        // The text is set even when hidden. INVISIBLE keeps the line's space, so the card layout
        // does not shift.
        binding.nameTv.text = "「To $incentiveNickname」"
        binding.nameTv.visibility =
            if (incentiveHideNickname == 0 && incentiveNickname.isNotEmpty())
                View.VISIBLE else View.INVISIBLE
        binding.year.text = simpleDateFormat.format(Date(System.currentTimeMillis()))
        binding.day.text = simpleDateFormat2.format(Date(System.currentTimeMillis()))
        binding.day.inTypeFaceSong()
        binding.year.inTypeFaceSong()
        binding.contentTv.inTypeFaceSong()
        binding.imvClose.setOnClickListener { dismiss() }
        binding.imvShareDownload.setOnClickListener {
            MobclickAgent.onEvent(mContext, "open_motivation_share", "保存图片")
            downloadImage()
        }
        // isShow receives true only when the watermark flag is 0, so both views share one
        // visibility rule.
        binding.appName.isShow(incentiveShareWatermark == 0)
        binding.mindfulness.isShow(incentiveShareWatermark == 0)

        // Requests the PHOTO permission, renders shareAllLayout to a JPG, inserts it into the
        // album and hands the album result to ShareManager.
        binding.rbShare.setOnClickListener {
            MobclickAgent.onEvent(mContext, "open_motivation_share", "点击分享")
            PermissionManager.getInstance()
                .request(arrayOf(PermissionGroup.PHOTO), object : RequestPermissionsCallback() {
                    override fun onGranted() {
                        val bitmap = FileUtils.getBitmapByView(binding.shareAllLayout)
                        // This name and the one given to bitmapToFile come from separate
                        // currentTimeMillis calls, so they can differ by a millisecond. The album
                        // entry uses this one.
                        val fileName: String = System.currentTimeMillis().toString() + ".jpg"
                        val file = mContext.bitmapToFile(
                            bitmap,
                            System.currentTimeMillis().toString(),
                            "jpg"
                        )
                        val insert = mContext.insert2Album(FileInputStream(file), fileName)

                        ShareManager.instance.shareImage(mContext, insert,
                            "https://share.example/app.html", object : SharePlatformActionListener {
                                // Success leaves the dialog open, while cancel and error both
                                // dismiss it.
                                override fun onComplete(type: PlatformType) {
                                    ToastUtils.showShort("分享成功")
                                }

                                override fun onCancel(platformType: PlatformType) {
                                    ToastUtils.showShort("分享取消")
                                    this@AXShareMindfulnessDialog.dismiss()
                                }

                                override fun onError(platformType: PlatformType) {
                                    ToastUtils.showShort("分享失败")
                                    this@AXShareMindfulnessDialog.dismiss()
                                }
                            })
                    }

                    // The dialog's action reopens the system request for only the permissions
                    // still missing.
                    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                        PermissionDialog(
                            mContext,
                            PermissionGroup.PHOTO
                        ) {
                            PermissionManager.getInstance()
                                .startPermissionRequestActivity(needGrantingPermissions)
                        }.show()
                    }
                })
        }
    }

    /**
     * Maps Calendar's DAY_OF_WEEK constants to short Chinese weekday labels. Any value outside
     * Sunday to Saturday yields an empty string.
     */
    fun Calendar.getDayOfWeek(): String {
        return when (get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "周日"
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            else -> ""
        }
    }

    /**
     * The card bitmap is captured when the button is pressed, before any permission prompt
     * appears.
     */
    private fun downloadImage() {
        Loader.showLoading(mContext)
        this.download(
            FileUtils.getBitmapByView(binding.shareAllLayout),
            System.currentTimeMillis().toString()
        ) {
            // 如果是会员,则结束操作
            if (AXUserManager.isMember()) {
                Loader.stopLoading()
                "保存成功".toast()
                return@download
            }
            // 已关闭自建广告时直接加载信息流广告，否则弹出flowAd广告
            val config = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
            if (config != null) {
                val showSelfBuiltFirstHomeAd = config.isShowSelfBuiltFirstHomeAd
                // Only an explicit false skips the flow dialog ad. A null flag, a true flag or a
                // missing config all go to FlowAdManager.
                if (showSelfBuiltFirstHomeAd != null && !showSelfBuiltFirstHomeAd) {
                    loadExpressAd()
                    return@download
                }
            }
            // loadExpressAd runs from this callback, so the express ad follows the flow dialog ad.
            FlowAdManager.showDialogAd(context, "保存成功") {
                loadExpressAd()
            }
        }
    }

    private fun loadExpressAd() {
        // Uses the same 80% width as the dialog, converted to dp for the ad config, with 0f as the
        // second value.
        val width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        AdManager.loadExpressListAd(
            context, ExpressListAdConfig(ConvertUtils.px2dp(width.toFloat()).toFloat(), 0f),
            AXSharePostDialogExpressAdLoader, object : ExpressListAdCallback {
                // Stops loading before showing AXSaveAdDialog with the loaded ad, and returns
                // true.
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    Loader.stopLoading()
                    AXSaveAdDialog(context, "保存成功", ad).show()
                    return true
                }

                // The image is already saved at this point, so a failed ad still reports success.
                override fun onError() {
                    Loader.stopLoading()
                    "保存成功".toast()
                }
            }
        )
    }

    private fun download(bitmap: Bitmap, fileNameWithoutSuffix: String, onComplete: () -> Unit) {
        // When no download path is stored, nothing is saved, the permission request is skipped and
        // onComplete never runs. The loading shown by downloadImage is stopped here instead.
        if (TextUtils.isEmpty(mDownloadPath)) {
            Loader.stopLoading()
            "保存失败".toast()
            return
        }
        PermissionManager.getInstance().request(
            arrayOf(PermissionGroup.PHOTO),
            object : RequestPermissionsCallback() {
                override fun onGranted() {
                    // The file stem is shared by the file and the album entry. A stem of
                    // 1700000000000 becomes 1700000000000.png.
                    val fileName = "$fileNameWithoutSuffix.png"
                    val imageFile = mContext.bitmapToFile(bitmap, fileNameWithoutSuffix, "png")
                    mContext.insert2Album(FileInputStream(imageFile), fileName)
                    // Called only after insert2Album returns, so the member check and ads always
                    // follow the save.
                    onComplete()
                }

                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                    // onComplete is not called on denial, so no ads are shown, and loading must be
                    // stopped here.
                    Loader.stopLoading()
                    PermissionDialog(
                        mContext, PermissionGroup.PHOTO
                    ) {
                        PermissionManager.getInstance()
                            .startPermissionRequestActivity(needGrantingPermissions)
                    }.show()
                }
            }
        )
    }
}
