/*
 * Renders one diary entry (date, text, author, expression and first-level comments) as a card,
 * then lets the user save the card as an image, share it as an image or share a link to it. Saving
 * and image sharing both turn binding.scrollViewContext into a bitmap and write it to a file. That
 * file goes into the album only after the photo permission is granted; if it is refused,
 * PermissionDialog is shown, which can open the permission request activity. setupUI runs from
 * onCreate and reads mDownloadPath, which download needs. After a save, non-members see an ad
 * before the final toast, and every branch that ends the save stops the loading indicator.
 */
package com.talterex.axe.sentence.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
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
import com.renroria.lib_base.utils.bitmapToFile
import com.renroria.lib_base.utils.insert2Album
import com.renroria.lib_base.utils.kts.dayOfMonth
import com.renroria.lib_base.utils.kts.dayOfWeek
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.month
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_base.utils.kts.year
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.renroria.lib_share.share.PlatformType
import com.renroria.lib_share.share.ShareManager
import com.renroria.lib_share.share.SharePlatformActionListener
import com.renroria.lib_base.utils.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.AXSharePostDialogExpressAdLoader
import com.talterex.axe.ads.flowAd.FlowAdManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.common.utils.FileUtils
import com.talterex.axe.constants.DataType
import com.talterex.axe.databinding.DialogShareDiaryBinding
import com.talterex.axe.image.AXSaveAdDialog
import com.talterex.axe.main.dialog.PermissionDialog
import com.talterex.axe.sentence.CommentFirstLevelShareAdapter
import com.talterex.axe.shareOld.ShareUtil
import java.io.File
import java.io.FileInputStream

/**
 * Displays diaryDetail and commentList as given at construction; commentList is handed to the
 * comment adapter as is.
 */
