/*
 * Shows a dialog about a post-list theme that is being previewed, and lets the user keep it,
 * unlock it, or go back to the theme in use. The wording and the buttons shown come from the
 * expiry, unlock and experience checks on the theme passed in. Each button logs an analytics event
 * tagged with the theme's thumbnail_remark. It then changes theme state held in
 * AXPostListConfigManager and dismisses the dialog. Most paths clear isPreview on either
 * axPostListThemeBean, which is kept and saved, or nowThemeBean, which is reapplied through
 * setTheme.
 */
package com.talterex.axe.common.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.isBlackColor
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.ads.AXRewardAdUtil
import com.talterex.axe.common.bean.AXPostListThemeBean
import com.talterex.axe.common.config.AXPostListConfigManager
import com.talterex.axe.databinding.DialogPostListUnlockBinding

/**
 * onClose is called only from the close icon, after dismiss.
 */
class AXPostListUnlockDialog(
    val mContext: Context,
    val postListThemeBean: AXPostListThemeBean,
    val onClose: () -> Unit
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {
    /**
     * Set in onCreate before initView reads it, so views must not be touched earlier.
     */
    private lateinit var binding: DialogPostListUnlockBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPostListUnlockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // For example, a 1080 px wide screen gives an 864 px dialog; the height wraps its content.
        val width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        // 半透明装饰窗口属性
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.setDimAmount(0f) // 设置隐藏dialog的遮罩层

        initView()
    }

    private fun initView() {

        //设置顶部提示
        if (postListThemeBean.isExpired()) {
            binding.title.text =
                "【" + postListThemeBean.thumbnail_remark + "】主题体验已到期"
        } else {
            binding.title.text = "正在试用【" + postListThemeBean.thumbnail_remark + "】"
        }
        // One empty state set matches every view state, so the close icon is always tinted with
        // the single colour parsed from topBtnColor.
        val colorStateList =
            ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(let { Color.parseColor(AXPostListConfigManager.topBtnColor) })
            )
        binding.imvClose.setImageTintList(colorStateList)
        // A dark button colour gets a translucent grey blur overlay; any other colour gets a
        // translucent white one.
        binding.realtimeBlurView.setOverlayColor(if (isBlackColor(AXPostListConfigManager.topBtnColor)) Color.parseColor(
            "#33666666"
        ) else Color.parseColor("#4DFFFFFF"))
        // Exactly one of the use and member-unlock buttons is visible, and the ad button is hidden
        // here although its listener is still set below.
        binding.btUseImmediately.isShow(!postListThemeBean.isNeedUnlock())
        binding.btFreeAd.isShow(false)
        binding.btMemberUnlock.isShow(postListThemeBean.isNeedUnlock())
        if (postListThemeBean.isNeedUnlock()) {
            binding.info.text = "开通VIP会员解锁可不限时使用"

        } else {
            if (postListThemeBean.isExperience()) {
                binding.info.text = "本主题体验中免费使用"
            } else {
                binding.info.text = "本主题不限时免费使用"
            }
        }
        binding.btFreeAd.setOnClickListener {
            MobclickAgent.onEvent(
                mContext,
                "click_post_list_theme_watch_ads",
                "[" + postListThemeBean.thumbnail_remark + "]主题"
            )
            // Of the three callbacks, the first grants trial time, the second only shows a toast,
            // and the third reapplies nowThemeBean.
            AXRewardAdUtil.loadRewardAd(
                mContext, "体验阅读模式主题",
                {
                    //看完广告
                    val oneDayTime = postListThemeBean.use_time_day * 24 * 60 * 60 * 1000
                    AXPostListConfigManager.serExpireDate(System.currentTimeMillis() + oneDayTime)
                    val axPostListThemeBean = AXPostListConfigManager.axPostListThemeBean
                    axPostListThemeBean?.isPreview = false
                    // The manager's own bean is saved, not the constructor's postListThemeBean.
                    AXPostListConfigManager.saveThemeBean(AXPostListConfigManager.axPostListThemeBean)
                    AXPostListConfigManager.saveExperienceThemeListBean(
                        AXPostListConfigManager.axPostListThemeBean
                    )
                    ToastUtils.showLong("恭喜您获得" + postListThemeBean.use_time_day + "天体验时间")
                }, {
                    ToastUtils.showLong("跳过视频无法获得体验时间哦")
                }, {
                    AXPostListConfigManager.nowThemeBean?.let { it1 ->
                        it1.isPreview = false
                        AXPostListConfigManager.setTheme(mContext, it1)
                    }
                })
            // Dismissal does not wait for the ad, so the callbacks only touch the manager and show
            // toasts.
            this@AXPostListUnlockDialog.dismiss()
        }

        binding.btMemberUnlock.setOnClickListener {
            MobclickAgent.onEvent(
                mContext,
                "click_post_list_theme_member_unlock",
                "[" + postListThemeBean.thumbnail_remark + "]主题"
            )
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://apph5.example/vipCentreNew?vipType=vip")
                .withString("n2scene", "postListThemeMemberUnlock")
                .withString("title", "会员中心")
                .navigation()
            // After opening the member page, the theme in use is reapplied and preview mode is
            // left.
            AXPostListConfigManager.nowThemeBean?.let { it1 ->
                it1.isPreview = false
                AXPostListConfigManager.setTheme(mContext, it1)
            }

            this@AXPostListUnlockDialog.dismiss()
        }


        binding.btUseImmediately.setOnClickListener {
            MobclickAgent.onEvent(
                mContext,
                "click_post_list_theme_use_immediately",
                "[" + postListThemeBean.thumbnail_remark + "]主题"
            )
            // The previewed theme is kept by saving it with isPreview off; setTheme is not called
            // on this path.
            AXPostListConfigManager.axPostListThemeBean?.let {
                it.isPreview = false
                AXPostListConfigManager.saveThemeBean(it)
            }

            this@AXPostListUnlockDialog.dismiss()
        }

        binding.imvClose.setOnClickListener {
            MobclickAgent.onEvent(
                mContext,
                "click_post_list_theme_close",
                "[" + postListThemeBean.thumbnail_remark + "]主题"
            )
            // Closing drops the preview by reapplying nowThemeBean.
            AXPostListConfigManager.nowThemeBean?.let { it1 ->
                it1.isPreview = false
                AXPostListConfigManager.setTheme(mContext, it1)
            }
            this@AXPostListUnlockDialog.dismiss()
            onClose()
        }
    }

    /**
     * Returns false for every key without calling super, so the base Dialog key handling does not
     * run here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

}
