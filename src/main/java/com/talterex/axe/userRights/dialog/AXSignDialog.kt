/*
 * Shows a daily sign-in card built from an AXSignInResult, with the post cover, content, an author
 * and work line, the title and today's date including English and Chinese weekday names. The save
 * and share buttons both render the card container signFrameLayout to a bitmap and write it into
 * the album. Save writes a PNG after a photo permission request. Share writes a JPG and passes the
 * returned uri to ShareUtil. The toast field holds whichever tip dialog was shown last, and each
 * one is dismissed one second later.
 */
package com.talterex.axe.userRights.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.renroria.lib_base.utils.bitmapToFile
import com.renroria.lib_base.utils.insert2Album
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.talterex.axe.R
import com.talterex.axe.bean.AXSignInResult
import com.talterex.axe.common.utils.FileUtils
import com.talterex.axe.constants.DataType
import com.talterex.axe.databinding.DialogSignBinding
import com.talterex.axe.main.dialog.PermissionDialog
import com.talterex.axe.shareOld.ShareUtil
import java.io.FileInputStream
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AXSignDialog(var mContext: Context, var signInResult: AXSignInResult) : LifeCycleDialog(mContext, R.style.AppRateDialog) {
    private lateinit var binding: DialogSignBinding
    private var mDownloadPath: String? = null
    var toast: QMUITipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSignBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        // 隐藏状态Bar
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // The dialog takes 80% of the screen width, so a 1080 px wide screen gives an 864 px
        // window, and its height wraps the content.
        val widthPx = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.setLayout(widthPx, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setupUI()
    }

    private fun setupUI() {
        // The stored path is only checked for emptiness in download. The album insert does not use
        // it as a target.
        mDownloadPath = AppGlobal.get<String>(GlobalKeys.IMAGE_DOWNLOAD_PATH)
        binding.image.loadImage(signInResult.post?.cover)
        binding.contentTv.text = signInResult.post?.content

        val builder = StringBuilder(signInResult.post?.referAuthorName ?: "")
        // append mutates builder and returns it, so strWork is the author followed by a space and
        // the work name. For example, "A" and "B" give "A B", a missing author with "B" gives "
        // B", and both missing give "", which hides the work views.
        val strWork = "${builder.append(if (signInResult.post?.referWorksName.isNullOrEmpty()) "" else " ${signInResult.post?.referWorksName}")}"
        binding.workTv.text = strWork
        binding.workLineView.isShow(strWork.isNotEmpty())
        binding.workTv.isShow(strWork.isNotEmpty())
        binding.title.text = signInResult.title

        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). The English weekdays array and weeksCN
        // both leave index 0 empty, so weekNum indexes them directly.
        val weekNum = calendar.get(Calendar.DAY_OF_WEEK)
        val dfs = DateFormatSymbols(Locale.ENGLISH)
        val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        val weeksEN = dfs.weekdays
        val weeksCN = arrayOf("", "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

        binding.dayTv.text = day.toString()
        binding.weekTvEn.text = weeksEN[weekNum]
        binding.weekTvCn.text = weeksCN[weekNum]
        // yearTv receives the full date in yyyy/MM/dd form, not only the year.
        binding.yearTv.text = sdf.format(calendar.time)

        binding.saveImage.setOnClickListener {
            downloadImage()
        }

        binding.shareImage.setOnClickListener {
            share()
        }

        binding.closeImage.setOnClickListener {
            dismiss()
        }
    }

    private fun share() {
        // A null bitmap means the view could not be rendered. The user then gets a failure toast
        // and nothing is written.
        val bitmap = FileUtils.getBitmapByView(binding.signFrameLayout)
        if (null == bitmap) {
            toast = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord("图片生成失败")
                .create()
            toast?.show()
            // The delayed dismiss reads the toast field when it runs, so it closes whichever tip
            // is stored there after one second.
            Handler(Looper.getMainLooper()).postDelayed({ toast?.dismiss() }, 1000)

            return
        }

        val filename = "${System.currentTimeMillis()}.jpg"
        val imageUri = context.insert2Album(FileInputStream(context.bitmapToFile(bitmap, "${System.currentTimeMillis()}", "jpg")), filename)
        ShareUtil.shareImage(context, "", imageUri, "", DataType.Post)
    }

    private fun downloadImage() {
        // The loader is shown before rendering and is stopped on the render-failure branch here,
        // or by download's callbacks.
        Loader.showLoading(context)
        val bitmap = FileUtils.getBitmapByView(binding.signFrameLayout)
        if (null == bitmap) {
            Loader.stopLoading()
            toast = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord("图片生成失败")
                .create()
            toast?.show()
            Handler(Looper.getMainLooper()).postDelayed({ toast?.dismiss() }, 1000)

            return
        }
        // The current time in milliseconds becomes the file name without an extension. download
        // adds ".png".
        download(bitmap, "${System.currentTimeMillis()}") {
            Loader.stopLoading()
        }
    }

    private fun download(bitmap: Bitmap, originalFileName: String, onComplete: () -> Unit) {
        // Returns before asking for permission when no download path is stored. onComplete is
        // still called on this path.
        if (TextUtils.isEmpty(mDownloadPath)) {
            onComplete()
            return
        }
        PermissionManager.getInstance().request(
            arrayOf(PermissionGroup.PHOTO),
            object : RequestPermissionsCallback() {
                override fun onGranted() { // 有权限
                    // The name passed to insert2Album carries the extension, while bitmapToFile
                    // gets the bare name and the extension separately.
                    val filename = "$originalFileName.png"
                    context.insert2Album(FileInputStream(context.bitmapToFile(bitmap, originalFileName, "png")), filename)
                    // onComplete stops the loader before the success toast appears.
                    onComplete()
                    toast = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        .setTipWord("保存成功")
                        .create()
                    toast?.show()
                    Handler(Looper.getMainLooper()).postDelayed({ toast?.dismiss() }, 1000)
                }

                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) { // 无权限
                    // onComplete is not called on this branch, so the loader is stopped here
                    // directly.
                    Loader.stopLoading()

                    // The dialog's review action opens the permission request screen for only the
                    // permissions that are still missing.
                    PermissionDialog(context, PermissionGroup.PHOTO, reviewOnClick = {
                        PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
                    }).show()
                }
            },
        )
    }
}
