/*
 * Renders a diary entry as a shareable card and lets the user save it to the photo album, share it
 * as an image, or share it as a link. onCreate sizes the window and then calls setupUI, which
 * fills the card from the diary and wires the buttons. The save path runs downloadImage, then
 * download, which asks for photo permission and writes a PNG. After that it either finishes at
 * once for members or goes through loadExpressAd. A loading indicator is shown at the start of
 * saving, and each branch that ends the flow stops it.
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
import com.renroria.lib_base.utils.kts.getDayOfMonth
import com.renroria.lib_base.utils.kts.getDayOfWeek
import com.renroria.lib_base.utils.kts.getMonth
import com.renroria.lib_base.utils.kts.getYear
import com.renroria.lib_base.utils.kts.dp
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
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.common.utils.FileUtils
import com.talterex.axe.constants.DataType
import com.talterex.axe.databinding.DialogShareDiaryImageBinding
import com.talterex.axe.image.AXSaveAdDialog
import com.talterex.axe.main.dialog.PermissionDialog
import com.talterex.axe.sentence.CommentFirstLevelShareAdapter
import com.talterex.axe.shareOld.ShareUtil
import java.io.File
import java.io.FileInputStream

/**
 * The comment list is handed directly to the adapter in setupUI, so it should already hold its
 * items when the dialog is shown.
 */
