/*
 * Shows a hot comment as a card (title, post text, creator, first cover image and first tag) and
 * lets the user save a snapshot of that card to the album or share it. Both actions render
 * binding.cardView to a bitmap, ask for the PHOTO permission, write a file and insert it into the
 * album. Saving shows a loading indicator in downloadImage. Each later branch (missing path,
 * denied permission, member toast, ad loaded or ad failed) has to stop that indicator itself.
 * setupUI must run before a save, since download reads the mDownloadPath that setupUI fills in.
 */
package com.talterex.axe.sentence.dialog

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
import com.renroria.lib_base.utils.kts.inTypeFaceSong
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
import com.talterex.axe.bean.AXHotCommentBean
import com.talterex.axe.common.utils.FileUtils
import com.talterex.axe.databinding.DialogShareHotCommentBinding
import com.talterex.axe.image.AXSaveAdDialog
import com.talterex.axe.main.dialog.PermissionDialog
import java.io.FileInputStream

/**
 * mContext is used for analytics, permission dialogs, file writes and sharing. hotComment is read
 * only while setupUI fills the card.
 */
class AXHotCommentShareDialog(
    var mContext: Context,
    var hotComment: AXHotCommentBean,
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {
    /**
     * Assigned in onCreate, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogShareHotCommentBinding
    private var mDownloadPath: String? = null
    private var mHandler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShareHotCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // The dialog takes 80% of the screen width, for example 1080 px gives 864 px.
        // loadExpressAd uses the same factor so the ad matches the card width.
        val width = (ScreenUtils.getScreenWidth().times(0.8)).toInt()

        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Runs after setContentView because it writes into the views of binding.
        setupUI()
    }

    private fun setupUI() {
        // Saving depends on this path. If it is empty, download() saves nothing.
        mDownloadPath = AppGlobal.get<String>(GlobalKeys.IMAGE_DOWNLOAD_PATH)
        mHandler = AppGlobal.get<Handler>(GlobalKeys.HANDLER)
        binding.tvTitle.text = hotComment.title
        val post = hotComment.post
        binding.tvSentence.text = post?.content
        binding.tvSentence.inTypeFaceSong()
        binding.tvWork.text = "${hotComment.review_creator}/"
        hotComment.review_derivation.toString()
        val pics = hotComment.pics
        // Only the first picture and the first tag are used. When a list is null or empty, that
        // view keeps whatever the layout gives it.
        if (!pics.isNullOrEmpty()) {
            binding.imageCover.loadImage(pics[0].cover)
        }

        val tags = hotComment.tags
        if (!tags.isNullOrEmpty()) {
            binding.tvTag.text = tags[0].name
        }

        binding.imvClose.setOnClickListener { dismiss() }
        binding.btnSaveThePicture.setOnClickListener {
            downloadImage()
        }
        binding.rbShare.setOnClickListener {
            // The analytics event fires before the permission request, so a tap is counted even if
            // the permission is then denied.
            MobclickAgent.onEvent(mContext, "open_motivation_share", "点击分享")
            PermissionManager.getInstance().request(
                arrayOf(PermissionGroup.PHOTO),
                object : RequestPermissionsCallback() {
                    override fun onGranted() {
                        // The snapshot is the card as it is laid out at the moment of the tap,
                        // including the cover image if it has loaded.
                        val bitmap =
                            FileUtils.getBitmapByView(binding.cardView)
                        val fileName = "${System.currentTimeMillis()}.jpg"
                        val file = bitmapToFile(
                            mContext,
                            bitmap,
                            System.currentTimeMillis().toString(),
                            "jpg"
                        )
                        // The value insert2Album returns is handed to the share call as the image
                        // path.
                        val path = insert2Album(
                            mContext,
                            FileInputStream(file),
                            fileName
                        )
                        // A completed share only shows a toast and keeps the dialog open. Cancel
                        // and error show a toast and also dismiss it.
                        ShareManager.instance.shareImage(mContext, path,
                            "https://www.sentence-app.example/app.html",
                            object : SharePlatformActionListener {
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

                    // On denial, an explanatory dialog is shown whose confirm action opens the
                    // permission request screen. The share is not retried after that.
                    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                        PermissionDialog(mContext, PermissionGroup.PHOTO) {
                            PermissionManager.getInstance()
                                .startPermissionRequestActivity(needGrantingPermissions)
                        }.show()
                    }
                })
        }
    }

    /**
     * Members get the success toast straight after saving. Non-members go on to the ad flow, and
     * the loading shown here stays up until an ad callback stops it.
     */
    private fun downloadImage() {
        Loader.showLoading(mContext)
        download(
            FileUtils.getBitmapByView(binding.cardView),
            System.currentTimeMillis().toString()
        ) {
            if (AXUserManager.isMember()) {
                Loader.stopLoading()
                toast("保存成功")
            } else {
                // A stored config whose isShowSelfBuiltFirstHomeAd is exactly false skips the
                // dialog ad and loads the express ad at once. A missing config, or a flag that is
                // null or true, shows the FlowAdManager dialog ad first and loads the express ad
                // from its callback.
                val configInfo: AXAppConfig? = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
                if (configInfo != null) {
                    val showSelfBuiltFirstHomeAd = configInfo.isShowSelfBuiltFirstHomeAd
                    if (showSelfBuiltFirstHomeAd != null && !showSelfBuiltFirstHomeAd) {
                        loadExpressAd()
                        return@download
                    }
                }
                FlowAdManager.showDialogAd(context, "保存成功") {
                    loadExpressAd()
                }
            }
        }
    }

    /**
     * The requested width is in dp: for example 864 px at a density of 3 gives 288 dp. The loading
     * indicator is stopped in both callbacks. A loaded ad is shown in AXSaveAdDialog with the
     * success text, and a failure falls back to a plain success toast.
     */
    fun loadExpressAd() {
        AdManager.loadExpressListAd(context,
            ExpressListAdConfig(
                ConvertUtils.px2dp(
                    (ScreenUtils.getScreenWidth()
                        .times(0.8)).toInt().toFloat()
                ).toFloat(),
                0f
            ),
            AXSharePostDialogExpressAdLoader,
            object : ExpressListAdCallback {

                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    Loader.stopLoading()
                    AXSaveAdDialog(context, "保存成功", ad).show()
                    return true
                }

                override fun onError() {
                    Loader.stopLoading()
                    toast("保存成功")
                }
            }
        )
    }

    /**
     * Saves as PNG, while the share path writes JPG. fileNameWithoutSuffix gets ".png" appended
     * for the album entry.
     */
    private fun download(bitmap: Bitmap, fileNameWithoutSuffix: String, onComplete: () -> Unit) {
        // With no download path, nothing is saved and onComplete never runs. The loading shown by
        // downloadImage is stopped here instead.
        if (TextUtils.isEmpty(mDownloadPath)) {
            Loader.stopLoading()
            "保存失败".toast()
            return
        }
        // The permission is requested only after the path check passes, so a missing path never
        // triggers a permission prompt.
        PermissionManager.getInstance().request(
            arrayOf(PermissionGroup.PHOTO), object : RequestPermissionsCallback() {
                override fun onGranted() {
                    // The return value of insert2Album is ignored here, and onComplete runs once
                    // the insert call returns.
                    val file = bitmapToFile(mContext, bitmap, fileNameWithoutSuffix, "png")
                    val fileName = "$fileNameWithoutSuffix.png"
                    insert2Album(
                        mContext,
                        FileInputStream(file),
                        fileName
                    )
                    onComplete.invoke()
                }

                // Denial stops the loading indicator and never calls onComplete, so no success
                // toast or ad follows.
                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                    Loader.stopLoading()
                    PermissionDialog(mContext, PermissionGroup.PHOTO) {
                        PermissionManager.getInstance()
                            .startPermissionRequestActivity(needGrantingPermissions)
                    }.show()
                }
            })
    }
}
