/*
 * Shows a dialog that offers only SVIP membership for the album given by uuid, opening the member
 * centre in a routed web view. It has the same life cycle as the other album dialog: onCreate
 * inflates the binding and sizes the window, then setupUI fills in the text and wires the close
 * and member buttons. isFromCollection changes only the scene tag passed to the web view.
 */
package com.talterex.axe.system

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.databinding.DialogSvipAlbumRemoveAdBinding

/**
 * 开通SVIP无广告点击记录专辑
 */
class AXSVIPAlbumRemoveAdDialog(var mContext: Context, val sentenceContext: String, var uuid: String, var coverUrl: String?, var isFromCollection: Boolean = false) :
  LifeCycleDialog(mContext, R.style.AppRateDialog) {

  /**
   * Set in onCreate before setupUI, which is the only place that reads it.
   */
  private lateinit var binding: DialogSvipAlbumRemoveAdBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DialogSvipAlbumRemoveAdBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // 设置点击外部可关闭窗口
    setCanceledOnTouchOutside(true)
    // 更改样式
    window?.apply {
      setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
              WindowManager.LayoutParams.FLAG_FULLSCREEN)

      // The dialog is wider here, at 90% of the screen width, so a 1080 px screen gives 972 px.
      var width = (ScreenUtils.getScreenWidth() * 0.9).toInt()
      // 设置弹窗宽度
      setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
      addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
    setupUI()
  }

  private fun setupUI() {
    binding.sentence.setText(sentenceContext)
    binding.sentence.inTypeFaceSong()
    // The typeface is set before the config text may replace the content, so the tip text keeps
    // this font.
    binding.info.inTypeFaceSong()

    val notNullAppConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
    // A missing config or tip leaves the layout's own text in place.
    notNullAppConfig?.svipAlbumTips?.let {
      binding.info.text = it
    }

    binding.imvClose.setOnClickListener {
      dismiss()
    }

    binding.memberLayout.setOnClickListener {
      MobclickAgent.onEvent(mContext, "grp_member", "专辑点击开通SVIP")

      // Both branches use the same URL and title. Only the n2scene prefix marks whether the visit
      // came from a collection, for example "payPerClickAlbumsFromCollection@abc" instead of
      // "payPerClickAlbums@abc".
      if (isFromCollection) {
        ARouter.getInstance()
          .build("/axe/webview")
          .withString("url", "https://h5.app.example/vipCentreNew?vipType=svip")
          .withString("n2scene", "payPerClickAlbumsFromCollection@$uuid")
          .withString("title", "会员中心")
          .navigation()
      } else {

        ARouter.getInstance()
          .build("/axe/webview")
          .withString("url", "https://h5.app.example/vipCentreNew?vipType=svip")
          .withString("n2scene", "payPerClickAlbums@$uuid")
          .withString("title", "会员中心")
          .navigation()
      }

      // The dialog closes after navigation in either branch.
      dismiss()
    }


  }

}
