/*
 * Shows a full-width dialog with one writing tip: its post text, its themes and a markdown usage
 * text recoloured in one color. It also lets the user save the dialog's scrollable content as a
 * PNG in the photo album. initView reads globals through getGlobal, binds the item and wires the
 * clicks. Both save buttons set the watermark view and then call downloadImage, which captures the
 * view and passes the bitmap to download. download asks for the photo permission, writes the file
 * on a worker thread and posts completion back through a global Handler. After that, non-members
 * go through an ad before the success message. The loading indicator started in downloadImage is
 * stopped on the empty-path, permission-denied, member and ad-callback paths.
 */
package com.talterex.axe.main.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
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
import com.renroria.lib_base.utils.bitmapToFile
import com.renroria.lib_base.utils.insert2Album
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.inTypeFaceHuiwen
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.AXSharePostDialogExpressAdLoader
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.common.bean.AXWritingTipsItem
import com.talterex.axe.common.utils.FileUtils
import com.talterex.axe.databinding.DialogAxWritingTipsBinding
import com.talterex.axe.image.AXSaveAdDialog
import com.zzhoujay.markdown.MarkDown
import java.io.FileInputStream

/**
 * mContext is the context passed to the loader, the toasts, the file helpers and the dialogs this
 * one opens.
 */
class AXWritingTipsDialog(var mContext: Context, val writingTipsItem: AXWritingTipsItem) : LifeCycleDialog(mContext, R.style.AppRateDialog) {
    private var dialogWidth = 0
    /**
     * Only checked for emptiness in download; the actual file location is chosen by bitmapToFile.
     */
    private var mDownloadPath: String? = null
    lateinit var binding: DialogAxWritingTipsBinding
    private var mHandler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAxWritingTipsBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // Window changes come after setContentView, and initView runs last, so binding is set
        // before any view is touched.
        setCanceledOnTouchOutside(true)
        // 设置window属性

