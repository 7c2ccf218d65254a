/*
 * An image-only pop-up for one self-built marketing ad from a SplashDataBean, shown at 80 percent
 * of the screen width with a scale animation. It logs show, close and click events through
 * SplashManager.onLog. Tapping the image opens its scheme with ACTION_VIEW, and any dismissal
 * calls setCanShowAd(true).
 */
package com.talterex.axe.main.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.setCanShowAd
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.databinding.DialogAxSelfMarketingAdBinding

class AXSelfBuiltMarketingAdDialog(mContext: Context, val adDataBean: SplashDataBean) :
    LifeCycleDialog(mContext, R.style.DialogScaleAnim) {
    /**
     * The constructor context, kept for starting the scheme activity.
     */
    var mContext: Context
    private var dialogWidth = 0

    // ViewBinding实例
    private lateinit var binding: DialogAxSelfMarketingAdBinding

    init {
        this.mContext = mContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAxSelfMarketingAdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Touching outside does not close the dialog, so only the close icon and the image dismiss
        // it.
        setCanceledOnTouchOutside(false)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // For example, a screen 1440 px wide gives a 1152 px dialog.
        dialogWidth = (ScreenUtils.getScreenWidth()*0.8).toInt()
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Applies the same scale animation style that the constructor passes as the theme.
        window?.setWindowAnimations(R.style.DialogScaleAnim)
        initView()
    }

    private fun initView() {
        // The show event is logged once, when onCreate builds the view.
        SplashManager.onLog(AdLogType.Show, AdN2Type.POP_AD, adDataBean)
        binding.imvClose.setOnClickListener {
            SplashManager.onLog(AdLogType.Close, AdN2Type.POP_AD, adDataBean)
            dismiss()
        }
        binding.image.loadImage(adDataBean.dataUrl)
        // Logs the click first, then opens the scheme if it is non-empty. A missing handler is
        // ignored, and the dialog is dismissed in every case.
        binding.image.setOnClickListener {
            SplashManager.onLog(AdLogType.Click, AdN2Type.POP_AD, adDataBean)
            if (!TextUtils.isEmpty(adDataBean.scheme)) {
                try {
                    mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(adDataBean.scheme)))
                } catch (e: ActivityNotFoundException) {
                }
            }
            dismiss()
        }
        // Runs on every dismissal path, so ads are allowed again however the dialog closes.
        setOnDismissListener {
            setCanShowAd(true)
        }

    }

}