class AXDiaryShareDialog(var mContext: Context, var diaryDetail: AXDiaryBean, var commentList: ArrayList<Any>
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {
    private lateinit var binding: DialogShareDiaryBinding

    private var mHandler: Handler? = null
    /**
     * Read from AppGlobal in setupUI; while it is null or empty, download returns at once and does
     * nothing.
     */
    private var mDownloadPath: String? = null
    private var adapter: CommentFirstLevelShareAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShareDiaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        // Sets the same flag as both value and mask, so the dialog window goes full screen.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The dialog is 80% of the screen width, e.g. a 1080 px screen gives 864 px; its height
        // wraps the content.
        val width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setupUI()
    }

    private fun setupUI() {
        // Read when the dialog is created, not in the constructor, so it holds the global value at
        // show time.
        mDownloadPath = AppGlobal.get<String>(GlobalKeys.IMAGE_DOWNLOAD_PATH)
        mHandler = AppGlobal.get<Handler>(GlobalKeys.HANDLER)
        binding.tvDay.text = diaryDetail.createdAt.dayOfMonth
        // Builds the header as year, a slash, then month, all from extension properties on
        // createdAt.
        binding.tvYearMonth.text = diaryDetail.createdAt.year + "/" + diaryDetail.createdAt.month
        binding.tvWeek.text = diaryDetail.createdAt.dayOfWeek
        binding.tvContent.text = diaryDetail.content
        // The avatar and nickname are only filled when a creator is present; otherwise those views
        // keep their layout defaults.
        if (diaryDetail.creator != null) {
            binding.imageUser.loadImage(diaryDetail.creator?.avatar, 24.dp, 24.dp)
            binding.tvNickName.text = diaryDetail.creator?.nickname
        }
        // expression is nullable, so its cover and name are passed as null when the diary has
        // none.
        binding.imageExpression.loadImage(diaryDetail.expression?.cover, 40.dp, 40.dp)
        binding.tvExpression.text = diaryDetail.expression?.name
        binding.imvClose.setOnClickListener {
            dismiss()
        }
        binding.btnSaveThePicture.setOnClickListener {
            downloadImage()
        }

        binding.rbShare.setOnClickListener {

            // The analytics event is logged before the permission request, so it is counted even
            // when permission is refused.
            MobclickAgent.onEvent(
                mContext,
                "open_motivation_share", "点击分享"
            )

            PermissionManager.getInstance().request(arrayOf(PermissionGroup.PHOTO), object : RequestPermissionsCallback() {
                override fun onGranted() {
                    // Captures the card as it is drawn now, including the comment list inside the
                    // scroll view.
                    val bitmap: Bitmap = FileUtils.getBitmapByView(binding.scrollViewContext)
                    val filename = System.currentTimeMillis().toString() + ".jpg"
                    val file: File = bitmapToFile(
                        mContext, bitmap,
                        System.currentTimeMillis().toString(), "jpg"
                    )

                    // Shares the path returned by the album insert, not the temporary file from
                    // bitmapToFile.
                    val localImagePath = insert2Album(mContext, FileInputStream(file), filename)
                    ShareManager.instance.shareImage(mContext, localImagePath, "https://share.example/app.html", object : SharePlatformActionListener {
                        override fun onComplete(type: PlatformType) {
                            ToastUtils.showShort("分享成功")
                        }

                        // Cancel and error both close the dialog; on success it stays open.
                        override fun onCancel(platformType: PlatformType) {
                            ToastUtils.showShort("分享取消")
                            this@AXDiaryShareDialog.dismiss()
                        }

                        override fun onError(platformType: PlatformType) {
                            ToastUtils.showShort("分享失败")
                            this@AXDiaryShareDialog.dismiss()
                        }
                    })
                }

                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                    // The lambda runs from PermissionDialog and opens the system request for only
                    // the permissions still missing.
                    PermissionDialog(mContext, PermissionGroup.PHOTO) {
                        PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
                    }.show()
                }
            })

        }
        binding.rbShareLink.setOnClickListener {
            // Spaces and newlines are removed before the length check. A 150-character result is
            // cut to its first 90 characters; a result of 100 characters or fewer is kept whole.
            var content: String = diaryDetail.content.replace(" " , "").replace("\n","")
            if(content.length > 100){
                content = content.substring(0,90)
            }
            ShareUtil.shareUrl(
                mContext,
                diaryDetail.uuid,
                diaryDetail.expression?.cover ?: "",
                content, "", DataType.Diary
            )
        }

        // Hides the comment list when there are no comments, so the captured image shows no empty
        // list area.
        binding.recyclerView.isShow(commentList.isNotEmpty())
        adapter = CommentFirstLevelShareAdapter()
        adapter?.setList(commentList)
        binding.recyclerView.adapter = adapter

    }

    /**
     * The loading indicator shown here is stopped by whichever branch finishes the save: the
     * member branch, loadExpressAd's callbacks or a refused permission.
     */
    private fun downloadImage() {
        Loader.showLoading(mContext)
        val bitmap: Bitmap = FileUtils.getBitmapByView(binding.scrollViewContext)
        download(bitmap, System.currentTimeMillis().toString()) {
            // Members skip all ads and get the success toast straight away.
            if (AXUserManager.isMember()) {
                Loader.stopLoading()
                toast("保存成功")
            } else {
                val showSelfBuiltFirstHomeAd =
                    AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.isShowSelfBuiltFirstHomeAd
                // Only an explicit false loads the express ad directly. A missing config or true
                // first shows the flow dialog ad, and its callback then loads the express ad.
                if (showSelfBuiltFirstHomeAd != null && !showSelfBuiltFirstHomeAd) {
                    loadExpressAd()
                } else {
                    FlowAdManager.showDialogAd(context, "保存成功") {
                        loadExpressAd()
                    }
                }
            }
        }
    }

    fun loadExpressAd() {
        // The ad width is the dialog width in dp, e.g. 1080 px at density 3 gives 864 px, which is
        // 288 dp; the height is passed as 0f.
        val width = ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toFloat())
        val config = ExpressListAdConfig(width.toFloat(), 0f)
        AdManager.loadExpressListAd(
            context,
            config,
            AXSharePostDialogExpressAdLoader,
            object : ExpressListAdCallback {
                // Replaces the success toast with AXSaveAdDialog, which shows the same message
                // next to the loaded ad.
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    Loader.stopLoading()
                    AXSaveAdDialog(context, "保存成功", ad).show()
                    return true
                }

                // The image has already been saved by this point, so a failed ad still ends with
                // the success toast.
                override fun onError() {
                    Loader.stopLoading()
                    toast("保存成功")
                }

            })
    }

    /**
     * Writes the bitmap as a PNG named after fileNameWithoutSuffix, inserts it into the album,
     * then calls onComplete.
     */
    private fun download(bitmap: Bitmap, fileNameWithoutSuffix: String, onComplete: () -> Unit) {
        // Returns without calling onComplete, so no toast or ad follows.
        if (mDownloadPath.isNullOrEmpty()) {
            return
        }
        PermissionManager.getInstance().request(arrayOf(PermissionGroup.PHOTO), object : RequestPermissionsCallback() {
            override fun onGranted() {
                // Saved images use png; the share path writes jpg.
                val filename = "$fileNameWithoutSuffix.png"

                val file: File = bitmapToFile(
                    mContext, bitmap,
                    fileNameWithoutSuffix, "png"
                )

                insert2Album(mContext, FileInputStream(file), filename)
                // onComplete is called only on the granted path, after the album insert has
                // returned.
                onComplete()
            }

            override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                // The loading indicator is stopped here because onComplete, which would otherwise
                // stop it, is not called on this path.
                Loader.stopLoading()
                PermissionDialog(mContext, PermissionGroup.PHOTO) {
                    PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
                }.show()
            }
        })
    }


}
