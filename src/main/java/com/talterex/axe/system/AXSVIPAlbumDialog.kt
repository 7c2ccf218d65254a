/*
 * Shows a dialog that offers two ways to unlock the album given by uuid: opening the SVIP member
 * centre in a routed web view, or watching a reward video that triggers a server-side unlock.
 * onCreate inflates the view binding, sets the window size and flags, and only then calls setupUI
 * to fill in the text and attach click handlers. The tip text comes from the global app config
 * when one is stored. Every path that acts dismisses the dialog, while the close button just
 * dismisses it.
 */
package com.talterex.axe.system

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.AXAdConfig
import com.talterex.axe.ads.AXRewardAdUtil
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogSvipAlbumBinding

/**
 * 开通SVIP或观看激励视频解锁专辑
 */
class AXSVIPAlbumDialog(var mContext: Context, val sentenceContext: String, var uuid: String) :
  LifeCycleDialog(mContext, R.style.AppRateDialog) {

  /**
   * Set in onCreate before setupUI runs, so every use of it comes after inflation.
   */
  private lateinit var binding: DialogSvipAlbumBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DialogSvipAlbumBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // 设置点击外部可关闭窗口
    setCanceledOnTouchOutside(true)
    // 更改样式
    window?.apply {
      setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
              WindowManager.LayoutParams.FLAG_FULLSCREEN)

      // The width is 70% of the screen width, truncated toward zero, so a 1080 px screen gives 756
      // px; the height wraps the content.
      var width = (ScreenUtils.getScreenWidth() * 0.7).toInt()
      // 设置弹窗宽度
      setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
      addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
    setupUI()
  }

  private fun setupUI() {
    binding.sentence.setText(sentenceContext)
    binding.sentence.inTypeFaceSong()

    val notNullAppConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
    // If there is no config or no svipAlbumTips, the info view keeps the text from the layout.
    notNullAppConfig?.svipAlbumTips?.let {
      binding.info.text = it
    }

    binding.imvClose.setOnClickListener {
      dismiss()
    }

    binding.memberLayout.setOnClickListener {
      MobclickAgent.onEvent(mContext, "grp_member", "专辑点击开通SVIP")

      // The n2scene extra tags the member-centre visit with the album uuid, so uuid "abc" gives
      // "payPerClickAlbums@abc".
      ARouter.getInstance()
        .build("/axe/webview")
        .withString("url", "https://h5.app.example/vipCentreNew?vipType=svip")
        .withString("n2scene", "payPerClickAlbums@$uuid")
        .withString("title", "会员中心")
        .navigation()
      dismiss()
    }

    binding.motivationVideoLayout.setOnClickListener {

      // The first lambda runs when the reward ad completes. The second only shows a toast saying
      // that skipping the video earns nothing.
      AXRewardAdUtil.loadRewardAd(mContext, "unlockCollection", {

        MobclickAgent.onEvent(mContext, "do_unlock_collection")

        val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // 无配置时使用默认激励视频广告配置
        val rewardConfig = appConfig?.defaultRewardVideoAdConfig ?: AXAdConfig.defaultRewardVideoAdConfig
        // The ad code id comes from the app config's reward settings, or from AXAdConfig's
        // defaults when no config is stored. It is sent together with the album uuid.
        MainApplication.instance.apiService.unlockCollection(rewardConfig.adCodeId, uuid)
          .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
            // Only a 2000 response code shows success and refreshes the cached user info; other
            // outcomes are left to AXRetrofitCallback.
            override fun onRspCode2000(rsp: AXResponse<Any>) {
              ToastUtils.showShort("领取成功")
              AXUserManager.refreshUserInfo()
            }
          })

        // The dialog closes as soon as the request is queued, without waiting for the response.
        // The callback uses only app-wide helpers, not the dialog's views.
        dismiss()
      }, {
        ToastUtils.showLong("跳过视频无法获得权益")
      })
    }


  }

}