class AXDiaryImageShareDialog(
    var mContext: Context,
    var diaryDetail: AXDiaryBean,
    var commentList: ArrayList<Any>
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {
    /**
     * Assigned in onCreate before setupUI runs, so it is ready before any click handler reads it;
     * touching it before onCreate throws.
     */
    lateinit var binding: DialogShareDiaryImageBinding

    private var mHandler: Handler? = null

    // 图片下载路径
    private var mDownloadPath: String? = null
    // 评论显示
    private var adapter: CommentFirstLevelShareAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShareDiaryImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.let {
            it.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // The dialog width is 80% of the screen, for example 1080 px gives 864 px;
            // loadExpressAd sizes its ad to the same fraction.
            val width = (0.8 * ScreenUtils.getScreenWidth()).toInt()
            it.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

            // 设置状态栏对齐
            it.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        setupUI()
    }

    // data 的 setter 为 internal
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun setupUI() {
        // Read once here; download checks it before saving anything.
        mDownloadPath = AppGlobal.get<String>(GlobalKeys.IMAGE_DOWNLOAD_PATH)
        mHandler = AppGlobal.get<Handler>(GlobalKeys.HANDLER)
        // Day, year/month and weekday are all derived from the single createdAt value through the
        // date extension helpers.
        binding.tvDay.text = diaryDetail.createdAt.getDayOfMonth()
        binding.tvYearMonth.text = "${diaryDetail.createdAt.getYear()}/${diaryDetail.createdAt.getMonth()}"
        binding.tvWeek.text = diaryDetail.createdAt.getDayOfWeek()
        binding.tvContent.text = diaryDetail.content
        binding.imageBg.loadImage(diaryDetail.cover)
        // Avatar and nickname are only filled when a creator is present; otherwise the layout
        // keeps its default content.
        diaryDetail.creator?.let {data ->
            binding.imageUser.loadImage(data.avatar, 32.dp, 32.dp)
            binding.tvNickName.text = data.nickname
        }

        // Expression may be null, in which case a null cover and null name are passed on.
        binding.imageExpression.loadImage(diaryDetail.expression?.cover, 32.dp, 32.dp)
        binding.tvExpression.text = diaryDetail.expression?.name

        binding.btnSaveThePicture.setOnClickListener {
            // 保存图片
            downloadImage()
        }

        binding.imvClose.setOnClickListener { dismiss() } // 关闭弹窗

        binding.rbShare.setOnClickListener {
            MobclickAgent.onEvent(mContext, "open_motivation_share", "点击分享")
            // Image sharing needs photo permission first because the rendered card is written to
            // storage and the album before it is handed to the share manager.
            PermissionManager.getInstance().request(
                arrayOf(PermissionGroup.PHOTO),
                object : RequestPermissionsCallback() {
                    // The whole scrollable card, including any comments, is drawn into a bitmap at
                    // the moment permission is granted.
                    override fun onGranted() {
                        // 将绘制好的模版布局生成bitmap
                        val bitmap: Bitmap = FileUtils.getBitmapByView(binding.scrollViewContext)
                        //保存bitmap为文件(命名：当前时间戳.jpg)
                        val fileName = "${System.currentTimeMillis()}.jpg"
                        val shareFile = bitmapToFile(mContext, bitmap, "${System.currentTimeMillis()}", "jpg")
                        // The location returned by the album insert is what gets shared, not the
                        // temporary file.
                        val path = insert2Album(mContext, FileInputStream(shareFile), fileName)
                        ShareManager.instance.shareImage(
                            mContext,
                            path,
                            "https://share.example/app.html",
                            object : SharePlatformActionListener {
                                // A completed share leaves the dialog open, while cancel and error
                                // both close it.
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

                    // Without permission, an explanation dialog is shown, and its action opens the
                    // system permission request for the missing permissions.
                    override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                        PermissionDialog(mContext, PermissionGroup.PHOTO) {
                            PermissionManager.getInstance().startPermissionRequestActivity(
                                needGrantingPermissions
                            )
                        }.show()
                    }
                }
            )
        }

        binding.rbShareLink.setOnClickListener {
            // Spaces and line breaks are removed first; text longer than 100 characters is cut to
            // 90, so 150 characters become 90 while exactly 100 stay 100.
            var content = diaryDetail.content.replace(" ", "").replace("\n", "")
            if (content.length > 100) {
                content = content.substring(0, 90)
            }
            ShareUtil.shareUrl(mContext, diaryDetail.uuid, (diaryDetail.expression?.cover ?: ""), content, "", DataType.Diary)
        }

        // 显示评论
        binding.recyclerViewContext.isShow(commentList.isNotEmpty())
        adapter = CommentFirstLevelShareAdapter().apply {
            setList(commentList)
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * 下载图片
     */
    private fun downloadImage() {
        // Loading stays visible until one of the end branches stops it: member, ad loaded, ad
        // error, or permission denied inside download.
        Loader.showLoading(mContext)
        download(FileUtils.getBitmapByView(binding.scrollViewContext), System.currentTimeMillis().toString()) {
            // 如果是会员的话，直接提示下载成功
            if (AXUserManager.isMember()) {
                Loader.stopLoading()
                toast("保存成功")
                return@download
            }

            // A config flag of false loads the feed ad directly; true, or a missing config, shows
            // the dialog ad first and loads the feed ad from its callback.
            if (AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.isShowSelfBuiltFirstHomeAd == false) {
                loadExpressAd()
            } else {
                FlowAdManager.showDialogAd(context, "保存成功") {
                    loadExpressAd()
                }
            }
        }
    }

    /**
     * 加载保存成功后展示的信息流广告
     */
    fun loadExpressAd() {
        // The screen width is converted from px to dp so the ad matches the dialog width; a height
        // of 0 is passed along with it.
        val dp = ConvertUtils.px2dp((0.8 * ScreenUtils.getScreenWidth()).toFloat()).toFloat()
        AdManager.loadExpressListAd(context, ExpressListAdConfig(dp, 0f), AXSharePostDialogExpressAdLoader, object : ExpressListAdCallback {
            override fun onLoaded(ad: BaseExpressListAd): Boolean {
                Loader.stopLoading()
                AXSaveAdDialog(context, "保存成功", ad).show()
                return true
            }

            // A failed ad load still reports the save as successful because the image has already
            // been written by then.
            override fun onError() {
                Loader.stopLoading()
                toast("保存成功")
            }
        })
    }

    /**
     * 下载图片
     */
    private fun download(bitmap: Bitmap, fileNameWithoutSuffix: String, onComplete:() -> Unit) {
        // An empty download path means nothing is saved and onComplete is not invoked.
        val downloadPath = mDownloadPath
        if (TextUtils.isEmpty(downloadPath)) {
            return
        }
        PermissionManager.getInstance().request(
            arrayOf(PermissionGroup.PHOTO),
            object : RequestPermissionsCallback() {
                // The bitmap was captured before the permission request, so the saved image
                // reflects the card as it looked when the button was tapped.
                override fun onGranted() {
                    val fileName = "$fileNameWithoutSuffix.png"
                    val shareFile: File = bitmapToFile(mContext, bitmap, fileNameWithoutSuffix, "png")
                    // 向相册插入
                    insert2Album(mContext, FileInputStream(shareFile), fileName)
                    // The follow-up logic in downloadImage runs only after the album insert has
                    // returned.
                    onComplete()
                }

                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                    Loader.stopLoading()
                    PermissionDialog(mContext, PermissionGroup.PHOTO) {
                        PermissionManager.getInstance().startPermissionRequestActivity(
                            needGrantingPermissions
                        )
                    }.show()
                }
            }
        )
    }
}