        window?.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialogWidth = ScreenUtils.getScreenWidth()
        // Width is the full screen width in pixels; height wraps the content.
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.setWindowAnimations(R.style.DialogScaleAnim)
        initView()
    }

    // 依次从内存、MMKV、数据源读取全局数据，出错时移除该键
    private inline fun <reified T> getGlobal(key: GlobalKeys): T? {
        // Memory is tried first; MMKV and the data source are consulted only while data is still
        // null, so a value found earlier is never overwritten.
        AppGlobal.checkHasInit()
        var data: Any? = AppGlobal.mStore.getData(key.name)
        try {
            if (data == null && mmkv.containsKey(key.name)) {
                // reified T lets the TypeToken carry the real generic type, so JSON for a type
                // like List<X> parses into that type and not a raw map. A null parse result fails
                // the cast to Any below and lands in the catch.
                val value = GsonUtils.fromJson<T>(mmkv.decodeString(key.name), object : TypeToken<T>() {}.type)
                AppGlobal.mStore.addData(key.name, value as Any)
                data = value
            }
            if (data == null && AppGlobal.mDataSource.containsKey(key.name)) {
                // The data source entry is a factory lambda. Its result is cached with
                // AppGlobal.put only when non-null, so a null result is retried on the next call.
                val value = (AppGlobal.mDataSource[key.name] as (() -> Any?)?)?.invoke()
                if (value != null) {
                    AppGlobal.put(key, value)
                    data = value as T
                }
            }
        } catch (e: Exception) {
            // On any failure the key is dropped and the method returns whatever data held before
            // the failing step, which may be null.
            AppGlobal.remove(key)
        }
        return data as T?
    }

    private fun initView() {
        mDownloadPath = getGlobal<String>(GlobalKeys.IMAGE_DOWNLOAD_PATH)
        mHandler = getGlobal<Handler>(GlobalKeys.HANDLER)
        // isExample switches between two button sets: example items show rbExample and upgrade,
        // and other items show download and the full button row.
        binding. rbExample.isShow(writingTipsItem.isExample)
        binding. btnUpgrade.isShow(writingTipsItem.isExample)
        binding. tvDownload.isShow(!writingTipsItem.isExample)
        binding. btnAllLayout.isShow(!writingTipsItem.isExample)
        binding.sentence.inTypeFaceHuiwen()
        binding.sentenceTip.inTypeFaceSong()
        binding.tvTheme.inTypeFaceSong()
        binding.tvGoldenSentences.inTypeFaceSong()
        binding.tvThemeInfo.inTypeFaceSong()
        val themesStr = StringBuilder()
        // Each theme becomes "#name" followed by two spaces; themes A and B give "#A  #B  ".
        writingTipsItem.themes?.forEach {
            themesStr.append("#" + it.theme)
            themesStr.append("  ")
        }
        // The theme label is shown only when at least one theme was appended.
        binding.tvTheme.isShow(themesStr.length > 0)
        binding.tvThemeInfo.text = themesStr.toString()
        binding.sentence.text = writingTipsItem.post?.content
        if (writingTipsItem.isExample) {
            LogUtils.e("dao==>writingTipsItem.id==>${writingTipsItem.id}")
            binding.sentence.text = writingTipsItem.post_uuid
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Deferred with post, so the markdown is rendered into sentenceTip once the view is
        // attached, after initView returns.
        binding.sentenceTip.post {
            val utilizeContent = writingTipsItem.utilize_content
            // The getter returns null for every source, so markdown images produce no drawable.
            val imageGetter = Html.ImageGetter { source -> null }
            //不使用 html 重构md解析
            val spanned = MarkDown.fromMarkdown(utilizeContent, imageGetter, binding.sentenceTip)
            val builder = SpannableStringBuilder(spanned)
            //遍历并清空 已有的 字体颜色样式
            val foregroundColorSpans: Array<out ForegroundColorSpan> =
                builder.getSpans(0, builder.length, ForegroundColorSpan::class.java)
            // Existing color spans are removed so the single span below gives the whole text one
            // uniform color, whatever colors the markdown set.
            for (span in foregroundColorSpans) {
                builder.removeSpan(span)
            }
            //设置 新的颜色
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#8A21567F")), 0, builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val builder1 = SpannableStringBuilder()
            builder1.append(builder)
            binding.sentenceTip.text = builder1
        }
        binding.rbSeeAll.setOnClickListener {
            dismiss()
            ARouter.getInstance().build("/axe/writingTips").navigation()
        }
        binding.btnSaveNoWatermark.setOnClickListener {
            if( AXUserManager.isSuperMember()){
                // The watermark is hidden before downloadImage captures the view, so the saved
                // bitmap has no watermark.
                binding.imageWatermark.isShow(false)
                downloadImage()
            }else{
                AXWritingTipsSvipDialog(mContext).show()
            }
        }
        binding.btnUpgrade.setOnClickListener {
            dismiss()
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://h5.example/vipCentreNew?vipType=svip")
                .withString("n2scene", "writingTipsSvipDialog")
                .withString("title", "会员中心")
                .navigation()
        }
        binding.tvDownload.setOnClickListener {
            // The watermark is shown before capture, so this save includes it.
            binding.imageWatermark.isShow(true)
            downloadImage()
        }
    }

    private fun downloadImage() {
        Loader.showLoading(mContext)
        // The bitmap is captured synchronously here, before the permission request, so the
        // watermark state at this moment is what gets saved. The file name is the current time in
        // milliseconds.
        download(
            FileUtils.getBitmapByView(binding.scrollViewContext),
            "${System.currentTimeMillis()}"
        ) {
            if (AXUserManager.isMember()) {
                Loader.stopLoading()
                toast("保存成功")
                // Restores the watermark that btnSaveNoWatermark hid.
                binding.imageWatermark.isShow(true)
            } else {
                val config = getGlobal<AXAppConfig>(GlobalKeys.APP_CONFIG)
                // The flow dialog ad is skipped only when a config exists and explicitly disables
                // it; with no config the dialog ad is shown first.
                if (null != config && config.isShowSelfBuiltFirstHomeAd == false) {
                    loadExpressAd()
                } else {
                    FlowAdManager.showDialogAd(getContext(), "保存成功") {
                        loadExpressAd()
                    }
                }
            }
        }
    }
    fun loadExpressAd() {
        // 80% of the screen width converted to dp; for example, 1080 px becomes 864 px, which is
        // 288 dp at density 3. The height passed is 0.
        val expressWidth = ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toInt().toFloat())
        val config = ExpressListAdConfig(expressWidth.toFloat(), 0f)
        AdManager.loadExpressListAd(
            getContext(),
            config,
            AXSharePostDialogExpressAdLoader,
            object : ExpressListAdCallback {
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    Loader.stopLoading()
                    AXSaveAdDialog(getContext(), "保存成功", ad).show()
                    // Returning true reports that the callback handled the loaded ad by showing it
                    // in AXSaveAdDialog.
                    return true
                }
                override fun onError() {
                    Loader.stopLoading()
                    // When the ad fails, the save itself is still reported as successful.
                    toast("保存成功")
                }
            }
        )
    }

    private fun download(
        bitmap: Bitmap,
        fileNameWithoutSuffix: String,
        onComplete: () -> Unit
    ) {
        // With a null or empty download path nothing is saved, and onComplete is not called. The
        // loading shown by downloadImage is stopped here instead.
        if (TextUtils.isEmpty(mDownloadPath)) {
            Loader.stopLoading()
            "保存失败".toast()
            return
        }
        PermissionManager.getInstance().request(arrayOf(PermissionGroup.PHOTO), object :
            RequestPermissionsCallback() {
            override fun onGranted() {
                // File writing and the album insert run off the main thread.
                Thread {
                    val fileName = "$fileNameWithoutSuffix.png"
                    val file =
                        bitmapToFile(mContext, bitmap, fileNameWithoutSuffix, "png")
                    insert2Album(
                        mContext,
                        FileInputStream(file),
                        fileName
                    )
                    // The handler is read again here, and onComplete runs on its thread only when
                    // a Handler is stored under HANDLER.
                    val handler = getGlobal<Handler>(GlobalKeys.HANDLER)
                    handler?.post {
                        onComplete()
                    }
                }.start()
            }

            override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                Loader.stopLoading()
                // Restores the watermark in case the no-watermark path hid it before capture.
                binding.imageWatermark.isShow(true)
                // The dialog's action opens the permission request screen for the permissions
                // still missing.
                PermissionDialog(mContext, PermissionGroup.PHOTO) {
                    PermissionManager.getInstance()
                        .startPermissionRequestActivity(needGrantingPermissions)
                }.show()
            }
        })
    }
}
