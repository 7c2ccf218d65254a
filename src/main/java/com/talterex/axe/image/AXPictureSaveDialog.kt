/*
 * A picture-save result dialog that either offers reward videos to earn more saves or shows a
 * list-style express ad. onCreate builds the view, sizes the window, attaches click handlers and
 * then picks one of two layouts from the constructor flags. Two counters, videos watched and saves
 * remaining, are read and written through AppGlobal rather than held in fields, so they outlast
 * any single dialog. The reward-video handler updates those counters and then redraws with
 * setupSDWatchVideoUI. loadExpressAd reads dialogWidth, so it must run after onCreate has set it.
 */
package com.talterex.axe.image

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.ads.AXRewardAdUtil
import com.talterex.axe.ads.adLoader.AXDialogExpressAdLoader
import com.talterex.axe.databinding.DialogImageSaveBinding

/**
 * isSDWatchVideoUI chooses between the reward-video layout and the plain ad layout; isSaveSuccess
 * only changes the wording of the message.
 */
class AXPictureSaveDialog(mContext: Context,isSDWatchVideoUI: Boolean,isSaveSuccess: Boolean): LifeCycleDialog(mContext, R.style.AppRateDialog) {

    var mContext: Context = mContext
    var isSDWatchVideoUI: Boolean = isSDWatchVideoUI
    var isSaveSuccess: Boolean = isSaveSuccess

    /**
     * The window width in pixels. It stays 0 until onCreate sets it, and loadExpressAd turns it
     * into the ad width.
     */
    private var dialogWidth: Int = 0

    // Number of reward videos watched for extra saves
    private var mSdWatchVideoTimes: Int
        set(value) = AppGlobal.put(GlobalKeys.SAVE_PIC_SD_WATCH_VIDEO_TIMES, value)
        get() = AppGlobal.get<Int>(GlobalKeys.SAVE_PIC_SD_WATCH_VIDEO_TIMES) ?: 0

    // Remaining saves; a negative value means unlimited
    private var mSdTimes: Int
        set(value) = AppGlobal.put(GlobalKeys.SAVE_PIC_SD_TIMES, value)
        get() = AppGlobal.get<Int>(GlobalKeys.SAVE_PIC_SD_TIMES) ?: 0


