/*
 * Shows the daily recommendation held in APPConstants over a blurred backdrop, and lets the user
 * share or save an image rendered from the share card. initView fills two parallel sets of views
 * from the same recommendation: the visible page and the share card cv_daily_share. It then wires
 * the click handlers. Share and save both pass through a permission check; when permissions are
 * missing, the chosen action is remembered in grantType and run again from
 * onRequestPermissionsResult. Both actions snapshot the share card to a file, and sharing hands
 * that file to the OnekeyShare dialog while logging one analytics event per platform.
 */
package com.talterex.axe.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.ActivityCompat
import android.support.v7.widget.CardView
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.favorite.WechatFavorite
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.AXBaseActivity
import com.talterex.axe.bean.AXDailyRecommend
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.BlurUtil
import com.talterex.axe.utils.FileUtils
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil
import com.talterex.axe.utils.UserPermissionUtils

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import android.content.Intent

class AXDailyActivity : AXBaseActivity() {
    /**
     * Holds the blurred background; it is first set from the bundled sharebg image, then replaced
     * once the cover bitmap loads.
     */
    lateinit var bmpDailyBlur: Bitmap
    /**
     * Assigned in initView before any click handler is installed, so the handlers and the methods
     * they call can read it.
     */
    lateinit var dailyRecommend: AXDailyRecommend
    /**
     * Records which action triggered the permission request: 0 means share and 1 means save to
     * file.
     */
    private var grantType = 0
    /**
     * Last result of checkGranted; only the click handlers read it.
     */
    private var isAllGranted = false
    /**
     * Must match the code checked in onRequestPermissionsResult, or the pending action is never
     * resumed.
     */
    private val MY_PERMISSION_REQUEST_CODE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily)
        MobclickAgent.onEvent(this, "open_dailyPage")
        // The status bar is made translucent here, which is why initView sizes top_view from the
        // status bar height.
        MyStatusBarUtils.setRootViewFitsSystemWindows(this, false)
        MyStatusBarUtils.setTranslucentStatus(this)
        initView()
    }

    private fun initView() {
        var statusBarHeight = MyStatusBarUtils.getStatusBarHeight(this)
        val top_view = findViewById<ConstraintLayout>(R.id.top_view)
        val layoutParam = RelativeLayout.LayoutParams(top_view.layoutParams)
        // Makes top_view the status bar height plus 30 pixels, so a 72 px bar gives 102 px; the
        // existing params are copied into RelativeLayout.LayoutParams before the height is
        // changed.
        layoutParam.height = statusBarHeight + 30
        top_view.layoutParams = layoutParam
        Log.e("APPConstants", APPConstants.dailyRecommend.toString())
        // Throws if APPConstants.dailyRecommend was not set before this activity was created.
        dailyRecommend = APPConstants.dailyRecommend!!
        // The date is split on '-'. The third part is shown as is, so "07" keeps its zero, while
        // the second part goes through toInt, so "05" becomes "5". A date with fewer than three
        // parts throws.
        val day = dailyRecommend.date.split("-")[2]
        val month = dailyRecommend.date.split("-")[1].toInt().toString()
        findViewById<TextView>(R.id.tv_day).text = day
        findViewById<TextView>(R.id.tv_month).text = month

        // The share card repeats the day and month so the rendered image carries them.
        findViewById<TextView>(R.id.tv_share_day).text = day
        findViewById<TextView>(R.id.tv_share_month).text = month

        // Skips the cover request once the activity is destroyed, because Glide.with rejects a
        // destroyed activity.
        if (!isDestroyed) {
            Glide.with(this)
                    .load(dailyRecommend.cover)
                    .asBitmap().into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                    // Blurs the loaded cover with the same parameters as the fallback below and
                    // replaces the fallback bitmap; the views and their visibility are then
                    // updated on the UI thread. card_view and imv_back keep their layout
                    // visibility until this point.
                    bmpDailyBlur = BlurUtil.doBlur3(resource, 0.12f, 80)
                    runOnUiThread {
                        findViewById<ImageView>(R.id.imv_share_cover).setImageBitmap(resource)
                        findViewById<ImageView>(R.id.imv_daily_cover).setImageBitmap(resource)
                        findViewById<ImageView>(R.id.imv_daily_blur).setImageBitmap(bmpDailyBlur)
                        findViewById<CardView>(R.id.card_view).setVisibility(View.VISIBLE)
                        findViewById<ImageView>(R.id.imv_back).setVisibility(View.VISIBLE)
                    }
                }
            })


        }
        // Shows a blurred copy of the bundled sharebg image right away; it stays until the cover
        // callback overwrites it.
        bmpDailyBlur = BlurUtil.doBlur3(BitmapFactory.decodeResource(this.resources, R.mipmap.sharebg), 0.12f, 80)
        findViewById<ImageView>(R.id.imv_daily_blur).setImageBitmap(bmpDailyBlur)

        findViewById<TextView>(R.id.tv_respond_content).text = dailyRecommend.content
        // The work name appears on both the page and the share card only when it is non-null and
        // non-empty; otherwise both views are GONE, which also leaves the tv_works_name tap
        // unreachable.
        if (dailyRecommend.referWorksName != null && dailyRecommend.referWorksName != "") {

            findViewById<TextView>(R.id.tv_works_name).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_works_name).text = dailyRecommend.referWorksName

            findViewById<TextView>(R.id.tv_share_worksname).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_share_worksname).text = dailyRecommend.referWorksName
        } else {
            findViewById<TextView>(R.id.tv_share_worksname).visibility = View.GONE
            findViewById<TextView>(R.id.tv_works_name).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_share_content).text = dailyRecommend.content


        findViewById<ImageView>(R.id.imv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<ImageView>(R.id.imv_share).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // checkGranted may start an asynchronous permission request. grantType is set
                // after that call but before the result is delivered, so
                // onRequestPermissionsResult sees 0 and shares. When permissions are already
                // granted, sharing runs at once.
                checkGranted()
                grantType = 0
                if (isAllGranted) showShare()

            }
        })
        findViewById<ImageView>(R.id.imv_download).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Same pattern as sharing, with grantType 1 so a later grant resumes the save.
                checkGranted()
                grantType = 1
                if (isAllGranted)
                    downloadPic()

            }
        })
        findViewById<TextView>(R.id.tv_works_name).setOnClickListener {
            // Without a referred works id the tap does nothing.
            if (dailyRecommend.referWorksId != null) {
                MainApplication.instance.apiService.getWoks(dailyRecommend.referWorksId!!)
                        .enqueue(object : Callback<AXResponse<AXPostSource>> {
                            override fun onResponse(call: Call<AXResponse<AXPostSource>>?, response: Response<AXResponse<AXPostSource>>?) {
                                // Opens the source detail only on HTTP 200 with a true success
                                // flag. Any other response, or a network failure, leaves the user
                                // on this page with no message.
                                if (response!!.code() == 200) {
                                    val body = response!!.body()
                                    if (body!!.success) {
                                        val data = body.data
                                        val intent = Intent(this@AXDailyActivity, AXSourceDetailActivity::class.java)
                                        // Passes the fetched works as SOURCE with SOURCE_TYPE 1.
                                        intent.putExtra("SOURCE", data)
                                        intent.putExtra("SOURCE_TYPE", 1)
                                        startActivity(intent)
                                    }
                                }
                            }

                            override fun onFailure(call: Call<AXResponse<AXPostSource>>?, t: Throwable?) {
                            }
                        })
            }
        }
    }

    private fun downloadPic() {
        // Renders cv_daily_share into a bitmap and saves it as a PNG at quality 100 under
        // dailyPath. The file is named from the recommendation date plus a fixed suffix, and a
        // toast then shows the full path.
        val bitmapByView = FileUtils.getBitmapByView(findViewById<CardView>(R.id.cv_daily_share))
        val fileName = dailyRecommend.date + "推荐.png"
        FileUtils.saveAsPNG(bitmapByView, FileUtils.dailyPath, fileName, 100)
        ToastUtil.toastShort("图片已保存至${FileUtils.dailyPath}${fileName}")

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes go only to the base class.
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            // This local flag is separate from the field, which this method leaves unchanged. Any
            // denied permission stops the loop and shows a toast asking the user to enable it in
            // settings; otherwise grantType picks the pending action.
            var isAllGranted = true
            for (grant in grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false
                    break
                }
            }

            if (isAllGranted) {
                if (grantType == 0) showShare()
                else downloadPic()
            } else {
                ToastUtil.toastShort("请去设置中心打开相应权限！")
            }
        }
    }

    private fun checkGranted() {
        // Requests storage and camera permissions when the utility reports they are not all
        // granted; the outcome arrives later in onRequestPermissionsResult.
        isAllGranted = UserPermissionUtils.checkPermissionAllGranted(this)
        if (!isAllGranted) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA), MY_PERMISSION_REQUEST_CODE)
        }
    }

    private fun showShare() {
        // Snapshots the share card to a JPEG named by the current milliseconds, so each share
        // writes a new file under SHARE_PATH; the customize callback later rebuilds the same path
        // from fileName.
        var bitmapByView = FileUtils.getBitmapByView(findViewById<CardView>(R.id.cv_daily_share))
        var fileName: String = System.currentTimeMillis().toString() + ".jpg"
        FileUtils.saveAsJPEG(bitmapByView, FileUtils.SHARE_PATH, fileName)
        val oks = OnekeyShare()
        oks.disableSSOWhenAuthorize()
        oks.setShareContentCustomizeCallback(object : ShareContentCustomizeCallback {
            // Runs for the chosen platform. Every platform gets the saved image; Sina Weibo also
            // gets the content with a mention appended, while the others are set to the image-only
            // share type.
            override fun onShare(platform: Platform?, paramsToShare: Platform.ShareParams?) {

                var imagePath = FileUtils.SHARE_PATH + fileName
                paramsToShare!!.setImagePath(imagePath)
                if (platform!!.name === SinaWeibo.NAME)
                    paramsToShare!!.setText(dailyRecommend.content + "@ExampleApp")
                else
                    paramsToShare!!.setShareType(Platform.SHARE_IMAGE)
                var platformName = platform!!.name
                Log.e("platformName", platformName)
                // Names are compared by reference against each platform's NAME constant; each of
                // the six listed platforms logs its own analytics event, and any other platform
                // logs none.
                if (platformName === SinaWeibo.NAME) {
                    MobclickAgent.onEvent(this@AXDailyActivity, "do_share_daily_sina_weibo")
                } else if (platformName === QQ.NAME) {
                    MobclickAgent.onEvent(this@AXDailyActivity, "do_share_daily_qq")
                } else if (platformName === Wechat.NAME) {
                    MobclickAgent.onEvent(this@AXDailyActivity, "do_share_daily_wechat")
                } else if (platformName === WechatMoments.NAME) {
                    MobclickAgent.onEvent(this@AXDailyActivity, "do_share_daily_wechat_moments")
                } else if (platformName === QZone.NAME) {
                    MobclickAgent.onEvent(this@AXDailyActivity, "do_share_daily_qq_zone")
                } else if (platformName === WechatFavorite.NAME) {
                    MobclickAgent.onEvent(this@AXDailyActivity, "do_share_daily_wechat_favorite")
                }
            }
        })
        // Each outcome shows a toast, and only a successful share also logs an analytics event.
        oks.callback = object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, p2: HashMap<String, Any>?) {
                MobclickAgent.onEvent(this@AXDailyActivity, "result_dailyShareSuccess")
                Log.d("ShareLogin", "onComplete ---->  分享成功")
                Toast.makeText(this@AXDailyActivity, "分享成功", Toast.LENGTH_SHORT).show()
                platform!!.name
            }

            override fun onCancel(platform: Platform?, arg1: Int) {
                Toast.makeText(this@AXDailyActivity, "分享取消", Toast.LENGTH_SHORT).show()
                Log.d("ShareLogin", "onCancel ---->  分享取消")
            }

            override fun onError(platform: Platform?, arg1: Int, arg2: Throwable) {
                Toast.makeText(this@AXDailyActivity, "分享失败", Toast.LENGTH_SHORT).show()
                Log.d("ShareLogin", "onError ---->  失败" + arg2.stackTrace.toString())
                Log.d("ShareLogin", "onError ---->  失败" + arg2.message)
            }
        }
        // Opens the share dialog; the callbacks above run only after the user picks a platform.
        oks.show(this)


    }


}
