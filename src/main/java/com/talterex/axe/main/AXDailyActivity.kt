/*
 * Shows the daily recommendation page. loadData reuses the recommendation cached in AppGlobal when
 * its date string equals today's "yyyy-MM-dd". Otherwise it fetches the recommendation over
 * Retrofit behind a loading overlay and caches it. Either way it then calls initView, which fills
 * the on-screen card and the cvDailyShare card with the same date, cover, text and works name, and
 * wires the clicks. Share and download each first request the CAMERA and PHOTO permission groups.
 * They then render cvDailyShare to a bitmap, write it to a file and insert that file into the
 * album.
 */
package com.talterex.axe.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.bitmapToFile
import com.renroria.lib_base.utils.insert2Album
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.MyStatusBarUtils
import com.talterex.axe.bean.AXDailyRecommend
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.utils.FileUtils
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityDailyBinding
import com.talterex.axe.extension.loadBackground
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.image.AXHDImageConverter
import com.talterex.axe.main.dialog.PermissionDialog
import com.talterex.axe.shareOld.ShareUtil
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Date
import retrofit2.Call

/**
 * 每日推荐
 */

class AXDailyActivity : AXBaseActivity<ActivityDailyBinding>() {
    /**
     * Set by loadData before initView runs. All click handlers are attached inside initView, so
     * they never see it uninitialized.
     */
    private lateinit var dailyRecommend: AXDailyRecommend

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDailyBinding =
        ActivityDailyBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is drawn under a translucent status bar, so initView stretches topView by
        // the status bar height.
        MobclickAgent.onEvent(this, "open_dailyPage")
        MyStatusBarUtils.setRootViewFitsSystemWindows(this, false)
        MyStatusBarUtils.setTranslucentStatus(this)
        loadData()
    }

    private fun loadData() {
        // The result is compared by plain string equality with dailyRecommend.date, so the cache
        // is only reused if the cached date uses this same pattern. The pattern uses the default
        // time zone.
        val date = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
        val dailyJson = AppGlobal.get<AXDailyRecommend?>(GlobalKeys.DAILY_RECOMMEND)
        if (dailyJson != null && dailyJson.date == date) {
            dailyRecommend = dailyJson
            initView()
        } else {
            // onExecuted stops this overlay. Only onRspCode2000 calls initView, so any other
            // outcome leaves the page without data.
            Loader.showLoading(this)
            val apiService = MainApplication.getInstance().getApiService()
            apiService.getDailyRecommend().enqueue(object : AXRetrofitCallback<AXResponse<AXDailyRecommend>>() {
                override fun onExecuted(call: Call<AXResponse<AXDailyRecommend>>) {
                    Loader.stopLoading()
                }

                override fun onRspCode2000(rsp: AXResponse<AXDailyRecommend>) {
                    dailyRecommend = rsp.data
                    // Later openings on the same day take the cached branch. initView also reads
                    // the recommendation back from this key.
                    AppGlobal.put(GlobalKeys.DAILY_RECOMMEND, rsp.data)
                    initView()
                }
            })
        }
    }

    private fun initView() {
        binding.cardView.visibility = View.VISIBLE

        //顶部状态栈高度适配
        val headerHeight = MyStatusBarUtils.getStatusBarHeight(this)
        val topViewLayoutParams = RelativeLayout.LayoutParams(binding.topView.layoutParams)
        // Adds a raw 30 pixels (not dp) to the status bar height, e.g. 72 + 30 = 102.
        topViewLayoutParams.height = headerHeight + 30
        binding.topView.layoutParams = topViewLayoutParams

        // Overwrites the field with the cached copy. The !! throws if nothing is stored under the
        // key, so both loadData branches must leave the value there first.
        dailyRecommend = AppGlobal.get(GlobalKeys.DAILY_RECOMMEND)!!
        // Splits "yyyy-MM-dd" on "-". The day keeps its leading zero ("05" stays "05"), while
        // toInt drops the month's leading zero ("07" becomes "7"). A date with fewer than three
        // parts throws here.
        val date = dailyRecommend.date.split("-")[2]
        val month = dailyRecommend.date.split("-")[1].toInt().toString()
        binding.tvDay.text = date
        binding.tvMonth.text = month
        binding.tvShareDay.text = date
        binding.tvShareMonth.text = month

        // Height over width, e.g. 1200 / 800 = 1.5. This is float division, so a coverWidth of 0
        // gives Infinity or NaN instead of throwing.
        val imageRatio = dailyRecommend.coverHeight.toFloat() / dailyRecommend.coverWidth.toFloat()
        binding.imvDailyCover.loadImage(dailyRecommend.cover, imageRatio, imageUrlConverter = AXHDImageConverter)
        binding.imvShareCover.loadImage(dailyRecommend.cover, imageRatio, imageUrlConverter = AXHDImageConverter)
        binding.layoutRoot.loadBackground(dailyRecommend.cover, AXHDImageConverter)
        binding.tvContent.text = dailyRecommend.content
        // Null and empty names both hide the works name on both cards. Only a non-empty name shows
        // it.
        if (dailyRecommend.referWorksName != null) {
            if (dailyRecommend.referWorksName != "") {
                binding.tvWorksName.visibility = View.VISIBLE
                binding.tvWorksName.text = dailyRecommend.referWorksName
                binding.tvShareWorksname.visibility = View.VISIBLE
                binding.tvShareWorksname.text = dailyRecommend.referWorksName
            } else {
                binding.tvShareWorksname.visibility = View.GONE
                binding.tvWorksName.visibility = View.GONE
            }
        } else {
            binding.tvShareWorksname.visibility = View.GONE
            binding.tvWorksName.visibility = View.GONE
        }
        binding.tvShareContent.text = dailyRecommend.content

        val activity = this
        binding.imvBack.setOnClickListener {
            activity.finish()
        }
        binding.imvShare.setOnClickListener {
            // On denial the dialog names only PHOTO. Its action opens the request screen for just
            // the permissions that are still missing.
            PermissionManager.getInstance().request(arrayOf(PermissionGroup.CAMERA, PermissionGroup.PHOTO), object : RequestPermissionsCallback() {
                override fun onGranted() {
                    activity.showShare()
                }

                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                    PermissionDialog(activity, PermissionGroup.PHOTO, true) {
                        PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
                    }.show()
                }
            })
        }
        binding.imvDownload.setOnClickListener {
            PermissionManager.getInstance().request(arrayOf(PermissionGroup.CAMERA, PermissionGroup.PHOTO), object : RequestPermissionsCallback() {
                override fun onGranted() {
                    activity.downloadPic()
                }

                override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                    PermissionDialog(activity, PermissionGroup.PHOTO, true) {
                        PermissionManager.getInstance().startPermissionRequestActivity(needGrantingPermissions)
                    }.show()
                }
            })
        }
        // One listener is shared by the text and the cover. Both open the detail route with the
        // recommendation's uuid and cover URL.
        arrayOf<View>(binding.tvContent, binding.imvDailyCover).setOnClickListener {
            val aRouter = ARouter.getInstance().build("/axe/detail")
                .withString("id", dailyRecommend.uuid)
                .withString("dailyCover", dailyRecommend.cover)
            aRouter.navigation(activity)
        }
        binding.tvWorksName.setOnClickListener {
            // The name can be visible while this check fails. In that case the click does nothing.
            if (dailyRecommend.referWorksId != null && dailyRecommend.canAccessWorks) {
                ARouter.getInstance().build("/axe/works").withString("id", dailyRecommend.referWorksId).navigation()
            }
        }
    }

    /**
     * 下载图片
     */
    fun downloadPic() {
        //生成用于下载的图片
        val downloadView = binding.cvDailyShare
        // Renders the share card, not the visible card, so the saved image uses the share layout.
        // Both the file and the album entry are named after the recommendation date.
        val bitmap = FileUtils.getBitmapByView(downloadView)
        val fileName = "${dailyRecommend.date}.png"
        val pic = bitmapToFile(this, bitmap, dailyRecommend.date, "png")
        insert2Album(this, FileInputStream(pic), fileName)
        ToastUtils.showShort("图片已保存")
    }

    /**
     * 分享
     */
    fun showShare() {
        //生成用于下载的图片
        val downloadView = binding.cvDailyShare
        val bitmap = FileUtils.getBitmapByView(downloadView)
        // currentTimeMillis is read twice, so the album name and the file name may differ by a
        // millisecond.
        val fileName = "${System.currentTimeMillis()}.jpg"
        val pic = bitmapToFile(this, bitmap, System.currentTimeMillis().toString(), "jpg")
        // Every share also saves a copy into the album. The returned path is passed to ShareUtil
        // along with the uuid and content, tagged DataType.Daily.
        val path = insert2Album(this, FileInputStream(pic), fileName)
        ShareUtil.shareImage(this, dailyRecommend.uuid, path, dailyRecommend.content, DataType.Daily)
    }
}