    /**
     * Set in onCreate. Every helper and click handler reads it, so none may run before onCreate.
     */
    internal lateinit var binding: DialogImageSaveBinding;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogImageSaveBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setCanceledOnTouchOutside(true)

        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )


        // The dialog takes 80% of the screen width, so a 1080 px screen gives 864 px.
        dialogWidth = (ScreenUtils.getScreenWidth() * 0.80).toInt()
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        initView()

        // Both branches run after initView, so the click handlers are attached whichever layout is
        // shown.
        if (isSDWatchVideoUI) {
            setupSDWatchVideoUI()

            // setupSDWatchVideoUI never sets tvMessage, so the remaining-saves text is written
            // separately here.
            setupSDWatchVideoUIMessage()
        } else {
            setupNotSDWatchVideoUI()
        }

    }

    private fun loadExpressAd(){

        // The ad config takes dp, so the pixel width is converted. At density 3, 864 px becomes
        // 288 dp. The height of 0f is passed as given.
        var dialogWidth = ConvertUtils.px2dp(this.dialogWidth.toFloat()).toFloat()

        LogUtils.e("AXPictureSavedDialog 广告宽度", this.dialogWidth)
        val config = ExpressListAdConfig(dialogWidth, 0f)

        AdManager.loadExpressListAd(
            mContext,
            config,
            AXDialogExpressAdLoader,
            object : ExpressListAdCallback {
                // The ad is placed into layoutAdContainer as soon as it loads, and returning true
                // reports it as handled.
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    val container = binding.layoutAdContainer
                    ad.show(container)
                    return true
                }
            })
    }

    /**
     * The plain layout shows a fixed success text, hides every video offer and fills the ad slot.
     */
    private fun setupNotSDWatchVideoUI() {
        binding.layoutAdContainer.visibility = View.VISIBLE
        binding.tvMessage.text = "保存成功"

        binding.rbWatchVideo.visibility = View.GONE

        binding.layoutSecondTime.visibility = View.GONE
        binding.layoutThirdTime.visibility = View.GONE

        loadExpressAd()
    }

    private fun setupSDWatchVideoUI() {
        binding.layoutNoPopUp.visibility = View.GONE
        binding.layoutAdContainer.visibility = View.GONE
        // Each video already watched removes one row of offers. Counts 0 to 2 keep the watch
        // button with shrinking rewards, and any other count hides all offers and loads an ad
        // instead.
        when (mSdWatchVideoTimes) {
            0 -> {
                // 第一次看视频 - 仍然可以再看一段视频获得保存次数，第三次看可以享受无限制保存
                binding.rbWatchVideo.visibility = View.VISIBLE
                binding.rbWatchVideo.text = "观看视频，获得 3 次超清保存"

                binding.layoutSecondTime.visibility = View.VISIBLE
                binding.tvSecondTime.text = "再看一段，获得 3 次超清保存"

                binding.layoutThirdTime.visibility = View.VISIBLE
                binding.tvThirdTime.text = "看三段，今日无限制保存"
            }
            1 -> {
                // 第二次看视频 - 仍然可以再看一段视频获得保存次数，第三次看可以享受无限制保存
                binding.rbWatchVideo.visibility = View.VISIBLE
                binding.rbWatchVideo.text = "观看视频，获得 3 次超清保存"

                binding.layoutSecondTime.visibility = View.VISIBLE
                binding.tvSecondTime.text = "再看一段，今日无限制保存"

                binding.layoutThirdTime.visibility = View.GONE
            }
            2 -> {
                // 第三次看视频 - 第三次看可以享受无限制保存 - 后期弹广告
                binding.rbWatchVideo.visibility = View.VISIBLE
                binding.rbWatchVideo.text = "观看视频，今日无限制保存"

                binding.layoutSecondTime.visibility = View.GONE
                binding.layoutThirdTime.visibility = View.GONE
            }
            else -> {
                // 后期弹广告
                binding.rbWatchVideo.visibility = View.GONE

                binding.layoutSecondTime.visibility = View.GONE
                binding.layoutThirdTime.visibility = View.GONE

                binding.layoutAdContainer.visibility = View.VISIBLE

                loadExpressAd()
            }
        }
    }


    /**
     * mSdTimes has three cases: 0 means none are left, a negative value means unlimited, and a
     * positive value is shown as the remaining count.
     */
    private fun setupSDWatchVideoUIMessage() {
        if (mSdTimes == 0) {
            if (isSaveSuccess) {
                binding.tvMessage.text = "保存成功，剩余0次"
            } else {
                binding.tvMessage.text = "没有保存次数"
            }
        } else if (mSdTimes < 0) {
            if (isSaveSuccess) {
                binding.tvMessage.text = "保存成功"
            } else {
                binding.tvMessage.text = "今日无限制保存"
            }
        } else {
            if (isSaveSuccess) {
                binding.tvMessage.text =  "保存成功，剩余" + mSdTimes + "次"
            } else {
                binding.tvMessage.text =  "剩余" + mSdTimes + "次"
            }
        }
    }

    private fun initView() {

        binding.imvClose.setOnClickListener {
            dismiss()
        }

        // The analytics event on this click fires straight away, before the ad result arrives.
        // Only a finished video clears the daily show-dialog flag and closes the dialog; skipping
        // the video shows a toast.
        binding.layoutNoPopUp.setOnClickListener {

            AXRewardAdUtil.loadRewardAd(
                mContext,"保存图片免弹窗",
                {
                    AppGlobal.put(GlobalKeys.SAVE_PIC_NEED_SHOW_DIALOG_TODAY, false)
                    dismiss()
                }, {
                    ToastUtils.showLong("跳过视频无法免弹窗")
                },
            )

            MobclickAgent.onEvent(mContext, "do_watch_video_remove_pop_up")
        }

        binding.rbWatchVideo.setOnClickListener {

            AXRewardAdUtil.loadRewardAd(
                mContext,"保存图片获取保存次数",
                {
                    // The watch count is raised first, and the new value picks the reward. From
                    // counts 0 then 1, mSdTimes goes 0 to 3 to 6. The third video sets it to -1,
                    // which means unlimited.
                    mSdWatchVideoTimes += 1

                    when (mSdWatchVideoTimes) {
                        1 -> {
                            mSdTimes += 3

                            // The layout is redrawn before the message is set because the redraw
                            // leaves tvMessage alone. At count 3 the redraw falls to the ad branch
                            // and hides this button.
                            setupSDWatchVideoUI()
                            binding.tvMessage.text =  "保存次数+3，共" + mSdTimes + "次"
                        }
                        2 -> {
                            mSdTimes += 3

                            setupSDWatchVideoUI()
                            binding.tvMessage.text =  "保存次数+3，共" + mSdTimes + "次"
                        }
                        3 -> {
                            mSdTimes = -1

                            setupSDWatchVideoUI()
                            binding.tvMessage.text =  "今日无限制保存"
                        }
                    }
                },
                {
                    ToastUtils.showLong("跳过视频无法获得保存次数")
                })

            // This event is logged on every tap, whether or not the video is finished.
            MobclickAgent.onEvent(mContext, "do_watch_video_get_sd_times")
        }

    }

}
