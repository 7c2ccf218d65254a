/*
 * Shows a web page under a toolbar, configured by fields filled from the launch intent. onCreate
 * sets the title, hands a finish callback to the embedded web view, derives the toolbar icon and
 * its click action from btnType, and then loads url. Sharing, from the toolbar or the action
 * sheet, passes url, title, text and imageUrl to ShareManager and reports the result by toast.
 */
package com.talterex.axe.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_share.share.PlatformType
import com.renroria.lib_share.share.ShareManager
import com.renroria.lib_share.share.SharePlatformActionListener
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.constants.DataType
import com.talterex.axe.databinding.ActivityWebviewCommonlyBinding

/**
 * 公共的webview
 */
class AXCommonlyWebViewActivity : AXBaseActivity<ActivityWebviewCommonlyBinding>(),
    AXActionSheetTextDialog.OnMenuItemClickListener {

    /**
     * Values for btnType: each one picks both the toolbar icon and the click action, and any other
     * value hides the button.
     */
    companion object {
        /**
         * 分享图标
         */
        const val TYPE_SHARE = 0
        /**
         * 搜索图标
         */
        const val TYPE_SEARCH = 1

        /**
         * 清除缓存
         */
        const val TYPE_CLEAN = 2
    }

    /**
     * URL
     */
    @JvmField
    var url = ""

    /**
     * URL的标题
     */
    @JvmField
    var title = ""

    /**
     * 文字内容
     */
    @JvmField
    var text = ""

    /**
     * 图片URL
     */
    @JvmField
    var imageUrl = ""

    /**
     * 是否关闭页面
     */
    @JvmField
    var isClosePage = false
    /**
     * 标题栏按钮类型
     */
    @JvmField
    var btnType = 0

    /**
     * 沉浸式
     */
    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    /**
     * 设置ImmersionTitleBar
     */
    override fun getImmersionTitleBarId(): Int =
        R.id.toolbar


    override fun getBindingInflater(): (LayoutInflater) -> ActivityWebviewCommonlyBinding {
        return ActivityWebviewCommonlyBinding::inflate
    }


    /**
     * The fields read here must hold their final values before onCreate runs; changing them later
     * does not update the toolbar or the page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbarTitle.text = title
        binding.toolbarTitle.inTypeFaceSong()
        binding.toolbarBack.setOnClickListener { finish() }
        binding.webviewCommonly.setClosePage(isClosePage)
        binding.webviewCommonly.setClosePageClick {
            finish()
        }
        // The icon is chosen here and the listener below switches on btnType again, so a new type
        // needs a branch in both places.
        when (btnType) {
            TYPE_SHARE -> {
                binding.toolbarShare.setImageDrawable(
                    getDrawable(R.drawable.button_share_line)
                )
            }
            TYPE_SEARCH -> {
                binding.toolbarShare.setImageDrawable(
                    getDrawable(com.renroria.lib_res.R.drawable.icon_search_new)
                )
            }
            TYPE_CLEAN -> {  //清楚缓存
                binding.toolbarShare.setImageDrawable(
                    getDrawable(com.renroria.lib_res.R.drawable.ic_web_message_clean)
                )
            }
            else -> {
                // With an unknown type the button is hidden, and the listener below has no
                // matching branch for it either.
                binding.toolbarShare.visibility = View.GONE
            }
        }

        binding.toolbarShare.setOnClickListener {
            when (btnType) {
                TYPE_SHARE -> {
                    shareUrl()
                }
                TYPE_SEARCH -> {
                    ARouter.getInstance()
                        .build("/axe/topicSearch")
                        .navigation()
                }
                TYPE_CLEAN -> {
                    // The true argument clears cached disk files as well as the memory cache; the
                    // page that is currently shown is not reloaded.
                    binding.webviewCommonly.webView.clearCache(true)
                    ToastUtils.showShort("清除成功")
                }
            }
        }


        binding.webviewCommonly.loadUrl(url)
    }

    /**
     * 弹窗条目被点击
     */
    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        // Only the entry whose title equals the localized share string does anything; other
        // titles, dataType and contextItemPos are ignored.
        when (title) {
            getString(R.string.share) -> {
                shareUrl()
            }
        }
    }

    /**
     * 分享URL
     */
    private fun shareUrl() {
        // Falls back to a fixed name when the global app config or its weiboName is missing.
        val weiboName  =  AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.weiboName ?: "句子控"

        // Which platform uses which text is up to ShareManager. The sixth argument joins title,
        // url and the mention: title "News", url "u" and name "n" give "News  u @n".
        ShareManager.instance.shareUrl(
            this,
            url,
            "句子控",
            imageUrl,
            "$title - by：句子控",
            "$title  $url @${weiboName}",
            text,
            object : SharePlatformActionListener {
                // Only a completed share is logged as an analytics event; cancel and error only
                // show a toast.
                override fun onComplete(type: PlatformType) {
                    ToastUtils.showShort("分享成功")
                    MobclickAgent.onEvent(this@AXCommonlyWebViewActivity, "do_share_webview")
                }

                override fun onCancel(platformType: PlatformType) {
                    ToastUtils.showShort("分享取消")
                }

                override fun onError(platformType: PlatformType) {
                    ToastUtils.showShort("分享失败")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        if(binding.webviewCommonly != null){
            binding.webviewCommonly.destoryWebView()
        }
    }

}
